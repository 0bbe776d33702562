/*
 * Shows a paged article list for the intent's category id, with pull-to-refresh and load-more. The
 * first load and each refresh request start page 0, while load-more requests the last returned
 * page number plus one. Each result reaches the observer in createObserve, which replaces or
 * appends items and decides whether more pages remain. One of refresh and load-more is disabled
 * while the other runs, and both the observer and requestError re-enable them.
 */
package com.zaldebex.health.modules.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HomeActivityArticleBinding
import com.zaldebex.health.modules.home.adapter.ArticlePageAdapter
import com.zaldebex.health.modules.home.viewmodel.ArticlePageViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.createErrorView
import com.zaldebex.lib_base.ext.setRefreshColors
import com.gyf.immersionbar.ImmersionBar
import kotlin.lazy

class ArticlePageActivity : BaseActivity<ArticlePageViewModel, HomeActivityArticleBinding>(R.layout.home_activity_article) {
    var categoryId: String? = null
    private var totalCount = 0
    private var loadedCount = 0
    private var pageNum = 0

    val adapter: ArticlePageAdapter by lazy { ArticlePageAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        categoryId = intent.getStringExtra("category_id")
        mBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.apply {
                isAnimationFirstOnly = false
                loadMoreModule.setOnLoadMoreListener {
                    // Turning off swipe refresh keeps a refresh from starting during a load-more;
                    // the observer or requestError turns it back on.
                    mBinding.swipeRefreshLayout.isEnabled = false
                    mViewModel.getArticlePageListForApp(categoryId, startPage = pageNum + 1)
                }
            }
            recyclerView.adapter = adapter
            swipeRefreshLayout.setRefreshColors()
            swipeRefreshLayout.setOnRefreshListener {
                adapter.loadMoreModule.isEnableLoadMore = false
                mViewModel.getArticlePageListForApp(categoryId, startPage = 0)
            }
            //第一次进入页面开始刷新
            swipeRefreshLayout.isRefreshing = true
            //不能在下拉刷新时加载更多
            adapter.loadMoreModule.isEnableLoadMore = false
        }
        mViewModel.getArticlePageListForApp(categoryId, startPage = 0)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.articlePageListLiveData.observe(this) { response ->
            pageNum = response.pageNum
            totalCount = response.totalCount
            val data = response.list
            adapter.apply {
                // A response with pageNum 1 counts as the first page and replaces the list; any
                // other pageNum appends.
                if (pageNum == INITIAL_INDEX + 1) {
                    if (data.isEmpty()) setEmptyView(createEmptyView(recyclerView, "列表为空"))
                    setList(data)
                } else addData(data)
                // Inside apply, a bare data means the local response list, so this.data is needed
                // to get the adapter's full list.
                loadedCount = this.data.size
                loadMoreModule.apply {
                    isEnableLoadMore = true
                    // A first page of 7 items ends loading with true passed to loadMoreEnd. A
                    // second page of 10 items that brings the loaded count to 20 of 20 also ends,
                    // but passes false.
                    if (data.size < 10 || loadedCount == totalCount) loadMoreEnd(pageNum == INITIAL_INDEX + 1) else loadMoreComplete()
                }
            }
            //取消刷新状态
            mBinding.swipeRefreshLayout.isEnabled = true
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun requestError(it: String?) {
        super.requestError(it)
        mBinding.swipeRefreshLayout.isRefreshing = false
        mBinding.swipeRefreshLayout.isEnabled = true
        // Here data is the adapter's list, so the error view appears only when nothing is loaded;
        // loadMoreFail lets the user retry the failed page.
        adapter.apply { if (data.isNullOrEmpty()) setEmptyView(recyclerView.createErrorView()) }
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.loadMoreFail()

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.back)
            init()
        }
    }

}
