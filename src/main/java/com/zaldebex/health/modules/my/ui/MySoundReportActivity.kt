package com.zaldebex.health.modules.my.ui

import android.graphics.Color
import android.os.Bundle
import app.chart.ChartHelper
import chartdata.ChartDataBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.MySoundReportBinding
import com.zaldebex.health.modules.my.viewmodel.MySoundViewModel
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.gyf.immersionbar.ImmersionBar
import utils.DisplayUtils

/**
 * Shows one sound-report record as a line chart, one line per heart-rate series loaded by the view
 * model for the record_id extra.
 */
class MySoundReportActivity : BaseActivity<MySoundViewModel, MySoundReportBinding>(layoutId = R.layout.my_sound_report) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColor(R.color.colorPrimary)
            navigationBarColor(R.color.colorPrimary)
            init()
        }
    }

    /**
     * The loading dialog opens before the request and is dismissed on both success and error, so
     * neither path may return early without closing it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val recordId =  intent.getStringExtra("record_id")
        showLoadingDialog(this, "")
        // Chart setup runs only inside the success callback, after the view model has filled
        // xLabels and heartRateList, because the x-axis formatter reads xLabels.
        mViewModel.getRecordByIdForApp(recordId,success = {
            val lineChart = mBinding.chart
            val xLabels = mViewModel.xLabels

            // chart appearance: legend, x axis and both y axes
            lineChart.setDrawGridBackground(false)
            lineChart.setDrawBorders(false)
            lineChart.setScaleEnabled(false)
            lineChart.setDragEnabled(false)
            lineChart.setNoDataText("")
            lineChart.description.a = false
            lineChart.axisRight.a = false
            lineChart.setHighlightPerTapEnabled(true)
            val legend = lineChart.legend
            legend.a = false
            legend.e = lineChart.resources.getColor(R.color.divider_color)
            legend.k = Legend.LegendForm.LINE
            legend.g = Legend.LegendHorizontalAlignment.LEFT
            legend.h = Legend.LegendVerticalAlignment.BOTTOM
            legend.l = 12.0f
            legend.a(12.0f)
            legend.n = 20.0f
            val xAxis = lineChart.xAxis
            xAxis.q = true
            xAxis.i = Color.parseColor("#E1E1E1")
            xAxis.p = true
            xAxis.g = Color.parseColor("#E1E1E1")
            xAxis.F = XAxis.XAxisPosition.BOTTOM
            xAxis.a(8.0f)
            xAxis.c = DisplayUtils.dpToPx(5.0f)
            xAxis.f = com.airbnb.lottie.c(8, xLabels)
            xAxis.e = lineChart.resources.getColor(R.color.divider_color)
            xAxis.h(9, false)
            val axisRight = lineChart.axisRight
            axisRight.a = false
            axisRight.f(428.0f)
            axisRight.g(0.0f)
            axisRight.i = Color.parseColor("#E1E1E1")
            axisRight.q = true
            axisRight.p = false
            axisRight.h(6, true)
            axisRight.e = lineChart.resources.getColor(R.color.divider_color)
            axisRight.a(8.0f)
            val axisLeft = lineChart.axisLeft
            axisLeft.f(220.0f)
            axisLeft.g(60.0f)
            axisLeft.i = Color.parseColor("#E1E1E1")
            axisLeft.p = true
            axisLeft.g = Color.parseColor("#E1E1E1")
            axisLeft.H = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            axisLeft.e = lineChart.resources.getColor(R.color.divider_color)
            axisLeft.a(8.0f)
            axisLeft.b = DisplayUtils.dpToPx(5.0f)
            axisLeft.h(9, true)
            lineChart.e()

            val lineDataSetArr = ArrayList<LineDataSet>()
            if(mViewModel.heartRateList.isNotEmpty()){
                // Each heart-rate series becomes its own data set with the same label and colour;
                // an empty list leaves the chart with no lines and no no-data text.
                for (i in mViewModel.heartRateList.indices) {
                    // The legend is disabled above, so the repeated label does not show more than
                    // once on screen.
                    val lineDataSet = ChartHelper.createLineDataSet(mViewModel.heartRateList[i],"胎心率", resources.getColor(R.color.hb_view_color), false)
                    lineDataSetArr.add(lineDataSet)
                }
            }


            val dataSets: List<LineDataSet> = lineDataSetArr
            lineChart.data = ChartDataBase(dataSets)
            (lineChart.data as ChartDataBase).notifyDataChanged()
            lineChart.invalidate()

            dismissLoadingDialog()
        }, error =  {
            dismissLoadingDialog()
        })
    }
}
