/*
 * Shows one paged list of monitoring records, fetal or jaundice, picked by the record_type_id
 * argument, with pull-to-refresh and scroll-to-load-more. initView attaches the matching adapter
 * and listeners, lazyLoadData and onResume call refreshData, and every request goes through
 * loadPage to the view model. Results come back through LiveData observers that replace or append
 * adapter data and decide whether more pages exist, while requestError rolls the page back after a
 * failed load-more. The page, totalCount and loadedCount fields are shared by all these paths.
 * Local fetal records can be uploaded by sending the audio file, then the record, then deleting
 * the local copy and reloading.
 */
package com.zaldebex.health.modules.my.fragment

import android.annotation.SuppressLint
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseFragment
import com.zaldebex.health.ext.DispatchingCallback
import com.zaldebex.health.databinding.MyFragmentOrderListBinding
import com.zaldebex.health.modules.my.adapter.MyFetalRecordListAdapter
import com.zaldebex.health.modules.my.adapter.MyJaundiceRecordListAdapter
import com.zaldebex.health.modules.my.data.RecordJaundiceItem
import com.zaldebex.health.modules.my.data.RecordMonitorItem
import com.zaldebex.health.modules.my.viewmodel.MyMonitoringRecordViewModel
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.getErrorView
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setRefreshColors
import com.zaldebex.lib_base.ext.showFragmentLoadingDialog
import config.HealthAppConfig

/**
 * 功能描述：记录项
 */
class RecordFragment : BaseFragment<MyMonitoringRecordViewModel, MyFragmentOrderListBinding>(
    R.layout.my_fragment_order_list
) {

    /**
     * Null when the fragment has no arguments; 1 and 2 use the fetal adapter, 3 the jaundice
     * adapter, and any other value attaches no adapter and makes loadPage do nothing.
     */
    var recordType: Int? = null

    private var totalCount = 0
    /**
     * Last page number reported by a result; the load-more listener pre-increments it, and
     * requestError decrements it again when that load fails.
     */
    var page = 0
    /**
     * Number of adapter rows counted toward totalCount, used only to decide whether the list has
     * ended.
     */
    private var loadedCount = 0

    private val fetalAdapter: MyFetalRecordListAdapter by lazy {
        MyFetalRecordListAdapter()
    }

    private val jaundiceAdapter: MyJaundiceRecordListAdapter by lazy {
        MyJaundiceRecordListAdapter()
    }

    /**
     * Null when there are no arguments, which blocks the jaundice detail page the same as false.
     */
    var isEnterDetail: Boolean? = true

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        //胎儿监护历史记录列表
        mViewModel.monitorPageListLiveData.observe(viewLifecycleOwner) {
            // The page number comes from the response, not from the request, so it overwrites any
            // value set by the load-more listener.
            page = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            fetalAdapter.apply {
                // Page 1 replaces the whole list; any other page is appended.
                if (page == 1) {
                    if (list.isEmpty()) {
                        setEmptyView(
                            createEmptyView(
                                this.recyclerView, ""
                            )
                        )
                    }
                    setList(list)
                } else {
                    addData(list)
                }
            }
            loadedCount = fetalAdapter.data.size
            fetalAdapter.loadMoreModule.run {
                isEnableLoadMore = true
                // The list ends on a short page or once every record is loaded. With 10 rows per
                // page and totalCount 25, pages 1 and 2 complete and page 3 brings 5 rows and
                // ends; with totalCount 20, page 2 reaches 20 and ends without another request.
                if (list.size < 10 || loadedCount == totalCount) {
                    // The argument is true only when the last page is page 1.
                    loadMoreEnd(page == 1)
                } else {
                    loadMoreComplete()
                }
            }
            // Refresh stays usable and its spinner stops after every result, whichever page
            // arrived.
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }

        //黄疸监护历史记录列表
        mViewModel.jaundicePageListLiveData.observe(viewLifecycleOwner) {
            // Same replace-or-append and end-of-list logic as the fetal observer, applied to the
            // jaundice adapter.
            page = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            jaundiceAdapter.apply {
                if (page == 1) {
                    if (list.isEmpty()) {
                        setEmptyView(
                            createEmptyView(
                                this.recyclerView, ""
                            )
                        )
                    }
                    setList(list)
                } else {
                    addData(list)
                }
            }
            loadedCount = jaundiceAdapter.data.size
            jaundiceAdapter.loadMoreModule.run {
                isEnableLoadMore = true
                if (list.size < 10 || loadedCount == totalCount) {
                    loadMoreEnd(page == 1)
                } else {
                    loadMoreComplete()
                }
            }
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
        //胎儿监护（本地+远端 ）历史记录列表
        mViewModel.monitorPageListLiveDataPack.observe(viewLifecycleOwner) {
            page = it.pageNum
            totalCount = it.totalCount
            val list = it.list
            fetalAdapter.apply {
                if (page == 1) {
                    if (list.isEmpty()) {
                        setEmptyView(
                            createEmptyView(
                                this.recyclerView, ""
                            )
                        )
                    }
                    setList(list)
                } else {
                    addData(list)
                }
            }
            // The adapter also holds records counted in insertDBCount, so they are subtracted
            // before comparing with totalCount. For example, 12 rows with insertDBCount 2 give 10,
            // which ends the list when totalCount is 10.
            loadedCount = fetalAdapter.data.size - mViewModel.insertDBCount
            fetalAdapter.loadMoreModule.run {
                isEnableLoadMore = true
                if (list.size < 10 || loadedCount == totalCount) {
                    loadMoreEnd(page == 1)
                } else {
                    loadMoreComplete()
                }
            }
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun initView() {
        // getInt returns 0 when the key is missing, which matches neither branch below.
        recordType = arguments?.getInt("record_type_id")
        isEnterDetail = arguments?.getBoolean("is_enter_detail", true)
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            when (recordType) {
                1, 2 -> {
                    fetalAdapter.apply {
                        isUseEmpty = false
                        loadMoreModule.run {
                            setOnLoadMoreListener {
                                // Pre-increments the shared page, so a result at page 2 requests
                                // page 3.
                                loadPage(++page)
                            }
                        }
                        addChildClickViewIds(R.id.viewDeleteRecord, R.id.clUploadRoot, R.id.iv_play, R.id.tv_report)
                        setOnItemChildClickListener { adapter, view, position ->
                            (fetalAdapter.data[position] as RecordMonitorItem).apply {
                                // The upload area starts uploadMonitorData; delete, play and
                                // report clicks all go to DispatchingCallback.
                                if (view.id == R.id.clUploadRoot) {
                                    uploadMonitorData(this)
                                } else {
                                    // play and report: the record list's branch of DispatchingCallback
                                    DispatchingCallback(5, fetalAdapter, this@RecordFragment).onItemChildClick(adapter, view, position)
                                }
                            }
                        }
                    }

                    adapter = fetalAdapter
                }
                3 -> {
                    jaundiceAdapter.apply {
                        isUseEmpty = false
                        loadMoreModule.run {
                            setOnLoadMoreListener {
                                loadPage(++page)
                            }
                        }
                        addChildClickViewIds(R.id.viewDeleteRecord, R.id.itemRecordJaundiceRoot)
                        setOnItemChildClickListener { _, view, position ->
                            (jaundiceAdapter.data[position] as RecordJaundiceItem).apply {
                                // Only the root view acts in this listener, and only when
                                // isEnterDetail is exactly true.
                                if (view.id == R.id.itemRecordJaundiceRoot) {
                                    if (isEnterDetail == true) {
                                        //进入查看详情
                                        openJaundiceRecord(
                                            id.toString()
                                        )
                                    }
                                }
                            }
                        }

                    }
                    adapter = jaundiceAdapter
                }
            }
        }
        // Pull-to-refresh uses the same path as the first load and each resume.
        mBinding.refreshLayout.run {
            setRefreshColors()
            setOnRefreshListener {
                refreshData()
            }
        }
    }

    fun loadPage(page: Int) {
        when (recordType) {
            1, 2 -> {
                // The fallback of 0 never applies here because this branch already requires 1 or
                // 2.
                mViewModel.getMonitorPageListForAppWithDB(page, recordType ?: 0)
            }

            3 -> {
                mViewModel.getJaundicePageListForApp(page)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Makes the first request once the fragment is ready to load.
        refreshData()
    }

    /**
     * 黄疸监护
     */
    fun openJaundiceRecord(recordId: String?) {
        val token: String? = UserConfig.getUserToken()
        // The record id and user token go into the page URL as query parameters; Kotlin string
        // concatenation writes a null id or token as the text "null".
        val url: String = HealthAppConfig.BASE_H5_URL + "jaundiceRecord?id=" + recordId + "&token=" + token
        WebActivity.WebLauncher.start(requireContext(), url, "")
    }

    private fun refreshData() {
        mBinding.refreshLayout.isRefreshing = true
        when (recordType) {
            1, 2 -> {
                // Load-more is switched off while the first page reloads so a scroll cannot
                // request a later page meanwhile; the result observers switch it back on.
                fetalAdapter.loadMoreModule.isEnableLoadMore = false
            }

            3 -> {
                jaundiceAdapter.loadMoreModule.isEnableLoadMore = false
            }
        }
        loadPage(0)
    }

    /**
     * 上传本地数据
     */
    fun uploadMonitorData(item: RecordMonitorItem) {
        // Without both the file name and path there is nothing to upload, so only a toast is shown
        // and no request is made.
        if (item.alyName.isNullOrEmpty() || item.alyPath.isNullOrEmpty()) {
            Toast.makeText(
                requireContext().applicationContext,
                "找不到音频文件", Toast.LENGTH_SHORT
            ).show()
            return
        }
        showFragmentLoadingDialog("")
        mViewModel.getOssToken {
            //上传音频文件
            val ecgFilePath = item.alyPath!!
            val ecgFileName = item.alyName!!
            // The steps nest so each starts only after the previous succeeds: OSS token, file
            // upload to Aliyun, record upload, then deletion of the local database row.
            mViewModel.upLoadImgToAli({
                //上传数据（记录后端）
                mViewModel.uploadRecordData(item, {
                    //删除DB数据
                    mViewModel.deleteDB(item)
                    dismissLoadingDialog()
                    Toast.makeText(requireContext().applicationContext, "", Toast.LENGTH_SHORT).show()
                    //刷新监护列表
                    mViewModel.monitorDBRecord.clear()//先清空数据，重新获取本地数据
                    loadPage(0)
                })
            }, {
                //阿里上传文件失败
                Toast.makeText(requireContext().applicationContext, "", Toast.LENGTH_SHORT).show()
                // A failed file upload only dismisses the dialog; the local record stays in place
                // and can be uploaded again.
                dismissLoadingDialog()
            }, ecgFileName, ecgFilePath)
        }
    }


    override fun onResume() {
        // Skipped on the first load so that lazyLoadData alone makes the first request; afterwards
        // each resume reloads page 0.
        if (!mIsFirstLoading) {
            refreshData()
        }
        super.onResume()
    }

    override fun requestError(errorMsg: String?) {
        super.requestError(errorMsg)
        // Stops the spinner and keeps refresh usable so the user can retry after any error.
        mBinding.refreshLayout.isRefreshing = false
        mBinding.refreshLayout.isEnabled = true
        when (recordType) {
            1, 2 -> {
                // The error view appears only when no rows are shown; existing rows stay visible
                // after a failure.
                if (fetalAdapter.data.isNullOrEmpty()) {
                    fetalAdapter.setEmptyView(
                        getErrorView(
                            fetalAdapter.recyclerView
                        )
                    )
                }
                if (fetalAdapter.loadMoreModule.isLoading) {
                    // Undoes the pre-increment from the load-more listener, so a failed request
                    // for page 3 leaves page at 2 and a retry asks for page 3 again.
                    page--
                    fetalAdapter.loadMoreModule.loadMoreFail()
                }

            }

            3 -> {
                if (jaundiceAdapter.data.isNullOrEmpty()) {
                    jaundiceAdapter.setEmptyView(
                        getErrorView(
                            jaundiceAdapter.recyclerView
                        )
                    )
                }
                if (jaundiceAdapter.loadMoreModule.isLoading) {
                    page--
                    jaundiceAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
