/*
 * Confirms and pays for a mall order. The screen starts from either a parcelled goods detail or
 * just a goods id, and in the second case the view model fetches the detail. The buy button takes
 * one of three paths: an offline order, creating an order and then prepaying it, or prepaying an
 * existing order, chosen by mIsNeedCreateOrder and payType. For WeChat and Alipay, the view model
 * posts payment parameters to LiveData that createObserve hands to the payment SDK, then opens the
 * success screen with orderId. The buy handler and the payment callbacks share orderId, so it is
 * set before prePay is called.
 */
package com.zaldebex.health.modules.mall.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.databinding.MallActivityOrderEditBinding
import com.zaldebex.health.ext.showEditRemarkDialog
import com.zaldebex.health.manager.pay.IPayCallback
import com.zaldebex.health.manager.pay.alipay.AlipayInfo
import com.zaldebex.health.manager.pay.alipay.AlipayPay
import com.zaldebex.health.manager.pay.wechat.WechatInfo
import com.zaldebex.health.manager.pay.wechat.WechatPay
import com.zaldebex.health.modules.mall.data.GoodsDetail
import com.zaldebex.health.modules.mall.viewmodel.OrderEditViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.zaldebex.lib_base.ext.showNetworkLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import debug.DebugConfig

class OrderEditActivity : BaseActivity<OrderEditViewModel, MallActivityOrderEditBinding>(R.layout.mall_activity_order_edit) {
    companion object Navigator {
        /**
         * Passes the full goods detail, so initView does not fetch it again.
         */
        fun start(context: Context, goodsDetail: GoodsDetail?, orderId: String?) {
            context.startActivity(Intent(context, OrderEditActivity::class.java).apply {
                putExtra("goods_detail", goodsDetail)
                putExtra("order_id", orderId)
            })
        }

        /**
         * Passes only a goods id, so initView finds no goods_detail extra and loads the detail
         * through the view model.
         */
        fun start(context: Context, goodsId: String?, orderId: String?) {
            context.startActivity(Intent(context, OrderEditActivity::class.java).apply {
                putExtra("goods_id", goodsId)
                putExtra("order_id", orderId)
            })
        }
    }

    /**
     * Null unless given in the intent or returned by createOrder; prePay, updateOrder and the
     * success screen all read it.
     */
    private var orderId: String? = null

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.color_FAFAFA).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val goodsDetail = intent.getParcelableExtra<GoodsDetail>("goods_detail")
        orderId = intent.getStringExtra("order_id")
        // Set even when null, so observers see the empty state until getGoodsDetail fills it.
        mViewModel.goodsDetail.value = goodsDetail

        if (goodsDetail == null) {
            val goodsId = intent.getStringExtra("goods_id")
            showLoadingDialog("")
            // The loading dialog is dismissed in both callbacks, so a failed fetch does not leave
            // it on screen.
            mViewModel.getGoodsDetail(goodsId, {
                dismissLoadingDialog()
            }, {
                dismissLoadingDialog()
            })
        }

        mBinding.apply {
            setNoRepeatClick(tvRemarkContent, tvBuy) {
                when (it) {
                    tvRemarkContent -> {
                        showEditRemarkDialog({
                            tvRemarkContent.text = it
                            // Before an order exists, the remark lives only in the view and is
                            // read when createOrder runs; after that, each edit is sent through
                            // updateOrder.
                            if (!mViewModel.mIsNeedCreateOrder) {
                                showLoadingDialog("")
                                mViewModel.updateOrder(orderId, it) {
                                    dismissLoadingDialog()
                                }
                            }
                        }, BottomSheet(LayoutMode.WRAP_CONTENT), text = mBinding.tvRemarkContent.text.toString())
                    }
                    tvBuy -> {
                        // payType 3: offline payment
                        if (mViewModel.payType == 3) {
                            showNetworkLoadingDialog()
                            // Offline orders skip prePay entirely; the third dialog button opens
                            // the order list for a result with request code 50.
                            mViewModel.createOfflineOrder(remark = mBinding.tvRemarkContent.text.toString()) {
                                dismissLoadingDialog()
                                showDialog(
                                    "", "购买成功了", "确定", {
                                    }, "取消", {
                                    }, "知道了", {
                                        startActivityForResult(Intent(this@OrderEditActivity, OrderListActivity::class.java).apply {
                                            putExtra("is_to_page", false)
                                        }, 50)
                                    }, resources.getColor(R.color.color_333333)
                                )
                            }
                            // Returning here stops the offline click from also reaching the online
                            // create or prepay path below.
                            return@setNoRepeatClick;
                        }

                        // With an existing order, whether passed in or created by an earlier
                        // click, only a new prepay request is made.
                        if (!mViewModel.mIsNeedCreateOrder) {
                            showNetworkLoadingDialog()
                            mViewModel.prePay(orderId) {
                                dismissLoadingDialog()
                            }
                        } else {
                            showNetworkLoadingDialog()
                            // The remark is read from the view at click time, so edits made before
                            // the first purchase are carried into the new order.
                            mViewModel.createOrder(tvRemarkContent.text.toString(), { orderNo ->
                                orderId = orderNo
                                // the order exists now: a later 购买 or remark updates and re-pays it
                                mViewModel.mIsNeedCreateOrder = false
                                mViewModel.prePay(orderId) {
                                    dismissLoadingDialog()
                                }
                            })
                        }
                    }
                }
            }

            rgPay.setOnCheckedChangeListener(
                OrderEditCheckListener(this@OrderEditActivity)
            )

            val hospital = App.getHospital()
            val id = hospital?.hospitalInfo?.id
            // The hospital config decides which payment options stay visible and which one starts
            // selected.
            mViewModel.getHospitalConfig(id) {
                val payAliSwitch = it?.payAliSwitch
                val payWxSwitch = it?.payWxSwitch
                val payOfflineSwitch = it?.payOfflineSwitch
                // Only a value of 0 hides an option, so a null config or a null switch leaves it
                // shown and selected. The checks run offline, then Alipay, then WeChat, and each
                // enabled one overwrites payType, so the last enabled wins. For example, with all
                // three enabled payType ends at 1 (WeChat); with only offline and Alipay it ends
                // at 2. If all three are 0, payType is left unchanged.
                if (payOfflineSwitch == 0) {
                    tvPayOffline.visibility = View.GONE
                    rbOffline.visibility = View.GONE
                } else {
                    rbOffline.isChecked = true
                    mViewModel.payType = 3
                    if (DebugConfig.debug) {
                        Log.d("Log", "rbOffline 线下支付")
                    }
                }
                if (payAliSwitch == 0) {
                    tvPayAlipay.visibility = View.GONE
                    rbApipay.visibility = View.GONE
                } else {
                    rbApipay.isChecked = true
                    mViewModel.payType = 2
                    if (DebugConfig.debug) {
                        Log.d("Log", "rgPay 支付宝")
                    }
                }
                if (payWxSwitch == 0) {
                    tvPayWechat.visibility = View.GONE
                    rbWechat.visibility = View.GONE
                } else {
                    rbWechat.isChecked = true
                    mViewModel.payType = 1
                    if (DebugConfig.debug) {
                        Log.d("Log", "rgPay 微信")
                    }
                }
            }
        }
    }


    override fun createObserve() {
        super.createObserve()
        // Each emission from prePay starts one WeChat payment; the order fields are copied into
        // WechatInfo in the order its constructor takes them.
        mViewModel.mWxOrder.observe(this) { wxOrder ->
            val paramsBuilder = WechatInfo(wxOrder.appid,
                wxOrder.partnerId,
                wxOrder.prepayId,
                wxOrder.packageValue,
                wxOrder.noncestr,
                wxOrder.timestamp,
                wxOrder.sign)

            WechatPay.instance.pay(this, paramsBuilder, object : IPayCallback {
                override fun cancel() {
                    // On cancel or failure the screen stays open. Because mIsNeedCreateOrder is
                    // already false, another tap on buy only calls prePay for the same orderId.
                    Toast.makeText(applicationContext, "支付取消", Toast.LENGTH_SHORT).show()
                    if (DebugConfig.debug) {
                        Log.d("Log", "微信支付 cancel")
                    }
                }

                override fun failed(errorCode: Int, errorMsg: String?) {
                    // An empty or null SDK message falls back to the generic failure text.
                    Toast.makeText(applicationContext, if (errorMsg.isNullOrEmpty()) "支付失败" else errorMsg, Toast.LENGTH_SHORT).show()
                    if (DebugConfig.debug) {
                        Log.d("Log", "微信支付 $errorMsg")
                    }
                }

                override fun success() {
                    if (DebugConfig.debug) {
                        Log.d("Log", "微信支付 success")
                    }
                    // payType is read at success time, so the success screen shows the option
                    // selected when the payment finished.
                    PaySuccessActivity.PaySuccessLauncher.start(this@OrderEditActivity, orderId, mViewModel.payType)
                    finish()
                }
            })
        }

        // The Alipay payload is wrapped as is, and a new AlipayPay is made for each emission,
        // whereas WeChat goes through the shared WechatPay instance.
        mViewModel.mAlipayOrder.observe(this) { paramsBuilder ->
            AlipayPay().pay(this, AlipayInfo(paramsBuilder), object : IPayCallback {
                override fun cancel() {
                    Toast.makeText(applicationContext, "支付取消", Toast.LENGTH_SHORT).show()
                    if (DebugConfig.debug) {
                        Log.d("Log", "支付宝 cancel")
                    }
                }

                override fun failed(errorCode: Int, errorMsg: String?) {
                    Toast.makeText(applicationContext, if (errorMsg.isNullOrEmpty()) "支付失败" else errorMsg, Toast.LENGTH_SHORT).show()
                    if (DebugConfig.debug) {
                        Log.d("Log", "支付宝 $errorMsg")
                    }
                }

                override fun success() {
                    if (DebugConfig.debug) {
                        Log.d("Log", "支付宝 success")
                    }
                    // Closing this screen after launching the success page means the back button
                    // does not return to the paid order.
                    PaySuccessActivity.PaySuccessLauncher.start(this@OrderEditActivity, orderId, mViewModel.payType)
                    finish()
                }
            })

        }
    }
}
