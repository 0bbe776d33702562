/*
 * Shows a list of thirteen scheduled prenatal check-ups and rebuilds it on initView, on resume and
 * on pull-to-refresh. getDataFromFile compares the user's current pregnancy week-day with a cached
 * value to set the view model's cacheOnly flag, then calls getData. Its empty callback builds one
 * RemainderListItem per check-up from string-array resources, dating each row from the pregnancy
 * start derived from the current week and day. The full set passes through updateItemStatus and is
 * published on listData, which createObserve feeds to the adapter and which also ends the refresh
 * spinner. Tapping a row opens RemainderDetailActivity with the row position.
 */
package com.zaldebex.health.modules.remainder.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.RemainderActivityBinding
import com.zaldebex.health.modules.remainder.adapter.RemainderAdapter
import com.zaldebex.health.modules.remainder.data.RemainderListItem
import com.zaldebex.health.modules.remainder.utils.RemainderCacheUtils
import com.zaldebex.health.modules.remainder.viewmodel.RemainderViewModel
import com.zaldebex.lib_base.ext.createEmptyView
import com.zaldebex.lib_base.ext.setRefreshColors
import com.gyf.immersionbar.ImmersionBar
import utils.DateUtils.addDays
import utils.DateUtils.formatDate
import java.util.Date

class RemainderActivity : BaseActivity<RemainderViewModel, RemainderActivityBinding>(
    R.layout.remainder_activity
) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Number of rows built per load. It must match the when branches and the remainder1 to
     * remainder13 arrays, because the list is published only when remainderItems reaches this
     * size.
     */
    private val checkCount = 13
    /**
     * Rows gathered by the empty callback. The same list is reused: it is cleared at the start of
     * each build, and only a copy is published.
     */
    private val remainderItems = ArrayList<RemainderListItem>()

    private val mAdapter: RemainderAdapter by lazy {
        RemainderAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter.apply {
                animationEnable = false
                loadMoreModule.isEnableLoadMore = false
                // position is the row index, 0 to 12 for a full list, and is passed unchanged to
                // the detail screen.
                setOnItemClickListener { adapter, view, position ->
                    RemainderDetailActivity.start(
                        this@RemainderActivity,
                        position
                    )
                }
            }
        }

        mBinding.swipeRefreshLayout.apply {
            setRefreshColors()
            // Pull-to-refresh reruns the whole build; the spinner is cleared in createObserve once
            // listData emits.
            setOnRefreshListener {
                getDataFromFile()
            }
        }
        getDataFromFile()
        mBinding.recyclerView.scrollToPosition(mViewModel.todayIndex)
    }

    /**
     * Starts the refresh spinner, sets cacheOnly and asks the view model for data, supplying an
     * empty callback that rebuilds every row from resources and the user's current pregnancy week.
     */
    fun getDataFromFile(){
        mBinding.swipeRefreshLayout.isRefreshing = true
        mAdapter.loadMoreModule.isEnableLoadMore = false
        val pregnantWeekDay = App.appViewModel.userEvent?.value?.basicInfo?.pregnantWeekDay
        val cachePregnant = RemainderCacheUtils.mmkv.decodeString("remainder_pregnant")
        // cacheOnly ends up true only when both values are present and differ after trimming; if
        // either is missing or the two match, it is false.
        var cacheOnly = true
        if (!pregnantWeekDay.isNullOrEmpty() && !cachePregnant.isNullOrEmpty()) {
            if (cachePregnant.trim() == pregnantWeekDay.trim()) {
                cacheOnly = false
            }
        } else {
            cacheOnly = false
        }
        // Set on the view model before getData is called.
        mViewModel.cacheOnly = cacheOnly
        // The success callback does nothing here; rows are built only in the empty callback.
        mViewModel.getData(success = {
        }, empty = {
            remainderItems.clear()
            for (i in 1..checkCount) {
                // 逐次读取每次产检的配置数组
                val titleStrBuilder = StringBuilder()
                // Each check-up number selects its own array and title prefix. The array holds the
                // check name at index 0, the start-week text at 1, the item count at 2 and the
                // items from 3 on.
                val resArr: List<String> = when (i) {
                    1 -> {
                        titleStrBuilder.append("第一次产检（")
                        resources.getStringArray(R.array.remainder1).toList()
                    }
                    2 -> {
                        titleStrBuilder.append("第二次产检（")
                        resources.getStringArray(R.array.remainder2).toList()
                    }
                    3 -> {
                        titleStrBuilder.append("第三次产检（")
                        resources.getStringArray(R.array.remainder3).toList()
                    }
                    4 -> {
                        titleStrBuilder.append("第四次产检（")
                        resources.getStringArray(R.array.remainder4).toList()
                    }
                    5 -> {
                        titleStrBuilder.append("第五次产检（")
                        resources.getStringArray(R.array.remainder5).toList()
                    }
                    6 -> {
                        titleStrBuilder.append("第六次产检（")
                        resources.getStringArray(R.array.remainder6).toList()
                    }
                    7 -> {
                        titleStrBuilder.append("第七次产检（")
                        resources.getStringArray(R.array.remainder7).toList()
                    }
                    8 -> {
                        titleStrBuilder.append("第八次产检（")
                        resources.getStringArray(R.array.remainder8).toList()
                    }
                    9 -> {
                        titleStrBuilder.append("第九次产检（")
                        resources.getStringArray(R.array.remainder9).toList()
                    }

                    10 -> {
                        titleStrBuilder.append("第十次产检（")
                        resources.getStringArray(R.array.remainder10).toList()
                    }
                    11 -> {
                        titleStrBuilder.append("第十一次产检（")
                        resources.getStringArray(R.array.remainder11).toList()
                    }

                    12 -> {
                        titleStrBuilder.append("第十二次产检（")
                        resources.getStringArray(R.array.remainder12).toList()
                    }
                    13 -> {
                        titleStrBuilder.append("第十三次产检（")
                        resources.getStringArray(R.array.remainder13).toList()
                    }
                    else  -> { mutableListOf() }
                }
                titleStrBuilder.append(resArr[0] + "）")
                val title = titleStrBuilder.toString()
                // 检查项从下标 3 开始，数量由 resArr[2] 给出，用顿号连接
                val item = StringBuilder()
                // With resArr[2] = "3" the range is 3..5, joining three items as "A、B、C". A count
                // of 0 gives the empty range 3..2 and an empty value. The array must hold at least
                // 3 + count entries, or indexing fails.
                for (j in 3..2+resArr[2].toInt()) {
                    item.apply {
                        if (j != 3) {
                            append("、")
                        }
                        append("${resArr[j]}")
                    }
                }
                // 先确认包含"周"与"天"，避免 indexOf 返回 -1 导致截取出错；
                // 按当前孕周倒推起始日期
                val pregnantWeekDay = App.appViewModel.userEvent?.value?.basicInfo?.pregnantWeekDay

                var currentDate:Date? = null
                if (!pregnantWeekDay.isNullOrEmpty() && pregnantWeekDay.contains("周")) {
                    // "12周3天" gives week 12 and day 3, so currentDate is now minus 87 days, the
                    // day counted as week 0, day 0.
                    val week = pregnantWeekDay.substring(0, pregnantWeekDay.indexOf("周")).toInt()
                    if (pregnantWeekDay.contains("天")){
                        val day = pregnantWeekDay.substring(pregnantWeekDay.indexOf("周") + 1, pregnantWeekDay.indexOf("天")).toInt()
                        // If "周" is present but "天" is not, currentDate stays null and an empty
                        // list is published.
                        currentDate = Date(Date().time + (-(week * 7 + day) * 24 * 3600 * 1000L))
                    }
                }
                // currentDate does not depend on i, so a missing week-day, or one without 周 or 天,
                // fails on the first pass: an empty list is published and the loop ends with no
                // rows.
                if (currentDate == null) {
                    mViewModel.listData.value = ArrayList()
                    break
                }

                var start = 0
                var checkTime = 0
                var startDate: Date? = null
                val weekStartString = resArr[1]
                // 如果 weekStartString 不为空并且包含"周" => val index = weekStartString.indexOf("周")
                if (!weekStartString.isNullOrEmpty() && weekStartString.contains("周")){
                    val index = weekStartString.indexOf("周")
                    if(weekStartString.isNotEmpty() && weekStartString.contains("孕")){
                        start = weekStartString.indexOf("孕") + 1
                        checkTime = weekStartString.substring(start, index).toInt()
                    }else{
                        checkTime = weekStartString.substring(0, index).toInt()
                    }
                }
                // With currentDate at now minus 87 days and checkTime 12, startDate is now minus 3
                // days; it becomes subTitleMiddle.
                startDate = currentDate.addDays(checkTime * 7)

                var weekTime = ""
                val monthStrImp = resArr[0]
                var endIndex = 0
                var checkDate = ""
                var expectedDate = ""
                // A range such as "孕12-16周" puts checkDate 84 days and expectedDate 16 * 7 + 6 =
                // 118 days after currentDate, which is the first day of week 12 to the last day of
                // week 16. A single week such as "孕20周" gives days 140 and 146.
                if (!monthStrImp.isNullOrEmpty() && monthStrImp.contains("孕")){
                    start = monthStrImp.indexOf("孕") + 1
                    if (monthStrImp.contains("-")){
                        endIndex = monthStrImp.indexOf("-")
                        // last is the index just past "-", where the end week begins.
                        val last = monthStrImp.indexOf("-") + 1
                        weekTime = monthStrImp.substring(start, endIndex)
                        checkDate = currentDate.addDays(weekTime.toInt() * 7)!!.formatDate()
                        if (monthStrImp.contains("周")){
                            endIndex = monthStrImp.indexOf("周")
                            weekTime = monthStrImp.substring(last, endIndex)
                            expectedDate = currentDate.addDays(weekTime.toInt() * 7 + 6)!!.formatDate()
                        }
                    } else{
                        if (monthStrImp.contains("周")){
                            endIndex = monthStrImp.indexOf("周")
                            weekTime = monthStrImp.substring(start, endIndex)
                            checkDate = currentDate.addDays(weekTime.toInt() * 7)!!.formatDate()
                            expectedDate = currentDate.addDays(weekTime.toInt() * 7 + 6)!!.formatDate()
                        }
                    }
                }

                // startDate and endDate may stay empty when checkName has no "孕". extra is
                // currentDate, the date the pregnancy is counted from.
                val bean = RemainderListItem(
                    label = title,
                    value = item.toString(),
                    subTitleMiddle  = startDate!!.formatDate(),
                    subTitleEnd = resArr[1],
                    status = 0,
                    checkName = resArr[0],
                    subTitleStart = "预计",
                    startDate = checkDate,
                    extra = currentDate!!.formatDate(),
                    endDate = expectedDate,
                )
                remainderItems.add(bean)
                // The list is published only after the last row is added, so observers never see a
                // partial list. remainderItems is cleared at the start of each run, and a copy of
                // it is published.
                if (remainderItems.size == checkCount) {
                    // updateItemStatus receives the complete set before the copy is made, so any
                    // status or subtitle changes it makes are in the published rows.
                    mViewModel.updateItemStatus(remainderItems)
                    mViewModel.listData.value = ArrayList(remainderItems)
                }
            }
        })
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission replaces the adapter's contents. An empty list also installs the "列表为空"
        // empty view before setList.
        mViewModel.listData.observe(this, Observer {
            mAdapter.run {
                if (it.isEmpty()) {
                    setEmptyView(createEmptyView(recyclerView, "列表为空"))
                }
                setList(it)
            }
            // Ends the spinner started in getDataFromFile, for empty and non-empty lists alike.
            mBinding.swipeRefreshLayout.isRefreshing = false
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a changed pregnancy week shows when the user returns to this
        // screen.
        getDataFromFile()
    }

    override fun initImmersionBar() {
        // Dark status-bar icons on a white status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }
}
