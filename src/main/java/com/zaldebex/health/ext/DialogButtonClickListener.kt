/*
 * One click handler closes several kinds of popups, dialogs and pickers and runs callback.
 * actionType chooses how target.element is cast and whether callback runs before or after the
 * dismiss.
 */
package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import kotlin.jvm.internal.Ref
import popup.CustomPopup

class DialogButtonClickListener(val callback: () -> Unit, val target: Ref.ObjectRef<*>, val actionType: Int) : View.OnClickListener {

    /**
     * Takes the same arguments in a different order and passes them on to the primary constructor.
     */
    constructor(target: Ref.ObjectRef<*>, callback: () -> Unit, actionType: Int) : this(callback, target, actionType)

    override fun onClick(v: View) {
        // Cases 1 and else dismiss first and call back second, and the other cases call back
        // first. Cases 1, 5 and else cast without a null check, so an empty box throws. The cases
        // with a null check skip the dismiss when the box is empty. An element of another type
        // throws ClassCastException.
        when(actionType){
            0 -> {
                callback.invoke()
                (target.element as CustomPopup?)?.dismiss()
            }
            1 -> {
                (target.element as MaterialDialog).dismiss()
                callback.invoke()
            }
            2 -> {
                callback.invoke()
                (target.element as TimePickerView?)?.dismiss()
            }
            // returnData runs before callback, so the picker hands out its selection before
            // callback sees the state and the picker closes.
            3 ->{
                (target.element as OptionsPickerView<*>?)?.returnData()
                callback.invoke()
                (target.element as OptionsPickerView<*>?)?.dismiss()
            }
            4 ->{
                callback.invoke()
                (target.element as OptionsPickerView<*>?)?.dismiss()
            }
            5 -> {
                callback.invoke()
                (target.element as MaterialDialog).dismiss()
            }
            else ->{
                (target.element as MaterialDialog).dismiss()
                callback.invoke()
            }
        }
    }

}
