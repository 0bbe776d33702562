/*
 * Runs the SMS-code login screen: initView sets input limits, sends all button clicks through one
 * handler, and attaches watchers that format the phone number and show or hide the clear buttons.
 * Login goes through CodeLoginViewModel with success and error callbacks. Success with isOk true
 * opens MainActivity and closes this screen; isOk false opens MonitorTypeActivity and leaves this
 * screen in place. Password login is opened for a result, and a phone number returned with result
 * code 10 is copied back. An intent carrying is_finish true, as CodeLoginLauncher builds, sends
 * the user to MainActivity and closes this screen.
 */
package com.zaldebex.health.modules.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.Toast
import com.zaldebex.health.R
import com.zaldebex.health.databinding.LoginActivityLoginCodeBinding
import com.zaldebex.health.ext.hideKeyboard
import com.zaldebex.health.modules.file.ui.MonitorTypeActivity
import com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.base.BaseVMBActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import filter.CharInputFilter
import filter.DigitFilter

class CodeLoginActivity :
    BaseVMBActivity<CodeLoginViewModel, LoginActivityLoginCodeBinding>(R.layout.login_activity_login_code) {
    companion object {
        const val index = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, CodeLoginActivity::class.java))
        }
    }

    /**
     * Adds the is_finish flag, which onNewIntent reads to jump to MainActivity and finish.
     */
    object CodeLoginLauncher {
        fun start(context: BaseVMBActivity<*, *>) {
            context.startActivity(Intent(context, CodeLoginActivity::class.java).apply {
                putExtra("is_finish", true)
            })
        }
    }

    /**
     * The phone limit of 13 fits PhoneTextWatcher's 3-4-4 layout: 11 digits plus two inserted
     * separator characters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            //限制输入框特殊字符
            mobilePhone.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(13),
                CharInputFilter(),
                DigitFilter()
            )

            //验证码输入框的限制
            val codeInputFilters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(12),
                CharInputFilter(),
                DigitFilter()
            )
            smsCode.filters = codeInputFilters
            // One handler serves all eight views, and the when block picks the branch by the
            // clicked view.
            setNoRepeatClick(btnUserClear, btnCodeClear, tvGetCode, btnLogin, tvPwdLogin, tvPrivacy2,tvPrivacy4,tvTitle) {
                when (it) {
                    btnUserClear -> {
                        // Clearing goes through the view model field rather than the EditText, so
                        // the bound view and the clear-button watchers update from it.
                        mViewModel.mobilePhone.set("")
                    }

                    btnCodeClear -> {
                        mViewModel.smsCode.set("")
                    }

                    tvGetCode -> {
                        // Comparing with true also treats a null checkbox state as unchecked.
                        if (mViewModel.privacyIsCheck.get() == true){
                            showLoadingDialog("")
                            // The loading dialog is dismissed only inside this callback.
                            mViewModel.getCode { // 处理成功的回调
                                Toast.makeText(applicationContext, it.message, Toast.LENGTH_SHORT)
                                    .show()
                                dismissLoadingDialog()
                            }
                        }else{
                            Toast.makeText(applicationContext, "", Toast.LENGTH_SHORT)
                                .show()
                        }

                    }

                    btnLogin -> {
                        // Hides the keyboard before the loading dialog covers the screen.
                        this@CodeLoginActivity.hideKeyboard()
                        showLoadingDialog("")
                        // The first lambda receives isOk on success, and the second receives an
                        // error message to show in a toast.
                        mViewModel.login({ isOk ->
                            dismissLoadingDialog()
                            if (isOk) {
                                startActivity(Intent(this@CodeLoginActivity, MainActivity::class.java))
                                finish()
                            }else{
                                // This branch does not call finish, so back returns to the login
                                // screen.
                                startActivity(Intent(this@CodeLoginActivity, MonitorTypeActivity::class.java))
                            }
                        }, {
                            Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT)
                                .show()
                            dismissLoadingDialog()

                        }
                        )

                    }

                    tvPwdLogin -> {
                        // Passes the phone text as shown, including its separators, under request
                        // code 10.
                        startActivityForResult(
                            Intent(this@CodeLoginActivity, PwdLoginActivity::class.java).apply {
                                putExtra("phone", mobilePhone.text.toString())
                            },
                            10
                        )
                    }

                    tvPrivacy2 -> {
                        WebActivity.WebLauncher.start(this@CodeLoginActivity, "","")
                    }
                    tvPrivacy4 -> {
                        WebActivity.WebLauncher.start(this@CodeLoginActivity, "","")
                    }
                    tvTitle -> {
                        // The environment switch screen opens only when baseUrl equals this one
                        // fixed URL.
                        if (util.PhoneFormatter.baseUrl == "http://203.0.113.10:9991/api/"){
                            startActivity(Intent(this@CodeLoginActivity,ChangeIpConfigActivity::class.java))
                        }
                    }
                }
            }


            //监听输入状态，设置清空按钮是否显示
            mobilePhone.apply {
                addTextChangedListener(PhoneTextWatcher(mBinding, this@CodeLoginActivity))
                onFocusChangeListener =
                    ClearIconFocusListener(this@CodeLoginActivity, mBinding, 0)
            }
            smsCode.apply {
                addTextChangedListener(CodeTextWatcher(mBinding, this@CodeLoginActivity))
                onFocusChangeListener =
                    ClearButtonFocusListener(this@CodeLoginActivity, mBinding, 0)
            }

        }
    }

    /**
     * Matches on resultCode 10 rather than requestCode, so the password screen must set that
     * result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 10){//来自密码登录界面的返回值
            val phone = data?.getStringExtra("phone")
            if (!phone.isNullOrEmpty()){
                mViewModel.mobilePhone.set(phone)
                // Moves the cursor to the end of the restored number.
                mBinding.mobilePhone.setSelection(mBinding.mobilePhone.text.length)
            }

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isFinish = intent?.getBooleanExtra("is_finish",false)
        if (isFinish == true){
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }
    }

}
