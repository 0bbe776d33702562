/*
 * Each invocation forwards the given view directly to onClick, unchanged.
 */
package com.zaldebex.lib_base.ext

import android.view.View

class NoRepeatClickListener(private val onClick: (View) -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        onClick(view)
    }
}
