package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class MessageLabelFormatter(val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val i = value.toInt()
        return when {
            // Indices outside the label list, including negatives and fractional values truncated
            // toward zero, yield an empty label.
            i in labels.indices -> labels[i]
            else -> ""
        }
    }
}
