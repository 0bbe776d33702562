/*
 * Handles a dialog's confirm click in one of two ways, chosen by which public constructor was
 * used. Passing action first makes type 0, which parses an integer; passing args first makes type
 * 1, which reads raw text.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Ref

class ValueConfirmClickListener private constructor(val action: (Any?) -> Unit, val args: Ref.ObjectRef<*>, val def: Ref.ObjectRef<*>, val type: Int) : View.OnClickListener {

    constructor(action: (Any?) -> Unit, args: Ref.ObjectRef<*>, def: Ref.ObjectRef<*>) : this(action, args, def, 0)
    constructor(args: Ref.ObjectRef<*>, action: (Any?) -> Unit, def: Ref.ObjectRef<*>) : this(action, args, def, 1)

    override fun onClick(v: View) {
        when(type) {
            0 -> {
                // Empty or non-integer text is ignored, which leaves the
                // dialog open.
                action.invoke((args.element as TextView).text.toString().toIntOrNull() ?: return)
                (def.element as MaterialDialog).dismiss()
            
            }
            1 -> {
                (args.element as MaterialDialog).dismiss()
                action.invoke((def.element as EditText).text.toString())
            }
        }
    }
}
