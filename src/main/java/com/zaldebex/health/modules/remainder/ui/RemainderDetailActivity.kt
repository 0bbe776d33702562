/*
 * Builds a swipeable detail screen with one page and one tab for each cached check-up record.
 * `initView` loads the records through `RemainderCacheUtils` and pairs each one by position with a
 * `remainderN` string-array resource to build `detailList`. That list then feeds both
 * `RemainderDetailAdapter` and the `KDTabAdapter`, and the pager finally moves to the position
 * passed in the intent. `cacheList` and `detailList` must stay index-aligned because the
 * child-click handlers use one position for both. A type 1 click saves a completed status and
 * closes the screen, while a type 2 click edits the date and age labels in `detailList` only.
 */
package com.zaldebex.health.modules.remainder.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.RemainderActivityDetailBinding
import com.zaldebex.health.ext.showDataDialog
import com.zaldebex.health.modules.home.ui.TabSwitchClickListener
import com.zaldebex.health.modules.remainder.adapter.RemainderDetailAdapter
import com.zaldebex.health.modules.remainder.data.CheckUpItem
import com.zaldebex.health.modules.remainder.data.RemainderDetailListItem
import com.zaldebex.health.modules.remainder.data.RemainderListItem
import com.zaldebex.health.modules.remainder.utils.RemainderCacheUtils
import com.zaldebex.health.modules.remainder.viewmodel.RemainderDetailViewModel
import com.zaldebex.lib_base.ext.showDialog
import com.gyf.immersionbar.ImmersionBar
import github.xuqk.kdtablayout.KDTabAdapter
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator
import github.xuqk.kdtablayout.widget.indicator.KDRecIndicator
import github.xuqk.kdtablayout.widget.tab.KDColorMorphingTextTab
import utils.DateUtils
import java.util.Calendar

class RemainderDetailActivity :
    BaseActivity<RemainderDetailViewModel, RemainderActivityDetailBinding>(R.layout.remainder_activity_detail) {
    /**
     * Read from the "enter_position" extra in `initView`, with -1 when the extra is missing, and
     * passed unchanged to `viewPager.currentItem` as the last step.
     */
    private var enterPosition: Int = -1
    private val mAdapter by lazy { RemainderDetailAdapter() }
    /**
     * Holds one entry per cached record, in cache order, and is the single source for both the
     * pager pages and the tab titles.
     */
    private val detailList: ArrayList<RemainderDetailListItem> = arrayListOf()
    /**
     * Holds the records exactly as loaded, and the whole list is written back by `saveRecords`
     * when a check-up is marked complete.
     */
    private val cacheList: ArrayList<RemainderListItem> = arrayListOf()

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * 打开第 enterPosition 次产检的详情页
         */
        fun start(context: Context, enterPosition: Int) {
            // The extra key here must match the one read in `initView`, or the screen falls back
            // to -1.
            context.startActivity(Intent(context, RemainderDetailActivity::class.java).apply {
                putExtra("enter_position", enterPosition)
            })
        }
    }

    override fun initImmersionBar() {
        // Sets dark status-bar icons over a light status-bar colour.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.color_f3f9fe)
        }.init()
    }

    override fun initView(savedInstanceState: Bundle?) {

        enterPosition = intent.getIntExtra("enter_position", -1)


        mBinding.apply {
            mAdapter.setItemChildClick(object : RemainderDetailAdapter.OnChildClickListener {
                override fun onChildClick(position: Int?, type: Int) {
                    // Type 1 asks the user to confirm completion, and type 2 opens a date picker;
                    // any other type does nothing.
                    when (type) {
                        1 -> {
                            position?.let {
                                // The confirmation dialog does its work only in `positiveAction`,
                                // and `negativeAction` is empty.
                                showDialog(
                                    message = "是否完成了本次产检？",
                                    negativeButtonText = "",
                                    neutralButtonText = "",
                                    textColor = resources.getColor(R.color.main_color),
                                    positiveAction = {
                                        run {
                                            // detailList and cacheList share an index, because
                                            // detailList was built one entry per cached record in
                                            // the same order. The cache is written only when status
                                            // is not already 1 (done), and the activity closes
                                            // straight after saving.
                                            if (detailList[it].header!!.status != 1) {
                                                detailList[it].header!!.status = 1
                                                cacheList[it].status = 1
                                                cacheList[it].subTitleStart = "已设置"
                                                // `saveRecords` receives the entire `cacheList`, so
                                                // the one changed status is persisted along with
                                                // every other record.
                                                RemainderCacheUtils.saveRecords(cacheList)

                                                mAdapter.notifyItemChanged(it)
                                                finish()
                                            }

                                        }
                                    },
                                    negativeAction = {})

                            }
                        }
                        2 -> {

                            // Type 2 needs a non-null position, because the `!!` throws a
                            // `NullPointerException` when the position is null.
                            position!!.let {

                                val mData = detailList[it].header
                                val startCalendar = Calendar.getInstance()
                                // The picker opens on the date currently shown in
                                // `subTitleMiddle`, which must be non-null and parseable by
                                // `DateUtils.parseDate`.
                                startCalendar.time = DateUtils.parseDate(mData?.subTitleMiddle!!)
                                val minCalendar = Calendar.getInstance()
                                // `startDate` and `endDate` bound the range of dates the picker
                                // allows, and both must be non-null.
                                minCalendar.time = DateUtils.parseDate(mData?.startDate!!)
                                val maxCalendar = Calendar.getInstance()
                                maxCalendar.time = DateUtils.parseDate(mData?.endDate!!)
                                this@RemainderDetailActivity.showDataDialog(
                                    title = "请选择产检时间",
                                    initTime = startCalendar,
                                    startTime = minCalendar,
                                    endTime = maxCalendar,
                                    optionCallback = { mDate ->
                                        mDate?.let { d ->
                                            val date = DateUtils.formatDate(d)
                                            // Only the in-memory `detailList` header changes here,
                                            // and nothing in this callback writes to `cacheList`
                                            // or the cache.
                                            detailList[it].header?.subTitleMiddle = date
                                            // days is the pregnancy day of the picked date,
                                            // counted from extra. It is used only when positive.
                                            val days = DateUtils.daysBetween(
                                                date,
                                                mData!!.extra

                                            )

                                            // Gestational age label in weeks and days
                                            val span = StringBuffer()
                                            // For example, `days` = 45 gives week 6 and day 3, so
                                            // the label is "孕6周3天". `days` = 14 gives day 0, so
                                            // the label is only "孕2周".
                                            if (days > 0) {
                                                span.append("孕")
                                                val week = days / 7
                                                val day = (days % 7).toInt()
                                                if (days >= 1) {
                                                    span.append(week).append("周")
                                                }
                                                // The day part is left out when `days` is a whole
                                                // number of weeks.
                                                if (day != 0) {
                                                    span.append(day).append("天")
                                                }
                                            }

                                            // When `days` is zero or negative, the span stays
                                            // empty and any previous `subTitleEnd` is kept.
                                            if (span.toString().isNotEmpty()) {
                                                detailList[it].header?.subTitleEnd = span.toString()
                                            }


                                            // The row is redrawn at the end so that the new date,
                                            // age label and "已设置" all appear together.
                                            detailList[it].header?.subTitleStart = "已设置"
                                            mAdapter.notifyItemChanged(it)

                                        }

                                    },
                                    negativeAction = {},
                                    positiveAction = {}

                                )
                            }
                        }
                    }
                }

            })
            this.viewPager.adapter = mAdapter
            // Keeps two pages on each side of the current page alive, so neighbouring pages are
            // not rebuilt on every swipe.
            this.viewPager.offscreenPageLimit = 2
            this.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Links the tab strip to the pager so that swiping and tab selection follow each
            // other.
            tabLayout.setViewPager2(viewPager)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            val loadRecords = RemainderCacheUtils.loadRecords()






            // `loadRecords` must not return null here, because `!!` throws before any page is
            // built.
            cacheList.addAll(loadRecords!!)
            if (cacheList.isNotEmpty()) {
                // `i` is 1-based and picks `remainder1` to `remainder13` by record order; records
                // after the thirteenth get an empty list.
                for (i in 1..cacheList.size) {
                    val list: List<String> = when (i) {
                        1 -> resources.getStringArray(R.array.remainder1).toList()
                        2 -> resources.getStringArray(R.array.remainder2).toList()
                        3 -> resources.getStringArray(R.array.remainder3).toList()
                        4 -> resources.getStringArray(R.array.remainder4).toList()
                        5 -> resources.getStringArray(R.array.remainder5).toList()
                        6 -> resources.getStringArray(R.array.remainder6).toList()
                        7 -> resources.getStringArray(R.array.remainder7).toList()
                        8 -> resources.getStringArray(R.array.remainder8).toList()
                        9 -> resources.getStringArray(R.array.remainder9).toList()
                        10 -> resources.getStringArray(R.array.remainder10).toList()
                        11 -> resources.getStringArray(R.array.remainder11).toList()
                        12 -> resources.getStringArray(R.array.remainder12).toList()
                        13 -> resources.getStringArray(R.array.remainder13).toList()
                        else -> listOf()
                    }
                    // Index 2 holds how many of the items from index 3 on are marked
                    val count = list[2].toInt()
                    val items = mutableListOf<CheckUpItem>()
                    for (j in 3 until list.size) {
                        // The first `count` items from index 3 get `number` 1 and the rest get 0.
                        // For example, with `count` = 2, j = 3 and j = 4 give 1 and 2, which are
                        // both within 2, while j = 5 gives 3 and is not.
                        if (j-2<=count){
                            items.add(CheckUpItem(list[j], number = 1))

                        }else{
                            items.add(CheckUpItem(list[j], number = 0))

                        }
                    }

                    // Uses `cacheList[i - 1]` as the header, which keeps entry i - 1 of
                    // `detailList` paired with the same cache index that the click handlers use.
                    detailList.add(
                        RemainderDetailListItem(
                            cacheList[i - 1],
                            items
                        )
                    )
                }
            }


            val tabAdapter: KDTabAdapter = object : KDTabAdapter() {
                override fun createTab(position: Int): KDTab {
                    // The tab title is the record's `checkName`, and both the header and the name
                    // must be non-null.
                    val item: String = detailList[position].header!!.checkName!!
                    return KDColorMorphingTextTab(this@RemainderDetailActivity, item).apply {
                        horizontalPadding = 16f
                        selectedTextColor = resources.getColor(R.color.color_393939)
                        normalTextColor = resources.getColor(R.color.color_808080)

                        setNormalTextSize(14F)
                        setSelectedTextSize(14F)
                        // Each tab gets a click listener built from its own position, so a tap can
                        // move to that tab's page.
                        setOnClickListener(
                            TabSwitchClickListener(
                                position,
                                2,
                                this@RemainderDetailActivity
                            )
                        )
                    }
                }

                override fun getTabCount(): Int {
                    // The tab count always equals the page count, because both come from
                    // `detailList`.
                    return if (detailList.isNotEmpty()) {
                        detailList.size
                    } else {
                        0
                    }
                }

                override fun createIndicator(): KDTabIndicator {
                    // Draws a gradient indicator, 32 by 5 with corner radius 3, running from
                    // `startColor` to `endColor`.
                    return KDRecIndicator(tabLayout).apply {
                        indicatorHeight = 5f
                        startColor = 0xFFFF7252.toInt()
                        endColor = 0xFFFFABBA.toInt()
                        cornerRadius = 3f
                        mode = 1
                        indicatorWidth = 32f
                    }
                }

            }
            tabLayout.contentAdapter = tabAdapter
            // The pager adapter is filled only when records exist; with no records both the tabs
            // and the pager stay empty.
            if (detailList.isNotEmpty()) {
                mAdapter.items.clear()
                mAdapter.items.addAll(detailList)
                mAdapter.notifyDataSetChanged()
            }

            // Set last, after the adapter holds its items, so that the requested page exists when
            // it is selected.
            viewPager.currentItem = enterPosition
        }
    }
}
