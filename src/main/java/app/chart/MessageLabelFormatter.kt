/*
 * Formats x-axis values by truncating each float to an index and showing the label at that index
 * as it is. For example, 3.9 shows labels[3], and an index outside the list gives an empty string.
 */
package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.netease.nimlib.k.j_2
import com.netease.nimlib.m.f_2
import com.netease.nimlib.sdk.msg.model.IMMessage

class MessageLabelFormatter(val labels: List<String>) : ValueFormatter(), f_2.b<Any?, Any?> {
    override fun getFormattedValue(value: Float): String {
        val i = value.toInt()
        return when {
            i in labels.indices -> labels[i]
            else -> ""
        }
    }

    override fun transform(t: Any?): Any? {
        return j_2.d(labels, t as IMMessage?)
    }
}
