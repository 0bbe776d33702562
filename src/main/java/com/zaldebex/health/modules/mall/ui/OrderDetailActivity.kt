/*
 * Shows one order's details. It reads an order id from the launching intent, asks the view model
 * for that order, and sets the title from the returned status code. The status sits in a local
 * variable that both the load callback and the status-text click handler capture, so a tap before
 * loading finishes sees null and does nothing. Tapping a canceled order opens its goods page.
 * Tapping an enabled order fetches renewal goods, shows a picker dialog, and opens the order edit
 * screen.
 */
package com.zaldebex.health.modules.mall.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MallActivityOrderDetailBinding
import com.zaldebex.health.ext.showRenewalGoodsDialog
import com.zaldebex.health.modules.mall.viewmodel.OrderDetailViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar

class OrderDetailActivity : BaseActivity<OrderDetailViewModel, MallActivityOrderDetailBinding>(R.layout.mall_activity_order_detail) {
    companion object {
        /**
         * Status codes the success callback receives; each maps to one title below, and only -1
         * and 2 change what tapping the status text does.
         */
        private const val STATUS_CANCELED = -1
        private const val STATUS_PENDING_PAY = 0
        private const val STATUS_PENDING_ENABLE = 1
        private const val STATUS_ENABLED = 2
        private const val STATUS_RENEWED = 3
        private const val STATUS_EXPIRED = 4
        private const val STATUS_REFUND_REVIEWING = 5
        private const val STATUS_REFUNDED = 6
    }

    object OrderDetailLauncher {
        fun start(context: Context, orderId: String?) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).apply {
                // This key must match the one initView reads; a null id is stored and read back as
                // null.
                putExtra("order_id", orderId)
            })
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.bg_f3f7f8)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val orderId = intent.getStringExtra("order_id")
        // Latest order status, shared with the bottom button handler
        var orderStatus: Int? = null
        // The dialog stays up until either the success or the failed callback dismisses it.
        showLoadingDialog("")
        mViewModel.getOrderDetail(
            orderId,
            success = { status ->
                orderStatus = status
                when (status) {
                    STATUS_CANCELED -> mBinding.titleLayout.binding.tvTitle.text = "已取消"
                    STATUS_PENDING_PAY -> mBinding.titleLayout.binding.tvTitle.text = "待支付"
                    STATUS_PENDING_ENABLE -> mBinding.titleLayout.binding.tvTitle.text = "待启用"
                    STATUS_ENABLED -> mBinding.titleLayout.binding.tvTitle.text = "已启用"
                    STATUS_RENEWED -> mBinding.titleLayout.binding.tvTitle.text = "已续购"
                    STATUS_EXPIRED -> mBinding.titleLayout.binding.tvTitle.text = "过期"
                    STATUS_REFUND_REVIEWING -> mBinding.titleLayout.binding.tvTitle.text = "退款审核"
                    STATUS_REFUNDED -> mBinding.titleLayout.binding.tvTitle.text = "已退款"
                }
                dismissLoadingDialog()
            },
            failed = {
                dismissLoadingDialog()
            }
        )
        setNoRepeatClick(mBinding.statusText) {
            if (orderStatus == STATUS_CANCELED) {
                // The goods id comes from the loaded detail and is null if the detail value is not
                // set.
                GoodsDetailActivity.Navigator.start(this, mViewModel.orderDetail.value?.goodsId)
            } else if (orderStatus == STATUS_ENABLED) {
                mViewModel.getRenewalGoods { goods ->
                    showRenewalGoodsDialog({ renewalGoods ->
                        val goodsId = renewalGoods?.id
                        // Shadows the intent's order id with the id from the loaded detail.
                        val orderId = mViewModel.orderDetail.value?.id
                        val intent = Intent(this, OrderEditActivity::class.java)
                        intent.putExtra("goods_id", goodsId)
                        intent.putExtra("order_id", orderId)
                        startActivity(intent)
                    }, goods)
                }
            }
        }
    }
}
