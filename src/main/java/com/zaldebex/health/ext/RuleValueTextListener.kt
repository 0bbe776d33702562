/*
 * Formats each new ruler value with the given DecimalFormat and writes it to the TextView held in
 * the box, which is read on every change.
 */
package com.zaldebex.health.ext

import android.widget.TextView
import com.zaldebex.health.widgets.RuleView
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

class RuleValueTextListener(val format: DecimalFormat, val valueView: Ref.ObjectRef<TextView>) : RuleView.OnValueChangeListener {
    override fun onValueChanged(value: Float) {
        valueView.element.text = format.format(value) + ""
    }
}
