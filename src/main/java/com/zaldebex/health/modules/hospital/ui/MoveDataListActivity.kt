/*
 * Shows a paged list of fetal-movement records with pull-to-refresh and load-more. initView
 * requests page 0, and every response arrives through fetalMovePageListLiveData, whose pageNum
 * decides whether it replaces or extends the list. LoadMoreListener raises pageNum before each
 * request, and requestError lowers it again when that request fails.
 */
package com.zaldebex.health.modules.hospital.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.HospitalActivityMoveListBinding
import com.zaldebex.health.modules.hospital.adapter.MoveDataListAdapter
import com.zaldebex.health.modules.hospital.viewmodel.MoveDataListViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.getErrorView
import com.zaldebex.lib_base.ext.setRefreshColors
import com.gyf.immersionbar.ImmersionBar

class MoveDataListActivity : BaseActivity<MoveDataListViewModel, HospitalActivityMoveListBinding>(R.layout.hospital_activity_move_list) {
    companion object {
        const val FIRST_PAGE = 0
    }

    /**
     * Total reported by the last response; compared with loadedCount to detect the end of the
     * list.
     */
    var totalCount = 0
    /**
     * Taken from each response. A request for page 0 is answered as page FIRST_PAGE + 1, so
     * load-more goes on to ask for page 2, then 3.
     */
    var pageNum = 0
    var loadedCount = 0

    val mAdapter by lazy {
        MoveDataListAdapter()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()

        mViewModel.fetalMovePageListLiveData.observe(this) {
            pageNum = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            mAdapter.run {
                // The first page, whether from the initial load or a refresh, replaces the old
                // rows and shows the empty view when nothing came back; later pages are appended.
                if(pageNum == FIRST_PAGE + 1) {
                    if(list.isEmpty()) {
                        setEmptyView(createEmptyView(mBinding.recyclerView, "列表为空"))
                    }
                    setList(list)
                } else {
                    addData(list)
                }
                loadedCount = data.size
                loadMoreModule.run {
                    isEnableLoadMore = true
                    // A short page or a full list means there is nothing more to load
                    if(list.size < 10 || loadedCount == totalCount) {
                        // Example with totalCount 25: pages of 10 and 10 complete normally, and a
                        // third page of 5 ends loading. On the first page true is passed, which
                        // hides the end footer.
                        loadMoreEnd(pageNum == FIRST_PAGE + 1)
                    } else {
                        loadMoreComplete()
                    }
                }
            }
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.FFffffff)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                mAdapter.run {
                    isAnimationFirstOnly = false
                    loadMoreModule.run {
                        // LoadMoreListener treats any kind other than 0 as this activity.
                        setOnLoadMoreListener(LoadMoreListener(this@MoveDataListActivity, 2))
                    }
                    adapter = this
                }
            }

            refreshLayout.run {
                setRefreshColors()
                setOnRefreshListener {
                    // Refresh restarts at page 0 and keeps load-more off until the new first page
                    // arrives.
                    pageNum = FIRST_PAGE
                    loadedCount = 0
                    mAdapter.run {
                        loadMoreModule.isEnableLoadMore = false
                    }
                    mViewModel.getFetalMovePageList(pageNum)
                }
            }
            // Initial load: the spinner shows and load-more stays off until the first response.
            refreshLayout.isRefreshing = true
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.getFetalMovePageList(pageNum)
        }
    }

    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        mBinding.refreshLayout.run {
            isRefreshing = false
            isEnabled = true
        }
        val adapter = mAdapter
        if(adapter.data.isNullOrEmpty()) {
            adapter.setEmptyView(getErrorView(mBinding.recyclerView))
        }
        // isLoading is true only for load-more, so only that path undoes the pre-increment and the
        // next scroll retries the same page.
        if(adapter.loadMoreModule.isLoading) {
            pageNum--
            adapter.loadMoreModule.loadMoreFail()
        }
    }
}
