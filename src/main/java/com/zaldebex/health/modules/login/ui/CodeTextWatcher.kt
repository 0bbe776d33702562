/*
 * Shows the code clear button only while the code field has text. If the text changes while the
 * field is not focused, it moves focus back to the code field and puts the cursor after the last
 * character.
 */
package com.zaldebex.health.modules.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zaldebex.health.databinding.LoginActivityLoginCodeBinding

class CodeTextWatcher(private val binding: LoginActivityLoginCodeBinding, private val activity: CodeLoginActivity):TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.mViewModel.codeClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
        if (!binding.smsCode.isFocused) {
            binding.smsCode.requestFocus()
            if (!s.isNullOrEmpty()){
                binding.smsCode.setSelection(s.length)
            }
        }

    }
    
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


}
