/*
 * Shows a line-chart report for one record. initView reads record_id from the launching intent,
 * shows a loading dialog and asks MySoundViewModel to load that record. On success the callback
 * styles the chart, takes x-axis text from the view model's xLabels and builds line data sets from
 * heartRateList; on failure it only dismisses the dialog. The chart therefore gets data only after
 * a successful load, and both lists are read from the view model inside that callback.
 */
package com.zaldebex.health.modules.my.ui

import android.graphics.Color
import android.os.Bundle
import app.chart.ChartHelper
import app.chart.MessageLabelFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.utils.Utils
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MySoundReportBinding
import com.zaldebex.health.modules.my.viewmodel.MySoundViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar

class MySoundReportActivity : BaseActivity<MySoundViewModel, MySoundReportBinding>(layoutId = R.layout.my_sound_report) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Transparent status bar with dark icons; init() applies the settings chained before it, so it
     * stays last.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorPrimary)
            statusBarColor(R.color.colorPrimary)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is absent, and that null is passed to the
        // view model unchanged.
        val recordId =  intent.getStringExtra("record_id")
        // Both the success and the failure callback dismiss this dialog.
        showLoadingDialog("")
        // In success, the left axis is fixed from 60 to 220 with 9 forced labels, so labels fall
        // every 20 ((220-60)/8: 60, 80, ..., 220); the right axis gets a range but stays disabled,
        // and x-axis text comes from MessageLabelFormatter over xLabels, with at most about 9
        // labels.
        mViewModel.getRecordByIdForApp(recordId,success = {
            val lineChart = mBinding.chart
            val xLabels = mViewModel.xLabels

            // chart appearance: legend, x axis and both y axes
            lineChart.setDrawGridBackground(false)
            lineChart.setDrawBorders(false)
            lineChart.setScaleEnabled(false)
            lineChart.setDragEnabled(false)
            lineChart.setNoDataText("")
            lineChart.description.isEnabled = false
            lineChart.axisRight.isEnabled = false
            lineChart.setHighlightPerTapEnabled(true)
            val legend = lineChart.legend
            legend.isEnabled = false
            legend.textColor = lineChart.resources.getColor(R.color.divider_color)
            legend.form = Legend.LegendForm.LINE
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            legend.formSize = 12.0f
            legend.textSize = 12.0f
            legend.xEntrySpace = 20.0f
            val xAxis = lineChart.xAxis
            xAxis.setDrawAxisLine(true)
            xAxis.axisLineColor = Color.parseColor("#E1E1E1")
            xAxis.setDrawGridLines(true)
            xAxis.gridColor = Color.parseColor("#E1E1E1")
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textSize = 8.0f
            xAxis.yOffset = Utils.convertDpToPixel(5.0f)
            xAxis.valueFormatter = MessageLabelFormatter(xLabels)
            xAxis.textColor = lineChart.resources.getColor(R.color.divider_color)
            xAxis.setLabelCount(9, false)
            val axisRight = lineChart.axisRight
            axisRight.isEnabled = false
            axisRight.axisMaximum = 428.0f
            axisRight.axisMinimum = 0.0f
            axisRight.axisLineColor = Color.parseColor("#E1E1E1")
            axisRight.setDrawAxisLine(true)
            axisRight.setDrawGridLines(false)
            axisRight.setLabelCount(6, true)
            axisRight.textColor = lineChart.resources.getColor(R.color.divider_color)
            axisRight.textSize = 8.0f
            val axisLeft = lineChart.axisLeft
            axisLeft.axisMaximum = 220.0f
            axisLeft.axisMinimum = 60.0f
            axisLeft.axisLineColor = Color.parseColor("#E1E1E1")
            axisLeft.setDrawGridLines(true)
            axisLeft.gridColor = Color.parseColor("#E1E1E1")
            axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            axisLeft.textColor = lineChart.resources.getColor(R.color.divider_color)
            axisLeft.textSize = 8.0f
            axisLeft.xOffset = Utils.convertDpToPixel(5.0f)
            axisLeft.setLabelCount(9, true)
            lineChart.notifyDataSetChanged()

            val lineDataSetArr = ArrayList<LineDataSet>()
            if(mViewModel.heartRateList.isNotEmpty()){
                // Each entry of heartRateList becomes its own data set with the same label and
                // color, so separate segments draw as separate lines; an empty list leaves the
                // chart with no lines and blank no-data text.
                for (i in mViewModel.heartRateList.indices) {
                    val lineDataSet = ChartHelper.createLineDataSet(mViewModel.heartRateList[i],"胎心率", resources.getColor(R.color.hb_view_color), false)
                    lineDataSetArr.add(lineDataSet)
                }
            }


            val dataSets: List<LineDataSet> = lineDataSetArr
            lineChart.data = LineData(dataSets)
            (lineChart.data as LineData).notifyDataChanged()
            lineChart.invalidate()

            dismissLoadingDialog()
        }, failed =  {
            dismissLoadingDialog()
        })
    }
}
