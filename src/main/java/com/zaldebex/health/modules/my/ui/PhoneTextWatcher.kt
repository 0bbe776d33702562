/*
 * MySetPwdActivity attaches this watcher only when the phone field is editable. It reformats only
 * single-character edits: one character typed (count 1) or one deleted (before 1). Pastes and
 * multi-character replacements only update the clear-button flag and focus. Each rewrite goes
 * through setText, which calls onTextChanged again with start 0 and the full old and new lengths.
 * The branches therefore run again only when one of those lengths is 1.
 */
package com.zaldebex.health.modules.my.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import util.PhoneFormatter
import com.zaldebex.health.databinding.MyActivitySetPwdBinding
import com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel

/**
 * Formats the phone number in mobilePhoneEdit as it is typed, in the groups 3-4-4 with a separator
 * after the 3rd and 7th digits, and shows or hides the clear button.
 */
class PhoneTextWatcher(
    private val binding: MyActivitySetPwdBinding,
    private val activity: MySetPwdActivity
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val len = s?.length
        (activity.mViewModel as MySetPwdViewModel).userClearIsVisibility.set(if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE)
        // Keeps the number split into groups while single characters are typed or deleted
        binding.apply {
            when {
                count == 1 -> {
                    if (start != s.toString().length - 1) {
                        mobilePhoneEdit.setText(PhoneFormatter.format(s))
                        val index = if (start == 3 || start == 8) start + 1 else start
                        mobilePhoneEdit.setSelection(index + 1)
                    } else {
                        if (len != null && (len == 4 || len == 9)) {
                            val sb = StringBuffer(s)
                            sb.insert(len - 1, "\u2000")
                            mobilePhoneEdit.setText(sb.toString())
                            mobilePhoneEdit.setSelection(mobilePhoneEdit.text.toString().length)
                        }
                    }
                }
                before == 1 -> {
                    // Deleting in the middle reformats and puts the cursor at start, or at start
                    // minus 1 when start is 4 or 9. Deleting the last character trims the text:
                    // removing the 1 from 138, separator, 1 leaves 138 followed by the separator,
                    // and trim() drops that trailing separator to give 138.
                    if (start != s.toString().length) {
                        mobilePhoneEdit.setText(PhoneFormatter.format(s))
                        val index = if (start == 4 || start == 9) start - 1 else start
                        mobilePhoneEdit.setSelection(index)
                    } else {
                        mobilePhoneEdit.setText(s.toString().trim())
                        mobilePhoneEdit.setSelection(mobilePhoneEdit.text.toString().length)
                    }
                }
            }
            if (!mobilePhoneEdit.isFocused) {
                mobilePhoneEdit.requestFocus()
                if (!s.isNullOrEmpty()) {
                    mobilePhoneEdit.setSelection(s.length)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
