/*
 * Shows one goods item's detail: initView reads the goods id that Navigator.start put in the
 * intent, shows the current hospital name and asks the view model for the detail behind a loading
 * dialog. On success the view model's bottomImgUrlList fills the adapter; on failure the screen
 * closes. The buy button hands the view model's current detail and orderId to OrderEditActivity.
 */
package com.zaldebex.health.modules.mall.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MallActivityGoodsDetailBinding
import com.zaldebex.health.modules.mall.adapter.GoodsDetailAdapter
import com.zaldebex.health.modules.mall.viewmodel.GoodsDetailViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog

class GoodsDetailActivity : BaseActivity<GoodsDetailViewModel, MallActivityGoodsDetailBinding>(R.layout.mall_activity_goods_detail) {

    private val mAdapter by lazy { GoodsDetailAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // 商品详情
        mViewModel.goodsDetail.observe(this) {
        }
    }

    companion object Navigator {
        /**
         * Stores goodsId under the "goods_id" key that initView reads back; a null id is passed
         * through to getGoodsDetail unchanged.
         */
        fun start(context: Context, goodsId: String?) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            intent.putExtra("goods_id", goodsId)
            context.startActivity(intent)
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        // 商品id
        val goodsId = intent.getStringExtra("goods_id")
        mBinding.hospitalNameView.text = App.getHospital()?.hospitalInfo?.hospitalName
        // 购买
        setNoRepeatClick(mBinding.tvBuy) {
            // Reads whatever the LiveData holds at tap time, so a tap before the detail arrives
            // may pass null on to OrderEditActivity.
            val value = mViewModel.goodsDetail.value
            val oldOrderId = mViewModel.orderId
            OrderEditActivity.Navigator.start(this, value, oldOrderId)
        }

        // 列表
        val recyclerView = mBinding.recyclerView
        recyclerView.run {
            // Vertical scrolling is turned off, so this list does not scroll on its own.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            isFocusable = false
            adapter = mAdapter.apply {
                animationEnable = false
                // Load-more is off because the image list is set in one go after the detail
                // request.
                loadMoreModule.isEnableLoadMore = false
            }
        }
        showLoadingDialog("请求网络中")
        // Both callbacks dismiss the dialog; the failure path also finishes the activity, so the
        // user never sees an empty detail page.
        mViewModel.getGoodsDetail(goodsId = goodsId, success = {
            mAdapter.setList(mViewModel.bottomImgUrlList)
            dismissLoadingDialog()
        }, failed = {
            dismissLoadingDialog()
            finish()
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            this.statusBarDarkFont(true)
            this.statusBarColor(R.color.white)
            this.init()
        }
    }
}
