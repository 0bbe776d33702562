/*
 * Runs the negative action and then dismisses the dialog on a click. Every mode value takes these
 * same two steps in the same order, so the action always runs while the dialog is still showing.
 */
package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DialogDismissClickListener2(
    val negativeAction: () -> Unit,
    val dialog: MaterialDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                negativeAction.invoke()
                dialog.dismiss()
            }
            1 -> {
                negativeAction.invoke()
                dialog.dismiss()
            }
            else -> {
                negativeAction.invoke()
                dialog.dismiss()
            }
        }
    }
}
