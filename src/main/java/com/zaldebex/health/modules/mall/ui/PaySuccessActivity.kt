/*
 * Shows the payment-success screen: it reads the order ID and pay channel from the launch intent,
 * passes them to the view model's syncPayResultInfo, then hands getCodeCountDown a callback that
 * posts OpenOrderDetailRunnable to the UI thread.
 */
package com.zaldebex.health.modules.mall.ui

import android.content.Intent
import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MallActivityPaySuccessBinding
import com.zaldebex.health.modules.mall.viewmodel.PaySuccessViewModel
import com.gyf.immersionbar.ImmersionBar
import kotlin.jvm.internal.Ref

class PaySuccessActivity : BaseActivity<PaySuccessViewModel, MallActivityPaySuccessBinding>(R.layout.mall_activity_pay_success) {
    object PaySuccessLauncher {
        fun start(context: BaseActivity<*, *>, orderId: String?, channel: Int?) {
            Intent(context, PaySuccessActivity::class.java).apply {
                putExtra("order_id", orderId)
                // A missing or null channel is read back in initView as DEFAULT_CHANNEL, which is
                // 0.
                putExtra("pay_channel", channel)
            }.also { context.startActivity(it) }
        }
    }

    companion object {
        private const val DEFAULT_CHANNEL = 0
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.colorTransparent)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A Ref.ObjectRef lets OpenOrderDetailRunnable read the ID at the moment it runs; the
        // element is null when the order_id extra is absent.
        val orderId = Ref.ObjectRef<String>()
        orderId.element = intent.getStringExtra("order_id")

        val channel = intent.getIntExtra("pay_channel", DEFAULT_CHANNEL)

        mViewModel.syncPayResultInfo(orderId.element, channel)

        // 倒计时结束后跳转订单详情
        mViewModel.getCodeCountDown { runOnUiThread(OpenOrderDetailRunnable(this@PaySuccessActivity, orderId)) }
    }

}
