/*
 * Writes the payment option checked in the order-edit radio group into the activity's view model
 * as a number: rb_apipay gives 2, rb_wechat gives 1 and rb_offline gives 3.
 */
package com.zaldebex.health.modules.mall.ui

import android.util.Log
import android.widget.RadioGroup
import com.zaldebex.health.R
import debug.DebugConfig

class OrderEditCheckListener(val  activity : OrderEditActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any other checked id, including -1 when the group is cleared, matches no branch and
        // keeps the previous payType.
        when (checkedId) {
            R.id.rb_apipay -> {
                activity.mViewModel.payType = 2
                if (DebugConfig.debug)Log.d("Log", "rgPay 支付宝")
            }
            R.id.rb_wechat -> {
                activity.mViewModel.payType = 1
                if (DebugConfig.debug)Log.d("Log", "rgPay 微信")
            }
            R.id.rb_offline -> {
                activity.mViewModel.payType = 3
                if (DebugConfig.debug)Log.d("Log", "rbOffline 线下支付")
            }
        }
    }
}
