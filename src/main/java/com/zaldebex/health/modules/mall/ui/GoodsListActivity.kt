/*
 * Shows a paged goods list that can be filtered by service type. Every fresh load goes through
 * reloadGoods, which starts at page initialValue. Load-more asks for the page after pageNum. Each
 * response reaches the goodsPageListLiveData observer, which updates pageNum and totalCount,
 * replaces or appends rows and decides whether more pages remain. A drop-down popup picks
 * serviceType (null for all, or 11, 12, 13) and restarts the list. requestError and the observer's
 * null branch both undo the refresh and load-more states that the request had set.
 */
package com.zaldebex.health.modules.mall.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MallActivityGoodsBinding
import com.zaldebex.health.ext.statusBarHeight
import com.zaldebex.health.modules.mall.adapter.GoodsListAdapter
import com.zaldebex.health.modules.mall.viewmodel.GoodsListViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.createErrorView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors

class GoodsListActivity : BaseActivity<GoodsListViewModel, MallActivityGoodsBinding>(R.layout.mall_activity_goods) {

    private val mAdapter by lazy { GoodsListAdapter() }
    /**
     * Null means no filter; the popup sets 11, 12 or 13, and every request passes this value as it
     * stands.
     */
    var serviceType: Int? = null
    /**
     * pageNum holds whatever the last response reported; load-more asks for the next one, and
     * initialValue (0) is used to start over.
     */
    var pageNum = initialValue
    /**
     * Page counters: totalCount comes from the response, and loadedCount is the adapter's row
     * count after each update. Together they decide whether load-more can continue.
     */
    private var totalCount = initialValue
    private var loadedCount = initialValue

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()

        mViewModel.goodsPageListLiveData.observe(this) {
            // A null result is treated as a failed load: refresh is stopped and load-more is
            // marked failed, so the user can retry.
            if (it == null) {
                mBinding.refreshLayout.run { isEnabled = true; isRefreshing = false }
                mAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            pageNum = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            mAdapter.run {
                // A response reporting page 1 replaces the rows, and any other page is appended.
                // The empty view is set only when the first page has no items.
                if (pageNum == 1) {
                    if (list.isEmpty()) {
                        setEmptyView(createEmptyView(recyclerView, "列表为空"))
                    }
                    setList(list)
                } else {
                    addData(list)
                }
                loadedCount = data.size
                loadMoreModule.run {
                    isEnableLoadMore = true
                    // More pages are assumed only when a full page of at least 10 items came back
                    // and not all items are loaded yet. For example, 10 items with 20 of 35 loaded
                    // completes normally. Seven items, or 10 items with 30 of 30 loaded, ends
                    // load-more. The end flag is true only when that last page is page 1.
                    if (list.size >= 10 && loadedCount != totalCount) {
                        loadMoreComplete()
                    } else {
                        loadMoreEnd(pageNum == 1)
                    }
                }
            }
            mBinding.refreshLayout.run {
                isEnabled = true
                isRefreshing = false
            }
        }
    }

    /**
     * Collapses the filter popup and its divider and restores the unfold arrow.
     */
    private fun hidePopup() {
        mBinding.popupDownBinding.container.visibility = View.GONE
        mBinding.divider.visibility = View.GONE
        mBinding.imageView.setImageResource(R.mipmap.mall_icon_unfold)
    }

    /**
     * Shows the refresh spinner and disables load-more while page initialValue is fetched, so a
     * load-more cannot run at the same time. Load-more is re-enabled only in the observer.
     */
    private fun reloadGoods() {
        mBinding.refreshLayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.getGoodsPageListForApp(
            serviceType = serviceType,
            startPage = initialValue
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 服务类型
        serviceType = intent?.getIntExtra("service_type", -1)
        if (serviceType == -1) {
            serviceType = null
        }
        val binding = mBinding
        binding.run {
            // 标题
            titleLayout.setPadding(0, this@GoodsListActivity.statusBarHeight + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt(), 0, 0)
            // 院区名称
            val hospitalName = App.getHospital()?.hospitalInfo?.hospitalName
            secondTextView.text = hospitalName

            // 商品列表
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter.apply {
                    animationEnable = false
                    // Asks for the page after the one the last response reported.
                    loadMoreModule.setOnLoadMoreListener {
                        mViewModel.getGoodsPageListForApp(
                            serviceType = serviceType,
                            startPage = pageNum + 1
                        )
                    }
                }
            }
            refreshLayout.run {
                setRefreshColors()
                // Pull-to-refresh resets pageNum before reloading, so the next load-more counts
                // from the first page again.
                setOnRefreshListener {
                    pageNum = initialValue
                    reloadGoods()
                }
            }

            // 服务类型筛选
            setNoRepeatClick(
                firstTextView,
                imageView,
                popupDownBinding.vBg,
                popupDownBinding.tvMonitor,
                popupDownBinding.tvSound,
                popupDownBinding.tvJaundice,
                popupDownBinding.tvAll,
                popupDownBinding.container,
            ) {
                // One click handler serves every registered view, and the branch is chosen by
                // which view was tapped.
                when (it) {
                    firstTextView, imageView -> {
                        // The arrow and the title toggle the popup; its current visibility decides
                        // whether it opens or closes.
                        when (popupDownBinding.container.visibility) {
                            View.VISIBLE -> {
                                hidePopup()
                            }
                            View.GONE -> {
                                popupDownBinding.container.visibility = View.VISIBLE
                                binding.divider.visibility = View.VISIBLE
                                binding.imageView.setImageResource(R.mipmap.mall_icon_fold)
                                // 选中当前服务类型
                                when (serviceType) {
                                    null -> {
                                        popupDownBinding.run {
                                            tvAll.setTextAppearance(R.style.goodsTextviewBold)
                                            tvMonitor.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvJaundice.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvSound.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvAll.setBackgroundResource(R.drawable.common_fff4f2_fill_4_bg)
                                            tvMonitor.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvJaundice.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvSound.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                        }
                                    }
                                    11 -> {
                                        popupDownBinding.run {
                                            tvAll.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvMonitor.setTextAppearance(R.style.goodsTextviewBold)
                                            tvJaundice.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvSound.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvAll.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvMonitor.setBackgroundResource(R.drawable.common_fff4f2_fill_4_bg)
                                            tvJaundice.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvSound.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                        }
                                    }
                                    13 -> {
                                        popupDownBinding.run {
                                            tvAll.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvMonitor.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvJaundice.setTextAppearance(R.style.goodsTextviewBold)
                                            tvSound.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvAll.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvMonitor.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvJaundice.setBackgroundResource(R.drawable.common_fff4f2_fill_4_bg)
                                            tvSound.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                        }
                                    }
                                    12 -> {
                                        popupDownBinding.run {
                                            tvAll.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvMonitor.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvJaundice.setTextAppearance(R.style.goodsTextviewRegular)
                                            tvSound.setTextAppearance(R.style.goodsTextviewBold)
                                            tvAll.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvMonitor.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvJaundice.setBackgroundResource(R.drawable.common_f6f6f6_fill_4_bg)
                                            tvSound.setBackgroundResource(R.drawable.common_fff4f2_fill_4_bg)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Tapping the backdrop only closes the popup and keeps the current filter.
                    popupDownBinding.vBg -> {
                        hidePopup()
                    }
                    // Choosing a type closes the popup, stores the type and reloads from the first
                    // page. pageNum itself is updated later, when the response arrives.
                    popupDownBinding.tvMonitor -> {
                        hidePopup()
                        serviceType = 11
                        reloadGoods()
                    }
                    popupDownBinding.tvSound -> {
                        hidePopup()
                        serviceType = 12
                        reloadGoods()
                    }
                    popupDownBinding.tvJaundice -> {
                        hidePopup()
                        serviceType = 13
                        reloadGoods()
                    }
                    popupDownBinding.tvAll -> {
                        hidePopup()
                        serviceType = null
                        reloadGoods()
                    }
                    // The container is registered with no action, so taps on the panel itself do
                    // nothing.
                    popupDownBinding.container -> {}
                }
            }
        }
        // The first load runs after all listeners are set, so its response finds the adapter and
        // refresh layout ready.
        reloadGoods()
    }

    /**
     * The error view is shown only when nothing is loaded, so a failed load-more keeps the rows
     * already shown. loadMoreFail is called only if a load-more was actually in progress.
     */
    override fun requestError(text: String?) {
        super.requestError(text)
        mBinding.refreshLayout.run {
            isRefreshing = false
            isEnabled = true
        }
        mAdapter.run {
            if (data.isEmpty()) {
                setEmptyView(createErrorView(recyclerView))
            }
            if (loadMoreModule.isLoading) {
                loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            this.statusBarDarkFont(true)
            this.statusBarColor(R.color.neutral3)
            this.init()
        }
    }
    companion object {
        /**
         * The start page for every fresh load and the value pageNum is reset to.
         */
        const val initialValue = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, GoodsListActivity::class.java))
        }
    }

}
