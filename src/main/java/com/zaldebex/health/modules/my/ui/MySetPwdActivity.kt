/*
 * Password reset screen. It first picks the phone number to show from the intent extras, then
 * either fixes the phone field to that number or leaves it editable with live formatting. Field
 * values live in MySetPwdViewModel observables: the clear buttons empty them, and the text
 * watchers set their visibility flags. Requesting the SMS code and submitting the new password
 * both go through view-model callbacks that close the loading dialog, and a successful reset
 * finishes the activity. Listener setup has to run after the phone field is enabled or disabled,
 * because the phone watcher and focus listener are attached only to an editable field.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import util.PhoneFormatter
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.databinding.MyActivitySetPwdBinding
import com.zaldebex.health.modules.login.ui.ClearButtonFocusListener
import com.zaldebex.health.modules.login.ui.ClearIconFocusListener
import com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import filter.CharInputFilter
import filter.DigitFilter

class MySetPwdActivity: BaseActivity<MySetPwdViewModel, MyActivitySetPwdBinding>(R.layout.my_activity_set_pwd)  {

    companion object {
        const val requestCode = 0
    }

    /**
     * Entry point for callers that already know the number. It sets show_mobile and leaves
     * is_login_mobile unset, so initView uses the number given here.
     */
    object MySetPwdLauncher {
        fun start(context: Context, mobile: String?) {
            context.startActivity(Intent(context, MySetPwdActivity::class.java).apply {
                putExtra("show_mobile", mobile)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Missing extras give false and null, so a plain launch shows no number and leaves the
        // phone field editable.
        val isLoginMobile = intent?.getBooleanExtra("is_login_mobile", false) ?: false
        val showMobile = intent?.getStringExtra("show_mobile")
        var mobile: String? = null
        // With is_login_mobile set, the number comes from the current value of
        // App.appViewModel.userEvent and show_mobile is ignored. A null user gives a null mobile.
        if (isLoginMobile && isLoginMobile == true) {
            val user: User? = App.appViewModel.userEvent.value
            mobile = user?.mobile
        } else {
            mobile = showMobile
        }

        mBinding.apply {
            // The phone limit of 13 fits 11 digits plus the two separators that PhoneTextWatcher
            // inserts at lengths 4 and 9 (3-4-4 grouping).
            mobilePhoneEdit.filters = arrayOf(InputFilter.LengthFilter(13), CharInputFilter(), DigitFilter())
            smsCodeEdit.filters = arrayOf(InputFilter.LengthFilter(12), CharInputFilter(), DigitFilter())
            passwordEdit.filters = arrayOf(InputFilter.LengthFilter(15), CharInputFilter(), DigitFilter())
            surePasswordEdit.filters = arrayOf(InputFilter.LengthFilter(15), CharInputFilter(), DigitFilter())

            val needShowMobile = mobile != null && mobile.isNotEmpty()
            if (needShowMobile && mobile != null && mobile != "") {
                // A number that already contains a space is treated as formatted and stored as it
                // is; any other number goes through PhoneFormatter first. The field is then
                // disabled and its clear button hidden, so the number cannot be edited on this
                // screen.
                mViewModel.mobilePhone.set(if (mobile.contains(" ")) mobile else PhoneFormatter.format(mobile))
                mobilePhoneEdit.isEnabled = false
                mViewModel.userClearIsVisibility.set(View.GONE)
            }

            // Each clear button only resets its matching view-model observable to an empty string.
            setNoRepeatClick(ibBack, userClearButton, codeClearButton, passClearButton, surePassClearButton, getSmsCodeView, sureButton) {
                when (it) {
                    ibBack -> {
                        finish()
                    }
                    userClearButton -> {
                        mViewModel.mobilePhone.set("")
                    }
                    codeClearButton -> {
                        mViewModel.smsCode.set("")
                    }
                    passClearButton -> {
                        mViewModel.password.set("")
                    }
                    surePassClearButton -> {
                        mViewModel.surePassword.set("")
                    }
                    getSmsCodeView -> {
                        showLoadingDialog("")
                        // getCode gets a single callback here. Its message is toasted before the
                        // loading dialog closes.
                        mViewModel.getCode({ msg ->
                            Toast.makeText(applicationContext, msg.message, Toast.LENGTH_SHORT).show()
                            dismissLoadingDialog()
                        })
                    }
                    sureButton -> {
                        showLoadingDialog("")
                        // On success the screen finishes. On failure the message is toasted and
                        // the screen stays open so the input can be corrected.
                        mViewModel.resetPwd({
                            dismissLoadingDialog()
                            finish()
                        }, { msg ->
                            dismissLoadingDialog()
                            Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
                        })
                    }
                }
            }

            // Only an editable phone field gets the formatting watcher and focus listener, so a
            // fixed number is never reformatted while typing.
            if (mobilePhoneEdit.isEnabled) {
                mobilePhoneEdit.addTextChangedListener(PhoneTextWatcher(mBinding, this@MySetPwdActivity))
                mobilePhoneEdit.onFocusChangeListener = MySetPwdFocusListener(this@MySetPwdActivity, mBinding,0)
            }
            // The code field always gets CodeTextWatcher and ClearIconFocusListener, whatever
            // state the phone field is in.
            smsCodeEdit.addTextChangedListener(CodeTextWatcher(mBinding, this@MySetPwdActivity))
            smsCodeEdit.onFocusChangeListener = ClearIconFocusListener(this@MySetPwdActivity, mBinding,3)
            // The password fields use inline watchers that only toggle the clear button, with no
            // formatting or focus handling.
            passwordEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear button for passwordEdit is driven by passClearIsVisibility, and
                    // the one for surePasswordEdit by surePassClearIsVisibility.
                    mViewModel.passClearIsVisibility.set(if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            passwordEdit.onFocusChangeListener = ClearButtonFocusListener(this@MySetPwdActivity, mBinding,4)
            surePasswordEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    mViewModel.surePassClearIsVisibility.set(if (!s.isNullOrEmpty()) View.VISIBLE else View.GONE)
                }
                override fun afterTextChanged(s: Editable?) {}
            })
            surePasswordEdit.onFocusChangeListener = MySetPwdFocusListener(this@MySetPwdActivity, mBinding,1)
        }
    }

}
