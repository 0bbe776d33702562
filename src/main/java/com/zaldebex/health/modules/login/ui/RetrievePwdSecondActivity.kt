package com.zaldebex.health.modules.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.databinding.LoginActivityForgetPwdNextBinding
import com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel
import com.zaldebex.lib_base.base.BaseVMBActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import util.PhoneFormatter
import filter.CharInputFilter
import filter.DigitFilter

class RetrievePwdSecondActivity : BaseVMBActivity<RetrievePwdViewModel, LoginActivityForgetPwdNextBinding>(R.layout.login_activity_forget_pwd_next) {

    /**
     * 启动找回密码第二步页面
     */
    companion object RetrievePwdSecondLauncher {
        const val TYPE_ID = 2

        /**
         * Starts the screen with no extras, because createObserve takes the mobile number from
         * App.appViewModel.loginMobile.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RetrievePwdSecondActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A cap of 13 fits the 3-4-4 grouping the watcher produces: 11 digits plus two inserted
        // separators.
        mBinding.passwordEdit.filters = arrayOf(
            InputFilter.LengthFilter(13),
            CharInputFilter(),
            DigitFilter()
        )
        mBinding.codeEdit.filters = arrayOf(
            InputFilter.LengthFilter(12),
            CharInputFilter(),
            DigitFilter()
        )
        mBinding.confirmPasswordEdit.filters = arrayOf(
            InputFilter.LengthFilter(15),
            CharInputFilter(),
            DigitFilter()
        )

        mBinding.phoneEdit.filters = arrayOf(
            InputFilter.LengthFilter(15),
            CharInputFilter(),
            DigitFilter()
        )

        // 设置手机号码编辑框不可编辑
        mBinding.passwordEdit.isEnabled = false

        // Go by the branches, not the button names: clearPhoneButton closes the screen, the next
        // four buttons empty mobilePhone, smsCode, password and surePassword, titleView requests a
        // code and submitButton resets the password.
        setNoRepeatClick(
            mBinding.clearPhoneButton,
            mBinding.clearPasswordButton,
            mBinding.clearCodeButton,
            mBinding.showPasswordButton,
            mBinding.showSurePasswordButton,
            mBinding.titleView,
            mBinding.submitButton
        ){
            if (it == mBinding.clearPhoneButton) {
                finish()
            }
            else if (it == mBinding.clearPasswordButton) {
                mViewModel.mobilePhone.set("")
            }
            else if (it == mBinding.clearCodeButton) {
                mViewModel.smsCode.set("")
            }
            else if (it == mBinding.showPasswordButton) {
                mViewModel.password.set("")
            }
            else if (it == mBinding.showSurePasswordButton) {
                mViewModel.surePassword.set("")
            }
            else if (it == mBinding.titleView) {
                // Only the getCode callback dismisses this dialog, and the message of its argument
                // becomes the toast text.
                showLoadingDialog("")
                mViewModel.getCode {
                    Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT).show()
                    dismissLoadingDialog()
                }
            }
            else if (it == mBinding.submitButton){
                showLoadingDialog("")
                // Both callbacks close the dialog shown above. The first opens PwdLoginActivity
                // and finishes this screen, and the second toasts the string it receives.
                mViewModel.resetPwd({
                    dismissLoadingDialog()
                    startActivity(Intent(this, PwdLoginActivity::class.java))
                    finish()
                }, {
                    dismissLoadingDialog()
                    Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
                })
            }
        }

        // Attached once, during initView, whether or not the field is enabled yet. The clear icon
        // stays hidden while the field is disabled.
        run {
            // 添加文本变化监听器
            mBinding.passwordEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // 控制清除图标的显示
                    mViewModel.userClearIsVisibility.set(if (s.isNullOrEmpty() || !mBinding.passwordEdit.isEnabled) View.GONE else View.VISIBLE)

                    // 输入逻辑
                    val length = s?.length
                    // count == 1 means one character was inserted. setText below re-enters this
                    // callback with start 0 and with before and count set to the old and new full
                    // lengths, so these branches only run again if one of those lengths is 1.
                    if (count == 1) {
                        // For an insertion inside the text, PhoneFormatter regroups the whole
                        // value. The cursor goes after the new character, one step further when
                        // start is 3 or 8, which are the separator indices of the 3-4-4 layout.
                        if (start != s.toString().length - 1) {
                            val formattedText = PhoneFormatter.format(s)
                            mBinding.passwordEdit.setText(formattedText)
                            var newCursorPosition = start
                            if (start == 3 || start == 8) {
                                newCursorPosition = start + 1
                            }
                            mBinding.passwordEdit.setSelection(newCursorPosition + 1)
                        } else {
                            // When appending, a separator goes before the new last character once
                            // the length reaches 4 or 9. For example, the fourth digit of "1234"
                            // is split at index 3, giving "123", a separator, then "4", and the
                            // ninth character likewise gives "123 4567 8" (spaces stand for
                            // separators).
                            if (length != null && (length == 4 || length == 9)) {
                                // 在号码分段处插入分隔空白
                                val stringBuffer = StringBuffer(s.toString())
                                stringBuffer.insert(length - 1, "\u2000")
                                mBinding.passwordEdit.setText(stringBuffer.toString())
                                mBinding.passwordEdit.setSelection(mBinding.passwordEdit.text.toString().length)
                            }
                        }
                    } else {
                        // 删除逻辑
                        if (before == 1) {
                            // Deleting inside the text regroups it. A start of 4 or 9, just after
                            // a separator, moves the cursor back to index 3 or 8.
                            if (start != s.toString().length) {
                                val formattedText = PhoneFormatter.format(s)
                                mBinding.passwordEdit.setText(formattedText)
                                var newCursorPosition = start
                                if (start == 4 || start == 9) {
                                    newCursorPosition = start - 1
                                }
                                mBinding.passwordEdit.setSelection(newCursorPosition)
                            } else {
                                val trimmedText = s.toString().trim()
                                mBinding.passwordEdit.setText(trimmedText)
                                mBinding.passwordEdit.setSelection(mBinding.passwordEdit.text.toString().length)
                            }
                        }
                    }

                    // A change that arrives while the field is unfocused pulls focus to it and
                    // puts the cursor at the end of s. The code watcher below does the same.
                    if (!mBinding.passwordEdit.isFocused) {
                        mBinding.passwordEdit.requestFocus()
                        if (!s.isNullOrEmpty()) {
                            mBinding.passwordEdit.setSelection(s.length)
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            mBinding.passwordEdit.onFocusChangeListener = RetrievePwdSecondClearButtonFocusListener(
                this,
                mBinding,
                0
            )
        }

        mBinding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 控制清除图标的显示
                mViewModel.codeClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
                if (!mBinding.codeEdit.isFocused) {
                    mBinding.codeEdit.requestFocus()
                    if (!s.isNullOrEmpty()) {
                        mBinding.codeEdit.setSelection(s.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Type 2 makes ClearIconFocusListener update codeClearIsVisibility from codeEdit on focus
        // changes, which is the same field the watcher above sets during typing.
        mBinding.codeEdit.onFocusChangeListener = ClearIconFocusListener(
            this,
            mBinding,
            2
        )


        // This watcher and the phoneEdit watcher below check only emptiness, with no disabled
        // check and no focus pull.
        mBinding.confirmPasswordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 控制清除图标的显示
                mViewModel.passClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.confirmPasswordEdit.onFocusChangeListener = ClearButtonFocusListener(
            this,
            mBinding,
                2
        )

        mBinding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 控制清除图标的显示
                mViewModel.surePassClearIsVisibility.set(if (s.isNullOrEmpty()) View.GONE else View.VISIBLE)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.phoneEdit.onFocusChangeListener = RetrievePwdSecondClearButtonFocusListener(
            this,
            mBinding,
                1
        )
    }

    override fun createObserve() {
        super.createObserve()

        App.appViewModel.loginMobile.observe(this){
            // A non-empty number is copied into mobilePhone and keeps the field locked. The icon
            // is hidden explicitly because changing isEnabled does not fire the text watcher.
            if (it.isNullOrEmpty()==false && it != ""){
                mViewModel.mobilePhone.set(it)
                mBinding.passwordEdit.isEnabled = false
                mViewModel.userClearIsVisibility.set(View.GONE)
            }
            else{
                mBinding.passwordEdit.isEnabled = true
            }
        }
    }
}
