/*
 * Stores the payment option checked in the ready-to-pay radio group as a number on the activity's
 * view model: rb_apipay gives 2, rb_wechat gives 1, and any other id leaves payType unchanged.
 */
package com.zaldebex.health.modules.mall.ui

import android.util.Log
import android.widget.RadioGroup
import com.zaldebex.health.R
import debug.DebugConfig

class OrderDetailReadyPayCheckListener(val  activity : OrderDetailReadyPayActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rb_apipay -> {
                activity.mViewModel.payType = 2
                // The log line only appears when DebugConfig.debug is on; payType is set either
                // way.
                if (DebugConfig.debug)Log.d("Log", "rgPay 支付宝")
            }
            R.id.rb_wechat -> {
                activity.mViewModel.payType = 1
                if (DebugConfig.debug)Log.d("Log", "rgPay 微信")
            }
        }
    }
}
