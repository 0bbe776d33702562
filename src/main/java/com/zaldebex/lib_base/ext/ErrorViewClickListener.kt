/*
 * Adapts a no-argument callback into a View function, ignoring the view.
 */
package com.zaldebex.lib_base.ext

import android.view.View

class ErrorViewClickListener(private val onClick: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick()
    }
}
