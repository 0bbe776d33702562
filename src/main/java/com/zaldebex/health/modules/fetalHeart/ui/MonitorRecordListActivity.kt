/*
 * Shows a paged list of monitoring records with pull-to-refresh and load-more. initView wires the
 * adapter, turns load-more off, and requests the first page. Each response to
 * monitorPageListLiveData stores pageNum and totalCount and then calls addData. addData replaces
 * or extends the list and decides whether load-more should keep going. requestError undoes the
 * refresh and loading states and shows an error view only if nothing is loaded.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.FetalActivityRecordListBinding
import com.zaldebex.health.ext.MonitorItemClickHandler
import com.zaldebex.health.modules.fetalHeart.adapter.MonitorListAdapter
import com.zaldebex.health.modules.fetalHeart.data.MonitorItemInfo
import com.zaldebex.health.modules.fetalHeart.viewmodel.MonitorRecordListViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.createErrorView
import com.zaldebex.lib_base.ext.setRefreshColors
import kotlin.jvm.internal.Ref

class MonitorRecordListActivity : BaseActivity<MonitorRecordListViewModel,FetalActivityRecordListBinding>(R.layout.fetal_activity_record_list) {

    companion object{
        const val ORIGIN = 0
    }

    private var pageNum: Int = 0 // 当前页码
    private var totalCount: Int = 0 // 总个数
    private var loadedCount: Int = 0 // 已加载个数
    val adapter by lazy {
        MonitorListAdapter()
    }

    var monitorType = 1

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()

        // pageNum and totalCount must be stored before addData runs, because addData branches on
        // them.
        mViewModel.monitorPageListLiveData.observe(this){ it ->

            this@MonitorRecordListActivity.pageNum = it.pageNum
            this@MonitorRecordListActivity.totalCount = it.totalCount
            val origin = ORIGIN
            val data: MutableList<MonitorItemInfo> = it.list.toMutableList()

            when (origin) {
                ORIGIN -> {
                    addData(data)
                }
            }

            mBinding.swipeRefreshLayout.isEnabled = true // 下拉刷新可用
            mBinding.swipeRefreshLayout.isRefreshing = false



        }




    }

    /**
     * The list is replaced only when the reported pageNum is 1; every other page is appended.
     * loadedCount always reflects the adapter after the change.
     */
    private fun addData(newData: MutableList<MonitorItemInfo>) {
        when (pageNum) {
            1 -> {
                if (newData.isEmpty()) { // 列表为空
                    adapter.setEmptyView(createEmptyView(adapter.context, "列表为空"))
                }
                adapter.setNewInstance(newData) // 新列表
            }
            else -> adapter.addData(newData) // 继续添加
        }
        loadedCount = adapter.data.size
        val loadMoreModule = adapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = true
        // More pages are offered only while a full page of 10 or more arrives and not everything
        // is loaded yet. With totalCount 25, pages of 10, 10 and 5 give complete, complete, then
        // end. With totalCount 20, the second page already ends.
        if (newData.size >= 10 && loadedCount != totalCount) {
            loadMoreModule.loadMoreComplete()
        } else {
            // The flag is true only on page 1.
            loadMoreModule.loadMoreEnd(pageNum == 1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // 是否可以进入详情界面
        val isEnterDetail: Boolean? = intent?.getBooleanExtra("is_enter_detail", true)

        monitorType = intent.getIntExtra("monitorType",1)

        // 如果不能进入详情界面，则右侧按钮显示为报告解读
        if (isEnterDetail == false) {
            mBinding.titleLayout.binding.tvRight.text = "报告解读"
        }

        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
        }

        adapter.apply {
            animationEnable = false

            loadMoreModule.setOnLoadMoreListener {
                // The next page is requested as the last reported pageNum plus one.
                mViewModel.getMonitorPageListForApp(pageNum + 1,monitorType)
            }

            addChildClickViewIds(R.id.ll_content, R.id.tv_download)

            // isEnterDetail is wrapped in a Ref.ObjectRef holder before it is handed to the click
            // handler.
            setOnItemChildClickListener(MonitorItemClickHandler(this@MonitorRecordListActivity, this, Ref.ObjectRef<Boolean?>().apply { element = isEnterDetail }))

        }.also {
            mBinding.recyclerView.adapter = it
        }

        // 刷新重载
        mBinding.swipeRefreshLayout.run {
            setRefreshColors(this) // 设置颜色
            setOnRefreshListener {
                mViewModel.getMonitorPageListForApp(ORIGIN,monitorType)
            }
            // Shows the spinner for the first request. The observer and requestError both clear
            // it.
            isRefreshing = true
        }

        // Load-more stays off until the first response; addData turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false // 关闭上拉加载更多
        mViewModel.getMonitorPageListForApp(ORIGIN,monitorType)

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun requestError(msg: String?) {
        super.requestError(msg)

        mBinding.swipeRefreshLayout.isRefreshing = false // 刷新状态置否
        mBinding.swipeRefreshLayout.isEnabled = true // 下拉刷新可用

        // Rows that are already loaded stay visible after a failed request. Only an empty list
        // switches to the error view.
        if (adapter.data.isEmpty()) { // 列表数据为空时显示错误视图
            adapter.setEmptyView(createErrorView(adapter.context))
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreFail()
        }
    }




}
