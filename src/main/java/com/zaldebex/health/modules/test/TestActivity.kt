/*
 * Test screen that draws two line charts through ChartHelper from generated data and hands one
 * button's clicks to a ViewClickDispatcher. Each chart gets a full series in black and a one-point
 * series in the accent color holding that series' last entry. The first chart has 41 points and a
 * legend; the second has 169 points, no legend and a label count of 15.
 */
package com.zaldebex.health.modules.test

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import app.chart.ChartHelper
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.zaldebex.health.R
import com.zaldebex.health.modules.home.adapter.ViewClickDispatcher
import com.zaldebex.lib_base.base.BaseVMActivity

class TestActivity : BaseVMActivity<TestViewModel>(R.layout.activity_test) {
    companion object {
        const val defaultCode = 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        val chart = findViewById<LineChart>(R.id.chart)


        // 目标体重数据
        val currentWeightEntries = mutableListOf<Entry>()
        // 当前体重数据（取最后一个点）
        val targetWeightEntries = mutableListOf<Entry>()
        // X轴标签
        val labels = mutableListOf<String>()

        // 生成模拟数据
        for (i in 0..<41) {
            val month = i
            // Values repeat every five x steps as 5, 15, 0, 10, 20, since (x + 3) * 10 is taken
            // mod 25; for x = 0 that is 30 % 25 = 5.
            val value = ((month + 3) * 10 % 25)
            currentWeightEntries.add(Entry(month.toFloat(), value.toFloat()))
            // Labels are the x index as text, so label i belongs to the entry at x = i.
            labels.add(month.toString())
        }

        // Index 40 is the last of the 41 entries (x = 40, value 430 % 25 = 5), so the highlighted
        // dot sits at the right end of the line.
        targetWeightEntries.add(currentWeightEntries[40])

        // 设置图表基础配置
        ChartHelper.setupChart(chart, labels, true, labelCount = 0)

        // 创建目标体重数据集（黑色）
        val targetDataSet = ChartHelper.createLineDataSet(
            entryList = currentWeightEntries,
            label = "目标体重",
            color = Color.BLACK,
            setHighLight = false
        )

        // 创建当前体重数据集（带圆点）
        val currentDataSet = ChartHelper.createLineDataSet(
            entryList = targetWeightEntries,
            label = "当前体重",
            color = resources.getColor(R.color.color_fc893b),
            setHighLight = true
        )

        // 设置图表数据
        ChartHelper.setChartData(
            chart,
            currentDataSet,
            targetDataSet,
        )


        val chart1 = findViewById<LineChart>(R.id.chartHour)


        // 目标体重数据
        val currentWeightEntries1 = mutableListOf<Entry>()
        // 当前体重数据（取最后一个点）
        val targetWeightEntries1 = mutableListOf<Entry>()
        // X轴标签
        val labels1 = mutableListOf<String>()

        // 生成模拟数据
        for (i in 0..<169) {
            val month = i
            val value = ((month + 3) * 10 % 25)
            currentWeightEntries1.add(Entry(month.toFloat(), value.toFloat()))
            labels1.add(month.toString())
        }

        // Index 168 is the last of the 169 entries, with value 1710 % 25 = 10.
        targetWeightEntries1.add(currentWeightEntries1[168])

        // 设置图表基础配置
        ChartHelper.setupChart(chart1, labels1, showLegend = false, labelCount = 15)

        // 创建目标体重数据集（黑色）
        val targetDataSet1 = ChartHelper.createLineDataSet(
            entryList = currentWeightEntries1,
            label = "目标体重",
            color = Color.BLACK,
            setHighLight = false
        )

        // 创建当前体重数据集（带圆点）
        val currentDataSet1 = ChartHelper.createLineDataSet(
            entryList = targetWeightEntries1,
            label = "当前体重",
            color = resources.getColor(R.color.color_fc893b),
            setHighLight = true
        )

        // 设置图表数据
        ChartHelper.setChartData(
            chart1,
            currentDataSet1,
            targetDataSet1,
        )

        val tvTest = findViewById<TextView>(R.id.btTest)
        // Clicks go to ViewClickDispatcher with code 2 and this activity.
        tvTest.setOnClickListener(ViewClickDispatcher(2, this))
    }


    val byteArray = byteArrayOf(
        0xFF.toByte(),
        0xFF.toByte()
    )

    override fun onDestroy() {
        super.onDestroy()
    }


}
