/*
 * Shows a paged goods list with three type filters, pull-to-refresh and load-more. A refresh, a
 * tab change, the first lazy load and a hospital change all go through reloadGoods, which asks for
 * DEFAULT_PAGE. Load-more asks for the stored pageNum plus one. Pages come back through goodsPage:
 * page 1 replaces the list, any later page is appended, and the observer then decides whether more
 * pages remain. A null page or requestError turns the controls back on, and when nothing is loaded
 * the error path shows a retry view.
 */
package com.zaldebex.health.modules.navmall

import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.databinding.FragmentMallBinding
import com.zaldebex.health.modules.mall.adapter.GoodsListAdapter
import com.zaldebex.health.widgets.RecycleViewDecorator
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.createHospitalErrorView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors

class MallFragment : BaseFragment<MallViewModel, FragmentMallBinding>(R.layout.fragment_mall) {

    private val mAdapter: GoodsListAdapter by lazy { GoodsListAdapter() }
    /**
     * Holds the page number the last response reported, not the number that was requested.
     */
    private var pageNum = DEFAULT_PAGE
    private var totalCount = 0
    /**
     * The adapter's item count after the last page, compared with totalCount to find the end.
     */
    private var loadedCount = 0

    /** 当前选中的商品类型，null 表示全部 */
    private var selectedFilter: Int? = null

    companion object {
        const val DEFAULT_PAGE = 0

        fun newInstance() = MallFragment()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.goodsPage.observe(this) {
            // A null page counts as a failed load. The spinner stops and load-more is marked
            // failed, so existing items stay.
            if (it == null) {
                mBinding.refreshLayout.isEnabled = true
                mBinding.refreshLayout.isRefreshing = false
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            pageNum = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            // An empty first page sets the empty view before setList clears the list.
            if (pageNum == 1) {
                if (list.isEmpty()) {
                    mAdapter.setEmptyView(createEmptyView(mAdapter.recyclerView, "暂无商品"))
                }
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
            loadedCount = mAdapter.data.size
            mAdapter.loadMoreModule.isEnableLoadMore = true
            when {
                // Example with pages of 10 and totalCount 25: pages 1 and 2 complete normally, and
                // page 3 brings 5 items, so the list ends. With totalCount 20, page 2 ends it by
                // count. The flag is true only when page 1 already ends the list.
                list.size < 10 || loadedCount == totalCount ->
                    mAdapter.loadMoreModule.loadMoreEnd(pageNum == 1)
                else -> mAdapter.loadMoreModule.loadMoreComplete()
            }
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
        // Any non-null hospital value reloads from the first page and keeps the current filter.
        App.appViewModel.hospitalEvent.observe(viewLifecycleOwner) { hospital ->
            hospital?.let { reloadGoods() }
        }
    }

    override fun initView() {
        // Each label toggles its own type (secondLabel 11, thirdLabel 12, firstLabel 13). Tapping
        // the active label again clears the filter.
        setNoRepeatClick(mBinding.secondLabel, mBinding.thirdLabel, mBinding.firstLabel) {
            when (it) {
                mBinding.secondLabel -> {
                    if (selectedFilter == 11) selectTab(null) else selectTab(11)
                }
                mBinding.firstLabel -> {
                    if (selectedFilter == 13) selectTab(null) else selectTab(13)
                }
                mBinding.thirdLabel -> {
                    if (selectedFilter == 12) selectTab(null) else selectTab(12)
                }
            }
        }

        mBinding.list.addItemDecoration(RecycleViewDecorator())
        mBinding.list.layoutManager = LinearLayoutManager(mBinding.list.context)
        mAdapter.animationEnable = false
        // Asks for the page after the last one reported, using the current filter.
        mAdapter.loadMoreModule.setOnLoadMoreListener { fetchGoodsPage(pageNum + 1) }
        mBinding.list.adapter = mAdapter
        mBinding.refreshLayout.setRefreshColors()
        mBinding.refreshLayout.setOnRefreshListener { reloadGoods() }
    }

    /**
     * The chosen label gets white bold text and the bg_rd30_fef2f2 background, and the other two
     * are reset. Null resets all three. Every branch stores the filter and then reloads.
     */
    private fun selectTab(filter: Int?) {
        when (filter) {
            11 -> {
                mBinding.secondLabel.setTextAppearance(R.style.Text14BoldWhite)
                mBinding.thirdLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.firstLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.secondLabel.setBackgroundResource(R.drawable.bg_rd30_fef2f2)
                mBinding.thirdLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                mBinding.firstLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                selectedFilter = 11
                reloadGoods()
            }
            12 -> {
                mBinding.secondLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.thirdLabel.setTextAppearance(R.style.Text14BoldWhite)
                mBinding.firstLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.secondLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                mBinding.thirdLabel.setBackgroundResource(R.drawable.bg_rd30_fef2f2)
                mBinding.firstLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                selectedFilter = 12
                reloadGoods()
            }
            13 -> {
                mBinding.secondLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.thirdLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.firstLabel.setTextAppearance(R.style.Text14BoldWhite)
                mBinding.secondLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                mBinding.thirdLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                mBinding.firstLabel.setBackgroundResource(R.drawable.bg_rd30_fef2f2)
                selectedFilter = 13
                reloadGoods()
            }
            null -> {
                mBinding.secondLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.thirdLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.firstLabel.setTextAppearance(R.style.Text14Bold)
                mBinding.secondLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                mBinding.thirdLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                mBinding.firstLabel.setBackgroundResource(R.drawable.bg_ffffff_rd30)
                selectedFilter = null
                reloadGoods()
            }
        }
    }

    override fun lazyLoadData() {
        reloadGoods()
    }

    private fun reloadGoods() {
        // Turning load-more off while the first page loads keeps a load-more request from racing
        // the reload. The observer or requestError turns it back on.
        mBinding.refreshLayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        fetchGoodsPage(DEFAULT_PAGE)
    }

    private fun fetchGoodsPage(page: Int) {
        // goodsName and hospitalIds are always null here. Only the type filter and the page
        // change.
        mViewModel.getGoodsPageListForApp(
            goodsName = null,
            hospitalIds = null,
            typeId = selectedFilter,
            pageNum = page
        )
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)
        mBinding.refreshLayout.isRefreshing = false
        mBinding.refreshLayout.isEnabled = true
        // An empty adapter gets an error view whose retry calls reloadGoods. Otherwise the loaded
        // items stay and only load-more is marked failed.
        val list = mAdapter.data
        if (list.isNullOrEmpty()) {
            mAdapter.setEmptyView(createHospitalErrorView(mAdapter.recyclerView) {
                reloadGoods()
            })
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
