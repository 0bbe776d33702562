/*
 * Lists wiki categories in a RecyclerView with pull-to-refresh. initView sets up the list, then
 * calls refreshWiki, which shows the spinner and calls getArticleCategoryTreeForApp on the view
 * model. The listYunWeiWiki observer fills the adapter and stops the spinner. requestError also
 * stops it, and shows an error view only when nothing has loaded yet. Load-more stays disabled
 * throughout.
 */
package com.zaldebex.health.modules.home.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HomeAcitvityYunweiWikiBinding
import com.zaldebex.health.modules.home.adapter.YunWeiWikiAdapter
import com.zaldebex.health.modules.home.viewmodel.YunWeiWikiViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.createErrorView
import com.zaldebex.lib_base.ext.setRefreshColors

/**
 * 百科列表界面
 */
class YunWeiWikiActivity : BaseActivity<YunWeiWikiViewModel, HomeAcitvityYunweiWikiBinding>(R.layout.home_acitvity_yunwei_wiki) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val adapter: YunWeiWikiAdapter by lazy { YunWeiWikiAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        mViewModel.listYunWeiWiki.observe(this) {
            // An empty result installs the "列表为空" empty view. setList still runs after it, so any
            // old rows are cleared.
            if (it.isEmpty()) {
                adapter.setEmptyView(createEmptyView(adapter.recyclerView, "列表为空"))
            }
            adapter.setList(it)
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun refreshWiki() {
        mBinding.swipeRefreshLayout.isRefreshing = true
        // Load-more is switched off again before each refresh, so a pull never also triggers
        // paging.
        adapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.getArticleCategoryTreeForApp()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            adapter.apply {
                animationEnable = false
                loadMoreModule.isEnableLoadMore = false
                // Attaches the adapter only after its animation and load-more flags are set.
                mBinding.recyclerView.adapter = adapter
            }
            swipeRefreshLayout.run {
                setRefreshColors()
                setOnRefreshListener {
                    refreshWiki()
                }
            }
            // Starts the first load right after setup, with the spinner already showing.
            refreshWiki()
        }
    }

    override fun requestError(text: String?) {
        super.requestError(text)
        mBinding.swipeRefreshLayout.isRefreshing = false
        // The error view replaces only an empty list. Rows from an earlier successful load stay
        // visible after a failed refresh.
        if (adapter.data.isNullOrEmpty()) {
            adapter.setEmptyView(createErrorView(adapter.recyclerView))
        }
    }
}
