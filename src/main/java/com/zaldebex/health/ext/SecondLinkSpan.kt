/*
 * Reads a number from a text view, passes it to a callback, then dismisses a dialog.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.jvm.internal.Ref

class SecondLinkSpan(
    val callback: (Float) -> Unit,
    val tvWeight: Ref.ObjectRef<TextView?>,
    val dialog: Ref.ObjectRef<MaterialDialog?>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if either cell is unset or the text is not a valid float.
        this.callback.invoke(java.lang.Float.parseFloat(this.tvWeight.element!!.text.toString()))
        this.dialog.element!!.dismiss()
    }
}
