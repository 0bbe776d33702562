/*
 * Shows an unpaid order's details, loads the order on start, and lets the user cancel it, edit its
 * remark or pay for it. The view model publishes a WeChat or an Alipay order through two observed
 * streams, and createObserve hands each emitted order to the matching pay wrapper along with a
 * nested callback. Those callbacks report cancel or failure with a toast. On success they open the
 * pay-success screen with orderId and the view model's payType, then finish. orderId is read in
 * initView and is shared by the detail load, prePay and both callbacks.
 */
package com.zaldebex.health.modules.mall.ui

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MallActivityOrderDetailWaitPayBinding
import com.zaldebex.health.ext.showEditRemarkDialog
import com.zaldebex.health.manager.pay.IPayCallback
import com.zaldebex.health.manager.pay.alipay.AlipayInfo
import com.zaldebex.health.manager.pay.alipay.AlipayPay
import com.zaldebex.health.manager.pay.wechat.WechatInfo
import com.zaldebex.health.manager.pay.wechat.WechatPay
import com.zaldebex.health.modules.mall.viewmodel.OrderDetailReadyPayViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.zaldebex.lib_base.ext.showNetworkLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import debug.DebugConfig

// 未付款
class OrderDetailReadyPayActivity : BaseActivity<OrderDetailReadyPayViewModel, MallActivityOrderDetailWaitPayBinding>(R.layout.mall_activity_order_detail_wait_pay) {

    /**
     * Set from the "order_id" intent extra in initView and stays null if that extra is missing; it
     * is passed unchanged to getOrderDetail, prePay and the pay-success screen.
     */
    var orderId: String? = null

    override fun createObserve() {
        super.createObserve()
        mViewModel.run {
            // 微信支付订单
            mWxOrder.observe(this@OrderDetailReadyPayActivity) {
                // Copies the emitted order's fields into a WechatInfo, in the order its
                // constructor takes them.
                val wechatInfo = it.run {
                    WechatInfo(appid, partnerId, prepayId, packageValue, noncestr, timestamp, sign)
                }
                WechatPay.instance.apply {
                    // The callback holds this activity so that WeChat results can show toasts,
                    // read orderId and finish this screen.
                    pay(this@OrderDetailReadyPayActivity, wechatInfo, WechatPayCallback(this@OrderDetailReadyPayActivity))
                }
            }
            // 支付宝支付
            mAlipayOrder.observe(this@OrderDetailReadyPayActivity) {
                // The whole emitted value is wrapped in AlipayInfo.
                val alipayInfo = AlipayInfo(it)
                AlipayPay().apply {
                    pay(this@OrderDetailReadyPayActivity, alipayInfo, AlipayPayCallback(this@OrderDetailReadyPayActivity))
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        orderId = intent.getStringExtra("order_id")
        // Both the success and the failure lambdas of getOrderDetail dismiss this dialog, so it
        // never stays open after the request.
        showLoadingDialog("")
        mViewModel.run {
            getOrderDetail(orderId, {
                // The countdown starts only after the detail has loaded, and its callback finishes
                // the screen.
                getCodeCountDown(this@OrderDetailReadyPayActivity) {
                    finish()
                }
                dismissLoadingDialog()
            }, {
                dismissLoadingDialog()
            })
        }
        mBinding.run {
            // Clicks on all four views go to one handler, which picks its branch by comparing the
            // clicked view.
            setNoRepeatClick(
                ivBack,
                tvCancel,
                tvPay,
                tvRemark
            ) {
                when (it) {
                    ivBack -> finish()

                    tvCancel -> {
                        showDialog(
                            "",
                            "是否取消订单？",
                            "确定",
                            {
                                // Cancellation uses the id from the loaded order detail, not
                                // orderId, so the id is null if the detail has not loaded yet.
                                val orderDetail = mViewModel.orderDetail.value
                                val id = orderDetail?.id

                                showNetworkLoadingDialog()
                                // The completion lambda dismisses the loading dialog and closes
                                // the screen.
                                mViewModel.cancelOrder(id) {
                                    dismissLoadingDialog()
                                    finish()
                                }
                            },
                            "取消",
                            {},
                            "",
                            {},
                            this@OrderDetailReadyPayActivity.resources.getColor(R.color.text_theme_color)
                        )
                    }

                    tvPay -> {
                        showNetworkLoadingDialog()
                        // This lambda only dismisses the dialog; the payment itself starts from
                        // the observers in createObserve when the view model emits an order.
                        mViewModel.prePay(orderId) {
                            dismissLoadingDialog()
                        }
                    }

                    tvRemark -> {

                        // The current remark prefills the edit dialog.
                        val remark = tvRemark.text.toString()
                        showEditRemarkDialog({

                            showLoadingDialog("")
                            mViewModel.updateOrder(it) {
                                // The label changes only inside updateOrder's callback and shows
                                // the same text that was sent.
                                tvRemark.text = it
                                dismissLoadingDialog()
                            }

                        }, BottomSheet(LayoutMode.WRAP_CONTENT), remark)
                    }
                }
            }
            // OrderDetailReadyPayCheckListener handles changes to the pay-method radio group and
            // receives this activity.
            rgPay.setOnCheckedChangeListener(OrderDetailReadyPayCheckListener(this@OrderDetailReadyPayActivity))
        }
    }

    /**
     * Handles the WeChat pay results by reaching into the activity it holds.
     */
    private class WechatPayCallback(private val activity: OrderDetailReadyPayActivity) : IPayCallback {

        override fun cancel() {
            Toast.makeText(activity.applicationContext, "支付取消", Toast.LENGTH_SHORT).show()
            if (DebugConfig.debug) Log.d("Log", "微信支付 cancel")
        }

        override fun failed(errCode: Int, errStr: String?) {
            // A null or empty errStr falls back to a generic failure message; errCode is ignored.
            val toast = if (errStr.isNullOrEmpty()) {
                Toast.makeText(activity.applicationContext, "支付失败", Toast.LENGTH_SHORT)
            } else {
                Toast.makeText(activity.applicationContext, errStr, Toast.LENGTH_SHORT)
            }
            toast.show()
            if (DebugConfig.debug) Log.d("Log", "微信支付 $errStr")
        }

        override fun success() {
            if (DebugConfig.debug) Log.d("Log", "微信支付 success")
            // Opens the pay-success screen with this order and pay type, then finishes the
            // activity so the unpaid-order screen leaves the back stack.
            PaySuccessActivity.PaySuccessLauncher.start(
                activity,
                activity.orderId,
                activity.mViewModel.payType
            )
            activity.finish()
        }
    }

    /**
     * Same behaviour as WechatPayCallback; only the debug log text differs.
     */
    private class AlipayPayCallback(private val activity: OrderDetailReadyPayActivity) : IPayCallback {

        override fun cancel() {
            Toast.makeText(activity.applicationContext, "支付取消", Toast.LENGTH_SHORT).show()
            if (DebugConfig.debug) Log.d("Log", "支付宝 cancel")
        }

        override fun failed(errCode: Int, errStr: String?) {
            // As with WeChat, an empty error string falls back to the generic message.
            val toast = if (errStr.isNullOrEmpty()) {
                Toast.makeText(activity.applicationContext, "支付失败", Toast.LENGTH_SHORT)
            } else {
                Toast.makeText(activity.applicationContext, errStr, Toast.LENGTH_SHORT)
            }
            toast.show()
            if (DebugConfig.debug) Log.d("Log", "支付宝 $errStr")
        }

        override fun success() {
            if (DebugConfig.debug) Log.d("Log", "支付宝 success")
            PaySuccessActivity.PaySuccessLauncher.start(
                activity,
                activity.orderId,
                activity.mViewModel.payType
            )
            activity.finish()
        }
    }
}
