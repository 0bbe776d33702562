package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref
import popup.CustomPopup

/**
 * Closes the bottom sheet (kind 0) or the dialog held in [holder].
 */
class DialogDismissClickListener(
    val kind: Int,
    val holder: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Only the bottom sheet branch skips a null holder; the dialog branch casts to a
            // non-null type and throws on null.
            0 -> (holder.element as CustomPopup?)?.dismiss()
            else -> (holder.element as MaterialDialog).dismiss()
        }
    }
}
