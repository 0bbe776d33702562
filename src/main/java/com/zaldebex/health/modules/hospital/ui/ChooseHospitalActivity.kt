/*
 * Shows a paged list of hospitals for the user's city and lets them open a hospital's details,
 * pick another city or search. A successful location result from the app-wide view model fills
 * latitude, longitude and city and requests the first page. Each page response then replaces the
 * list (page 1) or appends to it and sets the load-more state. Pull-to-refresh asks again for page
 * 1, and load-more asks for pageNum + 1. The page observer, the listeners and requestError share
 * the paging fields, so each request first disables load-more, and the observer or requestError
 * turns it back on.
 */
package com.zaldebex.health.modules.hospital.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ktx.immersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.ext.statusBarHeight
import com.zaldebex.health.modules.hospital.adapter.HospitalListAdapter
import com.zaldebex.health.modules.hospital.data.HospitalItemInfo
import com.zaldebex.health.modules.hospital.viewmodel.ChooseHospitalViewModel
import com.zaldebex.health.databinding.HospitalActivityChooseBinding
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.getErrorView
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.setRefreshColors
import utils.DateUtils

/**
 * 选择医院界面
 */
class ChooseHospitalActivity :
    BaseActivity<ChooseHospitalViewModel, HospitalActivityChooseBinding>(R.layout.hospital_activity_choose) {
    /**
     * Holds the page number from the latest response. Pull-to-refresh resets it to 1 before it
     * makes its request.
     */
    var pageNum = 0
    var totalCount = 0
    /**
     * Copies the adapter's data size after each response, so that the load-more listener can
     * compare it with totalCount.
     */
    var adapterItemCount = 0
    val mAdapter by lazy { HospitalListAdapter() }
    /**
     * These three stay null until a location succeeds, and every list request passes them
     * unchanged.
     */
    var latitude: Double? = null
    var longitude: Double? = null
    var city: String? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserve() {
        super.createObserve()
        // If locating fails, a toast is shown and the city chooser opens in place of a request.
        App.appViewModel.locationInfo.observe(this) {
            if (it?.success == true) {
                latitude = it.latitude
                longitude = it.longitude
                city = it.city
                mBinding.titleText.text = city
                mBinding.refreshLayout.isRefreshing = true
                // Load-more is disabled while the first page loads, so a scroll cannot start a
                // second request at the same time; the page observer enables it again.
                mAdapter.loadMoreModule.isEnableLoadMore = false
                mViewModel.getHospitalPageListForApp(
                    city = city,
                    latitude = latitude,
                    longitude = longitude
                )
            } else {
                Toast.makeText(applicationContext, "定位失败，请选择城市!", Toast.LENGTH_SHORT).show()
                startActivity(
                    Intent(
                        this,
                        ChooseHospitalCityActivity::class.java
                    )
                )
            }
        }
        mViewModel.hospitalPageListLiveData.observe(this) { pageListModel ->
            pageNum = pageListModel.pageNum
            totalCount = pageListModel.totalCount
            val hospitalListBeans = pageListModel.list
            with(mAdapter) {
                // The empty view is set only when page 1 comes back empty, and setList then
                // replaces any earlier rows. Any other page is appended.
                if (pageNum == 1) {
                    if (hospitalListBeans.isEmpty()) {
                        val emptyView = createEmptyView(mBinding.recyclerView, "列表为空")
                        setEmptyView(emptyView)
                    }
                    setList(hospitalListBeans)
                } else {
                    addData(hospitalListBeans)
                }
                adapterItemCount = data.size
                with(loadMoreModule) {
                    isEnableLoadMore = true
                    // Example with totalCount 25 and pages of 10: after page 1 the list holds 10
                    // items and after page 2 it holds 20, and both times loadMoreComplete is
                    // called. Page 3 brings 5 items, which is fewer than 10, so loadMoreEnd is
                    // called. If page 1 itself returns fewer than 10 items, the true argument asks
                    // the library to hide the end footer.
                    if (hospitalListBeans.size < 10 || adapterItemCount == totalCount) {
                        loadMoreEnd(pageNum == 1)
                    } else {
                        loadMoreComplete()
                    }
                }
            }
            // Refresh is enabled and stopped only after the adapter state has been updated.
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    override fun initImmersionBar() {
        this.immersionBar {
            keyboardEnable(true)
            statusBarColor(R.color.health_color_status_bar)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            // The status bar height is added to the header's top padding so that its contents sit
            // below the status bar.
            backImage.setPadding(
                DateUtils.dp2px(this@ChooseHospitalActivity, 16f),
                DateUtils.dp2px(this@ChooseHospitalActivity, 10f) + this@ChooseHospitalActivity.statusBarHeight,
                0,
                DateUtils.dp2px(this@ChooseHospitalActivity, 10f)
            )
            rightText.setPadding(0, this@ChooseHospitalActivity.statusBarHeight, 0, 0)
            titleText.setPadding(
                0,
                this@ChooseHospitalActivity.statusBarHeight,
                DateUtils.dp2px(this@ChooseHospitalActivity, 16f),
                0
            )
            // One debounced handler serves all three views. leftText opens the search screen, not
            // a back action.
            setNoRepeatClick(backImage, titleText, leftText) {
                when (it) {
                    backImage -> finish()
                    titleText -> {
                        startActivity(
                            Intent(
                                this@ChooseHospitalActivity,
                                ChooseHospitalCityActivity::class.java
                            )
                        )
                    }
                    leftText -> {
                        startActivity(
                            Intent(
                                this@ChooseHospitalActivity,
                                SearchHospitalActivity::class.java
                            )
                        )
                    }
                }
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            with(mAdapter) {
                animationEnable = false
                loadMoreModule.setOnLoadMoreListener {
                    // adapterItemCount and totalCount are refreshed by the page observer, so this
                    // only stops paging once a response has filled the list. The next page is
                    // requested as pageNum + 1, and the response sets pageNum to the server's
                    // page number.
                    if (adapterItemCount == totalCount) {
                        //数据全部加载完毕
                        loadMoreModule.loadMoreEnd()
                    } else {
                        // Load-more stays disabled until the page observer or requestError turns
                        // it back on.
                        loadMoreModule.isEnableLoadMore = false
                        mViewModel.getHospitalPageListForApp(
                            city = city,
                            latitude = latitude,
                            longitude = longitude,
                            startPage = pageNum + 1
                        )
                    }
                }
                //Adapter点击事件监听
                setOnItemClickListener { adapter, _, position ->
                    val baseFragment =
                        supportFragmentManager.findFragmentByTag("HospitalDetailsBottomSheet")
                    // A sheet is shown only if none with this tag is already attached, so quick
                    // repeated taps cannot stack details sheets.
                    if (null == baseFragment) {
                        // The item at the tapped position is cast to HospitalItemInfo, and its id
                        // is passed on as a string.
                        val sheetDialog = HospitalDetailsBottomSheet.newInstance(
                            hospitalId = (adapter.getItem(position) as HospitalItemInfo).id.toString()
                        ).withOnRemoveListener {
                        }
                        sheetDialog.withOnRemoveListener { }
                        sheetDialog.show(
                            supportFragmentManager, "HospitalDetailsBottomSheet"
                        )
                    }
                }
                adapter = this
            }
        }
        mBinding.refreshLayout.run {
            setRefreshColors()
            setOnRefreshListener {
                // 设置刷新监听时回调该方法,在该方法中执行数据的刷新操作
                pageNum = 1
                mAdapter.loadMoreModule.isEnableLoadMore = false
                mViewModel.getHospitalPageListForApp(
                    city = city,
                    latitude = latitude,
                    longitude = longitude,
                    startPage = pageNum
                )
            }
        }
        // The extra defaults to true. When it is false, no location is attempted and the city
        // chooser opens directly. If getLocationData fails, its callback shows a network toast and
        // closes this screen.
        if (intent.getBooleanExtra("is_start_location", true)) {
            mViewModel.getLocationData(this) {
                Toast.makeText(applicationContext, "请检查网络！", Toast.LENGTH_SHORT).show();finish()
            }
        } else {
            startActivity(
                Intent(
                    this,
                    ChooseHospitalCityActivity::class.java
                )
            )
        }
    }

    /**
     * Stops the refresh spinner and enables refresh again. If a load-more was running, it is
     * enabled again and marked failed so the user can retry. When the list has no data, the error
     * view is shown.
     */
    override fun requestError(messageError: String?) {
        super.requestError(messageError)
        mBinding.refreshLayout.isRefreshing = false
        mBinding.refreshLayout.isEnabled = true
        with(mAdapter) {
            if (loadMoreModule.isLoading) {
                loadMoreModule.isEnableLoadMore = true
                loadMoreModule.loadMoreFail()
            }
            if (data.isNullOrEmpty()) {
                context.let {
                    setEmptyView(getErrorView(mBinding.recyclerView))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
