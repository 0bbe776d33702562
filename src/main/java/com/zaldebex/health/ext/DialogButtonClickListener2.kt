/*
 * A click listener that runs an action and acts on whatever the shared Ref holds at click time,
 * with kind choosing the cast and the order of steps. Kinds 2 and 3 call returnData on a time or
 * option picker before the action and dismiss it afterwards. Kind 1 runs the action, then
 * dismisses a CustomPopup. Kind 4 dismisses a MaterialDialog after the action, while kind 0 and
 * every unlisted kind dismiss it first.
 */
package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.Ref
import popup.CustomPopup

// kind selects what the referenced dialog or picker does around the action
class DialogButtonClickListener2(
    private val action: () -> Unit,
    private val ref: Ref.ObjectRef<*>,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Takes the same values with ref first; AlertDialogBinder calls it in this order.
     */
    constructor(ref: Ref.ObjectRef<*>, action: () -> Unit, kind: Int) : this(action, ref, kind)


    /**
     * The picker and popup branches use safe casts, so a null element only skips those calls,
     * while the MaterialDialog branches cast without ?, so they need a non-null element.
     */
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                action.invoke()
                (this.ref.element as CustomPopup?)?.dismiss()
            }
            3 -> {
                (this.ref.element as OptionsPickerView<*>?)?.returnData()
                action.invoke()
                (this.ref.element as OptionsPickerView<*>?)?.dismiss()
            }
            2 -> {
                (this.ref.element as TimePickerView?)?.returnData()
                action.invoke()
                (this.ref.element as TimePickerView?)?.dismiss()
            }
            0 -> {
                (this.ref.element as MaterialDialog).dismiss()
                action.invoke()
            }
            4 -> {
                action.invoke()
                (this.ref.element as MaterialDialog).dismiss()
            }
            else -> {
                (this.ref.element as MaterialDialog).dismiss()
                action.invoke()
            }
        }
    }
}
