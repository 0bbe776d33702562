package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref
import m4.BottomSheet2
import o1.OnOptionSelectListener
import o1.OnTimeSelectListener

/**
 * actionType picks both which dialog type target.element is cast to and whether the callback runs
 * before or after dismissal; an element of another type throws ClassCastException.
 */
class DialogButtonClickListener(val callback: () -> Unit, val target: Ref.ObjectRef<out Any>, val actionType: Int) : View.OnClickListener {

    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(target: Ref.ObjectRef<out Any>, callback: () -> Unit, actionType: Int) : this(callback, target, actionType)

    override fun onClick(v: View) {
        when(actionType){
            0 -> {
                callback.invoke()
                (target.element as BottomSheet2?)?.dismiss()
            }
            1 -> {
                (target.element as MaterialDialog).dismiss()
                callback.invoke()
            }
            2 -> {
                callback.invoke()
                (target.element as OnTimeSelectListener?)?.dismiss()
            }
            3 ->{
                (target.element as OnOptionSelectListener?)?.returnData()
                callback.invoke()
                (target.element as OnOptionSelectListener?)?.dismiss()
            }
            4 ->{
                callback.invoke()
                (target.element as OnOptionSelectListener?)?.dismiss()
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
