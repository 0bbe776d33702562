/*
 * Drives the password login screen: it caps what the phone and password fields accept, pre-fills
 * the phone from the launching intent, and routes taps on the clear, login, code-login,
 * forget-password and privacy views. Login calls PwdLoginViewModel.login with three callbacks:
 * success, no password set, and failure. Each callback closes the loading dialog that was shown
 * before the call. Phone edits go to PwdLoginTextWatcher, which formats the number and toggles its
 * clear button, and an inline watcher toggles the password clear button.
 */
package com.zaldebex.health.modules.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.databinding.LoginActivityLoginPwdBinding
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.modules.file.ui.MonitorTypeActivity
import com.zaldebex.health.modules.login.viewmodel.PwdLoginViewModel
import com.zaldebex.health.modules.my.ui.MySetPwdActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.base.BaseVMBActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import filter.CharInputFilter
import filter.DigitFilter

class PwdLoginActivity : BaseVMBActivity<PwdLoginViewModel, LoginActivityLoginPwdBinding>(R.layout.login_activity_login_pwd) {
    companion object {
        const val defaultFlag = 0
    }


    override fun initView(savedInstanceState: Bundle?) {
        val phone = intent?.getStringExtra("phone")
        mBinding.apply {

            val userIdEditor = mobileEditText
            // The phone field takes at most 13 characters: 11 digits plus the two separators the
            // text watcher inserts (3 + 1 + 4 + 1 + 4).
            var list = Array<InputFilter>(3) { i ->
                when (i) {
                    0 -> InputFilter.LengthFilter(13)
                    1 -> CharInputFilter()
                    else -> DigitFilter() }
            }
            userIdEditor.filters = list

            // The password field gets the same filter chain, with a length cap of 15.
            list = Array<InputFilter>(3) { i ->
                when (i) {
                    0 -> InputFilter.LengthFilter(15)
                    1 -> CharInputFilter()
                    else -> DigitFilter() }
            }
            passwordEditText.filters = list

            // Only a non-empty extra pre-fills the field, and the cursor then goes to the end of
            // the text so typing continues after the number.
            val isPhoneNotNull = !phone.isNullOrEmpty()
            if (isPhoneNotNull) {
                mViewModel.mobilePhone.set(phone)
                userIdEditor.setSelection(userIdEditor.text.length)
            }
            setNoRepeatClick(userClearButton, passClearButton, loginButton,
                tvCodeLogin, tvForgetPwd,
                tvPrivacy2, tvPrivacy4) {

                when (it) {
                    userClearButton -> mViewModel.mobilePhone.set("")
                    passClearButton -> mViewModel.password.set("")
                    // The keyboard is hidden and a loading dialog is shown before the request. All
                    // three callbacks below dismiss it, so any new outcome branch must dismiss it
                    // too.
                    loginButton -> {
                        hideKeyboard()
                        showLoadingDialog("")
                        // On success the isPwd flag picks the next screen: true opens
                        // CodeLoginActivity and false opens MonitorTypeActivity.
                        mViewModel.login({ isPwd ->
                            dismissLoadingDialog()
                            if (isPwd) {
                                CodeLoginActivity.CodeLoginLauncher.start(this@PwdLoginActivity)
                            }else{
                                startActivity(Intent(this@PwdLoginActivity, MonitorTypeActivity::class.java))
                            }}, {
                            // The second callback handles an account with no login password: a
                            // dialog offers to open MySetPwdActivity with the current phone text.
                            showDialog(this@PwdLoginActivity, "未设置登录密码，是否去设置密码？", "", "", {
                                MySetPwdActivity.MySetPwdLauncher.start(this@PwdLoginActivity, mViewModel.mobilePhone.get())
                            }, "", {}, "", {}, resources.getColor(R.color.main_color))
                            dismissLoadingDialog()
                        }, {
                            // The third callback receives an error message and shows it as a short
                            // toast.
                            Toast.makeText(this@PwdLoginActivity.applicationContext, it, Toast.LENGTH_SHORT).show()
                            dismissLoadingDialog()
                        })
                    }
                    tvCodeLogin -> {
                        //传递一个值给上一个activity
                        intent.putExtra("", userIdEditor.text.toString())
                        // Result code 10 hands the typed phone text back to the activity that
                        // started this one, then closes this screen.
                        setResult(10, intent)
                        finish()
                    }
                    tvForgetPwd ->
                         RetrievePwdFirstActivity.RetrievePwdFirstLauncher.start(this@PwdLoginActivity)
                    tvPrivacy2 -> {

                        WebActivity.WebLauncher.start(this@PwdLoginActivity, "", "")
                    }
                    tvPrivacy4 -> {

                        WebActivity.WebLauncher.start(this@PwdLoginActivity, "", "")
                    }

                }

            }

            userIdEditor.addTextChangedListener(PwdLoginTextWatcher(mBinding,this@PwdLoginActivity))
            userIdEditor.onFocusChangeListener =
                LoginClearButtonFocusListener(this@PwdLoginActivity, mBinding, 0)
            // The password clear button is visible only while the field holds text and becomes
            // GONE when the field is emptied.
            passwordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        mViewModel.passClearIsVisibility.set(View.GONE)
                    } else {
                        mViewModel.passClearIsVisibility.set(View.VISIBLE)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            passwordEditText.onFocusChangeListener =
                ClearIconFocusListener(this@PwdLoginActivity, mBinding, 1)
        }
    }
}
