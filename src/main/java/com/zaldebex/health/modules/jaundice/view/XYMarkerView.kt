/*
 * Draws the popup that MPAndroidChart shows over a highlighted point on the jaundice chart, giving
 * the low, middle and high risk curve values and any measured reading at that x. refreshContent
 * reads each entry's String data tag to learn which line it belongs to. It then looks up the other
 * values in list40, list75, list95 and valueList, which the caller must fill before any highlight.
 * The hour flag picks whether the x value is shown as is or as whole days.
 */
package com.zaldebex.health.modules.jaundice.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.zaldebex.health.R
import java.text.DecimalFormat

@SuppressLint("ViewConstructor")
class XYMarkerView(
    context: Context,
    private var hour: Boolean
) : MarkerView(context, R.layout.jaundice_marker_chart_custom_view) {

    /**
     * MarkerView inflates the layout in its constructor, so these lookups in property initializers
     * already find the child views.
     */
    var tvHour = findViewById<TextView>(R.id.tvHour)
    var tvMax = findViewById<TextView>(R.id.tvMax)
    var tvMiddle = findViewById<TextView>(R.id.tvMiddle)
    var tvMin = findViewById<TextView>(R.id.tvMin)
    var tvValue = findViewById<TextView>(R.id.tvValue)
    var vValue = findViewById<View>(R.id.vValue)
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight?) {

        // Every entry must carry a String tag, and a null or non-String data throws here.
        val lineType = e.data as String
        if (hour){
            // Hour mode prints the raw float, so x = 36 shows "36.0".
            tvHour.text = e.x.toString()
        }else{
            // Day mode truncates hours to whole days, so x = 50.5 becomes 50 and then 50 / 24 = 2.
            tvHour.text = (e.x.toInt() / 24).toString()
        }


        var middle = 0f
        var max = 0f
        var min = 0f
        // -1 marks a point without a measured value
        var value = -1f
        // A tag matching no branch leaves all three curves at 0 and value at -1.
        when(lineType){
            "min" ->{
                min = e.y
                // The three curves share indices, so the hovered entry's position in its own list
                // picks the matching points in the others; the reading is matched by its hour. An
                // entry not found gives -1 and the lookups below throw.
                val indexOf = list40.indexOf(e)
                middle = list75[indexOf].y
                max = list95[indexOf].y
                // A curve point with no reading at its hour keeps value at -1.
                valueList.firstOrNull { it.x == e.x }?.let { value = it.y }
            }
            "middle" ->{
                middle = e.y
                val indexOf = list75.indexOf(e)
                min = list40[indexOf].y
                max = list95[indexOf].y
                valueList.firstOrNull { it.x == e.x }?.let { value = it.y }
            }
            "max" ->{
                max = e.y
                val indexOf = list95.indexOf(e)
                min = list40[indexOf].y
                middle = list75[indexOf].y
                valueList.firstOrNull { it.x == e.x }?.let { value = it.y }
            }
            "value" ->{
                value = e.y
                // A reading is not in list40, so its row is found by matching x. No curve point at
                // that hour gives -1 and the lookups throw.
                val indexOf = list40.indexOfFirst { it.x == e.x }
                min = list40[indexOf].y
                middle = list75[indexOf].y
                max = list95[indexOf].y
            }
        }
        // Values print through Float.toString, so 12 shows as "12.0mg/dL".
        tvMin.text = "低危：${min}mg/dL"

        tvMiddle.text = "中危：${middle}mg/dL"

        tvMax.text = "高危：${max}mg/dL"

        // Any value equal to -1 counts as missing, so the reading row and its view are hidden.
        if (value == -1f){
            tvValue.visibility = View.GONE
            vValue.visibility = View.GONE
        }else{
            tvValue.visibility = View.VISIBLE
            vValue.visibility = View.VISIBLE
        }
        tvValue.text = "测量值：${value}mg/dL"


        // The parent call measures and lays out the marker after the text changes, so getOffset
        // sees the new size.
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up by its full height, so it sits centred
        // above the point. A 200×100 marker gets the offset (-100, -100).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }

    fun setHour(hour: Boolean) {
        // Takes effect at the next refreshContent.
        this.hour = hour
    }

    var xLabels: List<String> = arrayListOf()
    private val df = DecimalFormat("###.0")

    /**
     * These three lists must have the same length and stay aligned by index. Empty defaults make
     * any lookup throw.
     */
    var list40: List<Entry> = arrayListOf()
    var list75: List<Entry> = arrayListOf()
    var list95: List<Entry> = arrayListOf()
    var valueList: List<Entry> = arrayListOf()
}
