/*
 * Shows the edited text's length out of 300 in a counter TextView, which is read from the ref on
 * each change.
 */
package com.zaldebex.health.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlin.jvm.internal.Ref

class CharCountWatcher(val countView: Ref.ObjectRef<TextView>) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null and empty text both show 0/300; otherwise the full length is shown, so "hello"
        // gives 5/300.
        val notEmpty = !(s.isNullOrEmpty())

        if (notEmpty) {
            countView.element.text = "${s.toString().length}/300"
        } else {
            countView.element.text = "0/300"
        }
    }

}
