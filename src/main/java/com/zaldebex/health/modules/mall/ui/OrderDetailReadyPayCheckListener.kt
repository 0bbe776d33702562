package com.zaldebex.health.modules.mall.ui

import android.util.Log
import android.widget.RadioGroup
import com.zaldebex.health.R

class OrderDetailReadyPayCheckListener(val  activity : OrderDetailReadyPayActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rgAlipay -> {
                // Alipay maps to pay type 2 and WeChat to pay type 1; checked ids not listed leave
                // the pay type unchanged.
                activity.mViewModel.setPayType(2)
                if (z0.b.f)Log.d("Log", "rgPay 支付宝")
            }
            R.id.rgWeChat -> {
                activity.mViewModel.setPayType(1)
                if (z0.b.f)Log.d("Log", "rgPay 微信")
            }
        }
    }
}
