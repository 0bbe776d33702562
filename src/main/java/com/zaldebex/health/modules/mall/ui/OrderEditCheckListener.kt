package com.zaldebex.health.modules.mall.ui

import android.util.Log
import android.widget.RadioGroup
import com.zaldebex.health.R

class OrderEditCheckListener(val  activity : OrderEditActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rgAlipay -> {
                activity.mViewModel.setPayType(2)
                if (z0.b.f)Log.d("Log", "rgPay 支付宝")
            }
            R.id.rgWeChat -> {
                activity.mViewModel.setPayType(1)
                if (z0.b.f)Log.d("Log", "rgPay 微信")
            }
            R.id.rbOffline -> {
                // Offline payment is pay type 3, which only the order edit screen offers; ids not
                // listed are ignored.
                activity.mViewModel.setPayType(3)
                if (z0.b.f)Log.d("Log", "rbOffline 线下支付")
            }
        }
    }
}
