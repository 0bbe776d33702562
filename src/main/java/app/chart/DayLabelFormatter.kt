/*
 * Formats x-axis values for day charts. The float is truncated to an index, and the label there is
 * parsed as an integer and divided by 24, so value 2.7 with label "72" shows "3". An index out of
 * range shows nothing.
 */
package app.chart

import com.github.mikephil.charting.formatter.ValueFormatter
import com.netease.nimlib.m.f_2
import com.netease.nimlib.session.MsgDBHelperB

class DayLabelFormatter(val labels: List<String?>) : ValueFormatter(), f_2.a_2<Any?> {
    override fun getFormattedValue(value: Float): String {
        val i = value.toInt()
        return if (i in labels.indices) {
            "${labels[i]!!.toInt() / 24}"
        } else ""
    }

    override fun callback(t: Any?) {
        MsgDBHelperB.j<String?>(labels, t as Collection<*>?)
    }
}
