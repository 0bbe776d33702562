/*
 * Shows a baby's jaundice measurements as a line chart drawn over 40th, 75th and 95th percentile
 * reference curves, switchable between a 24-hour view (chartType 1) and a 30-day view (chartType
 * 2). initView reads the launch extras to settle mBabyId, then getRecordByIdForApp shows a loading
 * dialog, asks the view model for the record and then its chart data, and draws whichever view
 * chartType selects. Tapping a label runs changePosition, which restyles the labels, sets
 * chartType and redraws from data already loaded, or fetches again when none is loaded. The view
 * model's chartType and its hour and day lists are the state that the fetch, the drawing methods
 * and the marker popup share.
 */
package com.zaldebex.health.modules.jaundice.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.JaundiceActivityRecordDetailBinding
import com.zaldebex.health.modules.jaundice.view.XYMarkerView
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceRecordDetailViewModel
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar

import app.chart.ChartHelper

import kotlin.jvm.internal.Ref

import util.PhoneFormatter

//黄疸-测量记录详情
class JaundiceRecordDetailActivity :
    BaseActivity<JaundiceRecordDetailViewModel, JaundiceActivityRecordDetailBinding>(R.layout.jaundice_activity_record_detail) {
    /**
     * Set only when launched with a parcelled baby item; it stays null on the id-only path.
     */
    var mBabyItem: BabyItem? = null
    /**
     * The id sent with every record fetch; set on both launch paths before the first fetch.
     */
    var mBabyId: String? = null

    companion object {
        private const val BABY_ITEM = "baby_item"
        private const val BABY_ID = "baby_id"
        private const val ONLY_BABY_ID = "only_baby_id"
        private const val REPORT_STATE = "report_state"
        private const val REPORT_ID = "report_id"

        /**
         * Starts the screen with no extras, so initView takes the baby-item path with a null item,
         * and mBabyId is null as well.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, JaundiceRecordDetailActivity::class.java))
        }

        /**
         * @param babyItem 宝宝数据
         */
        fun launch(context: Context, babyItem: BabyItem?) {
            context.startActivity(
                Intent(context, JaundiceRecordDetailActivity::class.java)
                    .putExtra(BABY_ITEM, babyItem)
            )
        }

        /**
         * @param babyId 宝宝id
         */
        fun launch(context: Context, babyId: String?, reportState: Int?, reportId: String?) {
            // ONLY_BABY_ID set to true is what sends initView down the id-only path; only this
            // launcher supplies a report state and a report id.
            context.startActivity(
                Intent(context, JaundiceRecordDetailActivity::class.java)
                    .putExtra(BABY_ID, babyId)
                    .putExtra(ONLY_BABY_ID, true)
                    .putExtra(REPORT_STATE, reportState)
                    .putExtra(REPORT_ID, reportId)
            )
        }
    }

    /**
     * Gives the screen a transparent status bar with dark icons, and white status and navigation
     * bar colours.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.lib_white)
            statusBarColor(R.color.lib_white)
        }.init()
    }

    override fun createObserve() {
        super.createObserve()
        mViewModel.apply {
            jaundiceHourRecordDetailLiveData.observe(this@JaundiceRecordDetailActivity) {
            }

            jaundiceDayRecordDetailLiveData.observe(this@JaundiceRecordDetailActivity) {
            }
        }
    }

    /**
     * The title's right button starts hidden and is shown only on the id-only path when the report
     * state is 1.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleLayout.setRightVisibility(View.GONE)
        val isOnlyBabyId = intent.getBooleanExtra(ONLY_BABY_ID, false)

        // A mutable holder read by the right-button listener when it is clicked; it is filled only
        // on the id-only path, so on the other path it stays null while the button stays hidden.
        val reportId = Ref.ObjectRef<String>()

        if (isOnlyBabyId) {
            mBabyId = intent.getStringExtra(BABY_ID)
            // Requests the baby by id with a no-op callback, whereas the item path below puts the
            // parcelled item into currentBaby directly.
            mViewModel.babyGetById(mBabyId) {}

            //解读记录状态
            val reportState = intent.getIntExtra(REPORT_STATE, -1)
            //解读记录id
            reportId.element = intent.getStringExtra(REPORT_ID)

            // A missing REPORT_STATE extra reads as -1, so the button stays hidden unless the
            // state is exactly 1.
            if (reportState == 1) {
                mBinding.titleLayout.setRightVisibility(View.VISIBLE)
            }
        } else {
            mBabyItem = intent.getParcelableExtra(BABY_ITEM)
            mViewModel.currentBaby.value = mBabyItem
            mBabyId = mBabyItem?.id
        }

        // Must run after the branch above, because the fetch uses whichever mBabyId the branch
        // set.
        getRecordByIdForApp()

        mBinding.apply {
            titleLayout.setRightClickListener {
                gotoJaundiceReport(reportId.element)
            }

            // Both labels share one handler, which tells them apart by view identity: secondLabel
            // calls changePosition() for the 24-hour view and firstLabel calls
            // changePosition(false) for the 30-day view.
            setNoRepeatClick(*arrayOf<View>(secondLabel, firstLabel)) {
                if (it == secondLabel) { //24小时
                    changePosition()
                } else if (it == firstLabel) {//30天
                    changePosition(false)
                }
            }
        }
    }

    /**
     *  切换显示时间 切换后图表和数据显示
     */
    fun changePosition(isDay: Boolean = true) {
        // Each branch acts only when switching away from the other view, so tapping the label
        // already selected does nothing.
        mBinding.apply {
            if (isDay) {  //24小时
                if (mViewModel.chartType == 2) {  //30天高亮日报
                    secondLabel.setTextAppearance(R.style.MainBlue8)
                    firstLabel.setTextAppearance(R.style.Text13Medium)
                    secondLabel.setBackgroundResource(R.drawable.jaundice_btn_blue_left_bg)
                    firstLabel.setBackgroundResource(R.color.white)


                    // chartType is set before any refetch, because the callback in
                    // getRecordByIdForApp picks the view to draw from chartType.
                    mViewModel.chartType = 1
                    if (mViewModel.jaundiceHourRecordDetailLiveData.value == null) { //为空重新请求
                        getRecordByIdForApp()
                    } else {
                        drawChartHour(chart)
                    }
                }
            } else { //30天
                if (mViewModel.chartType == 1) {
                    secondLabel.setTextAppearance(R.style.Text13Medium)
                    firstLabel.setTextAppearance(R.style.MainBlue8)
                    secondLabel.setBackgroundResource(R.color.white)
                    firstLabel.setBackgroundResource(R.drawable.jaundice_btn_blue_left_bg)

                    // Same order as the hour branch: set the type first, then redraw from loaded
                    // day data or fetch again.
                    mViewModel.chartType = 2
                    if (mViewModel.jaundiceDayRecordDetailLiveData.value == null) { //为空重新请求
                        getRecordByIdForApp()
                    } else {
                        drawChartDay(chart)
                    }
                }
            }
        }
    }

    /**
     *  绘制 30天表格
     */
    fun drawChartDay(chart: LineChart) {
        //初始化Chart，根据其特性设置基本参数
        ChartHelper.setupChart(
            chart = chart,
            labels = mViewModel.dayXLabels,
            showLegend = false,
            isMessage = false
        )

        //创建选中的点 弹窗
        val marker = XYMarkerView(this, false)
        // The marker needs the chart reference and the four lists assigned below to build its
        // popup for a tapped point.
        marker.chartView = chart
        chart.marker = marker

        //创建数据
        val dataSet40 =
            ChartHelper.createLineDataSet(
                mViewModel.dayList40,
                "低: 40th",
                resources.getColor(R.color.accent_3_jaundice), false
            )
        val dataSet75 = ChartHelper.createLineDataSet(
            mViewModel.dayList75, "中: 75th",
            resources.getColor(R.color.main_blue_7), false
        )
        val dataSet95 = ChartHelper.createLineDataSet(
            mViewModel.dayList95, "高: 95th",
            resources.getColor(R.color.primary_7_jaundice_day), false
        )
        val dataSetValue =
            ChartHelper.createLineDataSet(
                mViewModel.dayValueList, "测量值",
                resources.getColor(R.color.primary_7_jaundice), false
            )
        //新测量的值 if null
        var dataSetNew: LineDataSet? = null
        // A one-point set holding only the latest measurement, built with the last argument true,
        // unlike the other sets.
        if (mViewModel.dayValueList.size > 0) {
            dataSetNew =
                ChartHelper.createLineDataSet(
                    mutableListOf(mViewModel.dayValueList[mViewModel.dayValueList.size - 1]),
                    "测量值",
                    resources.getColor(R.color.primary_7_jaundice), true
                )
        }

        // Gives the popup the same lists the curves are drawn from, so its values match the
        // plotted points.
        marker.list40 = mViewModel.dayList40
        marker.list75 = mViewModel.dayList75
        marker.list95 = mViewModel.dayList95
        marker.valueList = mViewModel.dayValueList

        //设置数据
        //判断 最左侧显示
        if (mViewModel.dayValueList.size == 1 //有且只有一条数据
            && dataSetNew != null) {
            // With exactly one reading, the one-point set is drawn in place of the full
            // measurement line; for example, one entry draws dataSetNew, while five entries draw
            // dataSetValue and leave dataSetNew unused.
            ChartHelper.setChartData(
                chart,
                dataSet40,
                dataSet75,
                dataSet95,
                dataSetNew
            )
        } else {
            ChartHelper.setChartData(
                chart,
                dataSet40,
                dataSet75,
                dataSet95,
                dataSetValue
            )
        }

        //刷新显示图表
        val data = chart.data
        // notifyDataChanged makes the chart data recompute its bounds after the sets are replaced,
        // and invalidate redraws the view.
        data.notifyDataChanged()
        chart.invalidate()
    }

    /**
     *  绘制24小时表格
     */
    fun drawChartHour(
        chart: LineChart,
        isHour: Boolean = true
    ) {
        //初始化Chart，根据其特性设置基本参数
        ChartHelper.setupChart(
            chart = chart,
            labels = mViewModel.hourXLabels,
            showLegend = false,
            // the whole 0-168 h axis stays in view (15 labels, one every 12 h), so a reading at any hour shows
            dragEnable = false,
            labelCount = 15
        )

        //创建选中的点 弹窗
        val marker = XYMarkerView(this, true)
        // Built with true here and false in the day chart; the marker is otherwise wired the same
        // way as in drawChartDay.
        marker.chartView = chart
        chart.marker = marker

        //创建数据
        val dataSet40 =
            ChartHelper.createLineDataSet(
                mViewModel.hourList40,
                "低: 40th",
                resources.getColor(R.color.accent_3_jaundice), false
            )
        val dataSet75 = ChartHelper.createLineDataSet(
            mViewModel.hourList75, "中: 75th",
            resources.getColor(R.color.main_blue_7), false
        )
        val dataSet95 = ChartHelper.createLineDataSet(
            mViewModel.hourList95, "高: 95th",
            resources.getColor(R.color.primary_7_jaundice_day), false
        )
        val dataSetValue =
            ChartHelper.createLineDataSet(
                mViewModel.hourValueList, "测量值",
                resources.getColor(R.color.primary_7_jaundice), false
            )

        //新测量的值 if null
        var dataSetNew: LineDataSet? = null
        // Same rule as the day chart: the newest hourly reading gets its own one-point set.
        if (mViewModel.hourValueList.size > 0) {
            dataSetNew =
                ChartHelper.createLineDataSet(
                    mutableListOf(mViewModel.hourValueList[mViewModel.hourValueList.size - 1]),
                    "测量值",
                    resources.getColor(R.color.primary_7_jaundice), true
                )
        }

        marker.list40 = mViewModel.hourList40
        marker.list75 = mViewModel.hourList75
        marker.list95 = mViewModel.hourList95
        marker.valueList = mViewModel.hourValueList

        //设置数据
        //判断 最左侧显示
        if (mViewModel.hourValueList.size == 1 //有且只有一条数据
            && dataSetNew != null) {
            // A single hourly reading is drawn as the one-point set; two or more are drawn as the
            // full measurement line.
            ChartHelper.setChartData(
                chart,
                dataSet40,
                dataSet75,
                dataSet95,
                dataSetNew
            )
        } else {
            ChartHelper.setChartData(
                chart,
                dataSet40,
                dataSet75,
                dataSet95,
                dataSetValue
            )
        }

        //刷新显示图表
        val data = chart.data
        // Recompute the chart data's bounds and redraw after the new sets are in place.
        data.notifyDataChanged()
        chart.invalidate()
    }

    /**
     *  查询测量记录并加载图表数据
     */
    fun getRecordByIdForApp() {
        // The dialog is dismissed in both the success and the failure callback of getChartData.
        showLoadingDialog(this, "")
        // Chart data is requested only after the record callback runs, so the two requests are
        // chained rather than parallel.
        mViewModel.getRecordByIdForApp(mBabyId) {
            mViewModel.getChartData({
                dismissLoadingDialog()

                // No chart is drawn for any chartType other than 1 or 2.
                if (mViewModel.chartType == 1) { //24小时数据
                    drawChartHour(mBinding.chart)
                } else if (mViewModel.chartType == 2) { //30天数据
                    drawChartDay(mBinding.chart)
                }
            }, { dismissLoadingDialog() })
        }
    }

    /**
     *  跳转解读页
     */
    fun gotoJaundiceReport(reportId: String?) {
        // The token travels in the query string next to the report id; a null reportId is written
        // into the template as the text null.
        val token = UserConfig.getUserToken()
        val url = "${PhoneFormatter.baseUrl}jaundiceRecord?id=${reportId}&token=$token"

        // The URL and the title are passed to WebActivity under the extra_url and extra_title
        // keys.
        startActivity(Intent(
            this,
            WebActivity::class.java
        ).apply {
            this.putExtra(
                "extra_url",
                url
            )
            this.putExtra(
                "extra_title",
                "解读记录"
            )
        })
    }
}
