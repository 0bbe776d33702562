package com.zaldebex.health.modules.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zaldebex.health.databinding.LoginActivityForgetPwdBinding
import util.PhoneFormatter

class RetrievePwdTextWatcher(
    private val mBinding: LoginActivityForgetPwdBinding,
    private val activity: RetrievePwdFirstActivity,
) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.mViewModel.userClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
        val temp = s?.length

        if (count == 1) { // 添加
            if (start != s.toString().length - 1) {//如果输入位置不在最后
                val text = PhoneFormatter.format(s)
                mBinding.phoneEdit?.setText(text)
                // Indices 3 and 8 hold separators, so an insertion there puts the cursor two
                // places on, past both the separator and the new character.
                val currentPosition: Int =
                    if (start == 3 || start == 8) start + 1 else start
                mBinding.phoneEdit?.setSelection(currentPosition + 1)
            } else {
                if (temp == 4) {
                    val stringBuffer = StringBuffer(s)
                    stringBuffer.insert(temp?.minus(1)!!, "\u2000")
                    mBinding.phoneEdit?.setText(stringBuffer.toString())
                    mBinding.phoneEdit?.setSelection(mBinding.phoneEdit?.text.toString().length)
                } else if (temp == 9) {
                    val stringBuffer = StringBuffer(s)
                    stringBuffer.insert(temp?.minus(1)!!, "\u2000")
                    mBinding.phoneEdit?.setText(stringBuffer.toString())
                    mBinding.phoneEdit?.setSelection(mBinding.phoneEdit?.text.toString().length)
                }
            }
        } else if (before == 1) { // 删除
            // A deletion before the last position is reformatted. A start of 4 or 9, just after a
            // separator, steps the cursor back one so it lands before that separator.
            if (start != s.toString().length) { // 如果输入位置不在最后
                val text = PhoneFormatter.format(s)
                mBinding.phoneEdit?.setText(text)
                val currentPosition: Int =
                    if (start == 4 || start == 9) start - 1 else start
                mBinding.phoneEdit?.setSelection(currentPosition)
            } else {
                val text = s.toString().trim()
                mBinding.phoneEdit?.setText(text)
                mBinding.phoneEdit?.setSelection(mBinding.phoneEdit?.text.toString().length)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
