/*
 * Shows the account cancellation notice; its only click handler, on textView, opens
 * MyCancelAccountActivity through that class's start method.
 */
package com.zaldebex.health.modules.my.ui

import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MyActivityCancelAccountInfoBinding
import com.zaldebex.health.modules.my.viewmodel.MyCancelAccountInfoViewModel
import com.zaldebex.lib_base.ext.setNoRepeatClick

/**
 * 账号注销说明页面
 */
class MyCancelAccountInfoActivity :
    BaseActivity<MyCancelAccountInfoViewModel, MyActivityCancelAccountInfoBinding>(R.layout.my_activity_cancel_account_info) {
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            // This screen is not finished after the click, so it stays below the verification
            // screen in the back stack.
            setNoRepeatClick(
                textView
            ) { v ->
                run {
                    if (v == textView) {
                        MyCancelAccountActivity.start(this@MyCancelAccountInfoActivity)
                    }
                }
            }
        }

    }

    companion object
}
