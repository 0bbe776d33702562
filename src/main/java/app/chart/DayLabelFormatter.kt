package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class DayLabelFormatter(val labels: List<String?>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val i = value.toInt()
        // Each label must parse as an integer; a null or non-numeric label inside range throws
        // here.
        return if (i in labels.indices) {
            "${labels[i]!!.toInt() / 24}"
        } else ""
    }
}
