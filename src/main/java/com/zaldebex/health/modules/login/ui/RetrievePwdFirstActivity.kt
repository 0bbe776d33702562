/*
 * First step of password recovery: the user enters a phone number, which is length-capped and
 * formatted by RetrievePwdTextWatcher. The next button calls RetrievePwdViewModel.userExist and
 * then opens RetrievePwdSecondActivity. Taps go through setNoRepeatClick, the clear button empties
 * mobilePhone, and back closes the screen.
 */
package com.zaldebex.health.modules.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import com.zaldebex.health.R
import com.zaldebex.health.databinding.LoginActivityForgetPwdBinding
import com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel
import com.zaldebex.lib_base.base.BaseVMBActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import filter.CharInputFilter
import filter.DigitFilter

/**
 * 找回密码第一步
 */
class RetrievePwdFirstActivity :
    BaseVMBActivity<RetrievePwdViewModel, LoginActivityForgetPwdBinding>(R.layout.login_activity_forget_pwd) {

    /**
     * 启动找回密码第一步页面
     */
    companion object RetrievePwdFirstLauncher {
        const val defaultFlag = 1

        /**
         * Opens this screen from any context. No extras are passed, and initView reads none, so
         * the phone field is not pre-filled.
         */
        fun start(context: Context) {
            val intent = Intent(
                context,
                RetrievePwdFirstActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // A cap of 13 characters fits 11 digits plus the two separators the text watcher
            // inserts.
            phoneEdit.filters = Array<InputFilter>(3) {
                when (it) {
                    0 -> InputFilter.LengthFilter(13)
                    1 -> CharInputFilter()
                    else -> DigitFilter() }
            }
            setNoRepeatClick(backButton, clearPhoneButton, nextButton) {

                when (it) {
                    backButton -> finish()
                    clearPhoneButton-> mViewModel.mobilePhone.set("")
                    nextButton -> {
                        // The loading dialog is dismissed inside the callback passed to userExist,
                        // just before the second step opens.
                        showLoadingDialog("")
                        mViewModel.userExist({
                            dismissLoadingDialog()
                            RetrievePwdSecondActivity.RetrievePwdSecondLauncher.start(this@RetrievePwdFirstActivity)
                        })
                    }
                }
            }

            phoneEdit.addTextChangedListener(RetrievePwdTextWatcher(mBinding,this@RetrievePwdFirstActivity))
            phoneEdit.onFocusChangeListener =
                ClearButtonFocusListener(this@RetrievePwdFirstActivity, mBinding, 1)
        }
    }
}
