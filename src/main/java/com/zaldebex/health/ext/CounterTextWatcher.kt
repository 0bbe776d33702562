/*
 * Keeps a length counter beside an edit field: only onTextChanged acts, and it reads the TextView
 * from the ref on each change, so the ref must be filled before the first edit.
 */
package com.zaldebex.health.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import kotlin.jvm.internal.Ref

/**
 * Shows the current text length out of 100 in the [TextView] held by [counterView].
 */
class CounterTextWatcher(
    val counterView: Ref.ObjectRef<TextView>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null and empty text both show 0/100; the 100 is only displayed, so 120 characters show
        // 120/100.
        val isEmpty = s.isNullOrEmpty()
        if (!isEmpty) {
            val length = s.toString().length
            counterView.element.setText("$length/100")
        } else {
            counterView.element.setText("0/100")
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
