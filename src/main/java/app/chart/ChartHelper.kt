/*
 * Styles MPAndroidChart line charts and fills them with data. setupChart sets the legend, both
 * axes, the x-label formatter and the first horizontal zoom from a list of x labels, but sets no
 * data itself. createLineDataSet builds one smoothed series drawn in a single color. setChartData
 * wraps any number of such series into LineData and redraws.
 */
package app.chart

import android.graphics.Color
import android.graphics.Matrix
import androidx.annotation.ColorInt
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.LineData
import com.zaldebex.health.R

object ChartHelper {
    /**
     * labels feeds both the x formatter and the zoom factor. isMessage chooses the formatter and
     * how the x label count is worked out.
     */
    fun setupChart(
        chart: LineChart,
        labels: List<String>,
        showLegend: Boolean,
        dragEnable: Boolean = true,
        labelCount: Int = 7,
        isMessage: Boolean = true
    ) {

        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        // Pinch and double-tap scaling is off, so the user can at most pan across the zoom level
        // set at the end of this method.
        chart.setScaleEnabled(false)
        chart.setDragEnabled(dragEnable)
        // With an empty no-data text, a chart without data shows as blank rather than showing a
        // message.
        chart.setNoDataText("")

        // 不显示图表的描述
        chart.description.isEnabled = false

        // Y axis for right----不展示
        chart.axisRight.isEnabled = false

        // 启用/禁用高亮显示被触摸的数据
       chart.setHighlightPerTapEnabled(true)

        val legend = chart.legend
        if (showLegend) {
            legend.isEnabled = true
            legend.textColor = chart.resources.getColor(R.color.color_444444)
            legend.form = Legend.LegendForm.LINE
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
           legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
          legend.formSize = 12F   // 图例最下方的线条字
            legend.textSize = 12F//图例文字的大小
            legend.xEntrySpace = 20F
        } else {
            legend.isEnabled = false
        }

        // Bottom Axis
        val xAxis: XAxis = chart.xAxis
        xAxis.setDrawAxisLine(true)
        xAxis.axisLineColor = Color.parseColor("#E1E1E1")
        xAxis.setDrawGridLines(true) // draws the grid lines belonging to the X-axis----轴的刻度线
        xAxis.gridColor = Color.parseColor("#E1E1E1")
        xAxis.position = XAxis.XAxisPosition.BOTTOM /// set X-axis position to bottom

        xAxis.textSize = 8f// 坐标轴字体大小
        xAxis.yOffset = 5f  // 间距，避免与点重叠

        // MessageLabelFormatter shows each label as it is, while DayLabelFormatter shows each
        // numeric label divided by 24.
        if (isMessage) xAxis.valueFormatter = MessageLabelFormatter(labels)
        else xAxis.valueFormatter = DayLabelFormatter(labels)

        xAxis.textColor = chart.resources.getColor(R.color.color_444444) //坐标轴字体颜色
        if (isMessage) {
            xAxis.setLabelCount(labelCount, true)
        } else {
            // For day charts the label count comes from labels.size / 24. For example, 240 labels
            // give 10 forced labels, while 480 give 20, which is at least 15 and so is halved to
            // 10.
            val size = labels.size / 24
            if (size < 15) {
                xAxis.setLabelCount(size, true)
            } else {
                xAxis.setLabelCount(size / 2, true)
            }
        }


        // Y axis for right
        val axisRight: YAxis = chart.axisRight
        // This later assignment wins over the one above, so the right axis is shown. It has a
        // fixed range of 0–428, and six forced labels land at steps of 85.6.
        axisRight.isEnabled = true
        axisRight.axisMaximum = 428f
        axisRight.axisMinimum = 0f
        axisRight.axisLineColor = Color.parseColor("#E1E1E1")//坐标大刻度颜色
        axisRight.setDrawAxisLine(true)//开启坐标轴
        axisRight.setDrawGridLines(false)//画出横向的线
        axisRight.setLabelCount(6, true)
        axisRight.textColor = chart.resources.getColor(R.color.color_444444)//坐标颜色
        axisRight.textSize = 8f//坐标轴字体大小

        //--------------------------------------------Y 轴----------------------------------------
        val axisLeftLeft: YAxis = chart.axisLeft
        // The left axis range is fixed at 0–25 no matter what the data holds.
        axisLeftLeft.axisMaximum = 25f//最大颗粒度
        axisLeftLeft.axisMinimum = 0f//最小颗粒度
        axisLeftLeft.axisLineColor = Color.parseColor("#E1E1E1")//坐标大刻度颜色
        axisLeftLeft.setDrawGridLines(true)//启用y轴间隔线
        axisLeftLeft.gridColor = Color.parseColor("#E1E1E1")//y轴间隔线颜色
        axisLeftLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        axisLeftLeft.textColor = chart.resources.getColor(R.color.color_444444)//坐标轴字体颜色
        axisLeftLeft.textSize = 8f//坐标轴字体大小
        axisLeftLeft.xOffset = 5f//Y轴显示时间的位置

        // Passing false lets the library choose rounded steps near five labels instead of forcing
        // exactly five.
        axisLeftLeft.setLabelCount(5, false)//设置Y轴坐标的个数

        // The x zoom grows with the label count, while y stays at 1. For example, 25 labels give a
        // 3x zoom, so about a third of the range is on screen and the rest is reached by dragging.
        if (dragEnable) {
            //横型滚动
            val matrix = Matrix()
            if (labels.size <= 10) {//1-10横型移动时的放大倍数
                matrix.postScale(1f, 1f)
            } else if (labels.size <= 15) {//11-15横型移动时的放大倍数
                matrix.postScale(1.5f, 1.0f)
            } else if (labels.size <= 20) { //16-20横型移动时的放大倍数
                matrix.postScale(2f, 1.0f)
            } else if (labels.size <= 30) {  //21-30横型移动时的放大倍数
                matrix.postScale(3f, 1.0f)
            } else {
                matrix.postScale(5.7f, 1.0f)
            }
            //放大移动矩阵
            chart.viewPortHandler.refresh(matrix, chart, false)
        } else chart.viewPortHandler.refresh(Matrix(), chart, false)

        // This recomputes axis and legend state from whatever data the chart currently holds.
        chart.notifyDataSetChanged()
    }

    fun createLineDataSet(
        entryList: List<Entry>,
        label: String?,
        @ColorInt color: Int,
        setHighLight: Boolean
    ): LineDataSet {

        val lineDataSet = LineDataSet(entryList, label)
        val colors: MutableList<Int> = ArrayList()
        if (lineDataSet.colors == null) {
            lineDataSet.colors = colors
        }
        // Clearing and then adding leaves exactly one entry in the color list, so every segment of
        // the line uses the given color.
        lineDataSet.colors.clear()
        lineDataSet.colors.add(color)


        // Value text is opaque black.
        lineDataSet.setValueTextColor(Color.BLACK)
        // Horizontal bezier mode smooths the curve between points.
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawFilled(false)//平滑曲线
        // The vertical highlight line is drawn only when setHighLight is true, and the horizontal
        // one is never drawn.
        lineDataSet.setDrawVerticalHighlightIndicator(setHighLight)//为图表显示的点添加高亮线
        lineDataSet.setDrawHorizontalHighlightIndicator(false)//为选定的值附加十字交叉精确确定其x y坐标

        lineDataSet.setDrawCircleHole(true) //画点为空心点
        lineDataSet.circleHoleColor = Color.rgb(99, 99, 99)//使用RGB颜色设置LineDataSet的空心点颜色---深灰色

        // draw selection line as dashed
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)// enable dashed highlight lines
        lineDataSet.setDrawValues(false) //是否显示折线上点上数值

        // Every circle uses the single given color.
        lineDataSet.setCircleColor(color)// 拐点显示的圆形颜色
        lineDataSet.circleRadius = 3.5f //选中拐点的半径
        lineDataSet.circleHoleRadius = 1f //拐点的半径
        

        return lineDataSet
    }

    /**
     * Any number of series, including nulls, is passed straight into one LineData. invalidate then
     * redraws the chart with it.
     */
    fun setChartData(chart: LineChart, vararg sets: LineDataSet?) {
        val data = LineData(sets.toMutableList())
        chart.setData(data)
        chart.invalidate()
    }
}
