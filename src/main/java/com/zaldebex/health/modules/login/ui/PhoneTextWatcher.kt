/*
 * Formats the phone field as 3-4-4 digit groups separated by U+2000 while the user types. Each
 * single-character insert or delete is handled in onTextChanged, which rewrites the field and
 * places the cursor.
 */
package com.zaldebex.health.modules.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zaldebex.health.databinding.LoginActivityLoginCodeBinding
import util.PhoneFormatter

class PhoneTextWatcher(private val binding: LoginActivityLoginCodeBinding, private val activity: CodeLoginActivity):TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
       activity. mViewModel.userClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
        val i = s?.length
        var newStr: String
        // count == 1 means one character was typed or inserted.
        if (count == 1) { //增加字符
            // An insert in the middle reformats the whole string through PhoneFormatter.format. If
            // start is 3 or 8, a separator slot, the cursor skips one extra place.
            if (start != s.toString().length-1) { //在中间添加
                newStr = PhoneFormatter.format(s)
                binding.mobilePhone.setText(newStr)
                var selectIndex = start
                if (start == 3 || start == 8) {
                    selectIndex++
                }
                binding.mobilePhone.setSelection(selectIndex+1)
            } else { //在后面添加
                // When an appended digit makes the length 4 or 9, a separator goes before it, so
                // "1234" becomes "123" + U+2000 + "4".
                if (i == 4 || i == 9) {
                    val sb = StringBuffer(s)
                    sb.insert(i-1, "\u2000")
                    binding.mobilePhone.setText(sb.toString())
                    binding.mobilePhone.setSelection(binding.mobilePhone.text.toString().length)
                }
            }
        } else if (before == 1) { //删除
            if (start != s.toString().length) { //在中间删除
                newStr = PhoneFormatter.format(s)
                binding.mobilePhone.setText(newStr)
                //重新定位光标的位置
                var selectIndex = start
                // Deleting just after a separator position, 4 or 9, pulls the cursor back one
                // place.
                if (start == 4 || start == 9) {
                    selectIndex--
                }
                binding.mobilePhone.setSelection(selectIndex)
            } else { //在后面删除的
                // trim() treats U+2000 as whitespace, so deleting "4" from "123" + U+2000 + "4"
                // leaves "123" with no trailing separator.
                newStr = s.toString().trim()
                binding.mobilePhone.setText(newStr)
                binding.mobilePhone.setSelection(binding.mobilePhone.text.toString().length)
            }
        }
        
        
    }
    
    override fun afterTextChanged(s: Editable?) {}

}
