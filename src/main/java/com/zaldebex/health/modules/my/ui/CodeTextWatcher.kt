/*
 * Attached by MySetPwdActivity to smsCodeEdit, it reaches the field through the shared binding and
 * casts the activity's mViewModel to MySetPwdViewModel on every change, so that view model must be
 * set before any text arrives.
 */
package com.zaldebex.health.modules.my.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zaldebex.health.databinding.MyActivitySetPwdBinding
import com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel

/**
 * Shows or hides the code clear button for smsCodeEdit and keeps focus on that field while its text
 * changes.
 */
class CodeTextWatcher(
    private val binding: MyActivitySetPwdBinding,
    private val activity: MySetPwdActivity
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (activity.mViewModel as MySetPwdViewModel).codeClearIsVisibility.set(if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE)
        binding.apply {
            // Focus is taken back only when the field lacks it. The cursor then moves to the end,
            // and empty text leaves the selection as it is.
            if (!smsCodeEdit.isFocused) {
                smsCodeEdit.requestFocus()
                if (!s.isNullOrEmpty()) {
                    smsCodeEdit.setSelection(s.length)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
