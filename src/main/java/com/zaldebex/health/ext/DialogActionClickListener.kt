/*
 * Pairs a caller action with closing a CustomPopup, OptionsPickerView or MaterialDialog held in a
 * ref, with kind choosing both the cast and the order.
 */
package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.Ref
import popup.CustomPopup

/**
 * Runs [action] and closes the view held in [holder]; [kind] selects the view type and the order.
 */
class DialogActionClickListener(
    val action: () -> Unit,
    val holder: Ref.ObjectRef<*>,
    val kind: Int = 4
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0 to 3 run the action before dismissing, while any other kind, including the
        // default 4, dismisses first. Kinds 0 to 2 skip the dismiss when the ref is empty; the
        // MaterialDialog kinds need a non-null element.
        when (kind) {
            0 -> {
                action.invoke()
                (holder.element as CustomPopup?)?.dismiss()
            }
            1 -> {
                action.invoke()
                (holder.element as OptionsPickerView<*>?)?.dismiss()
            }
            2 -> {
                action.invoke()
                (holder.element as CustomPopup?)?.dismiss()
            }
            3 -> {
                action.invoke()
                (holder.element as MaterialDialog).dismiss()
            }
            else -> {
                (holder.element as MaterialDialog).dismiss()
                action.invoke()
            }
        }
    }
}
