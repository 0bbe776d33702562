/*
 * Writes each new ruler value to the TextView in the box, formatted with the given DecimalFormat.
 * In debug builds it first logs the raw, unformatted value.
 */
package com.zaldebex.health.ext

import android.util.Log
import android.widget.TextView
import com.zaldebex.health.widgets.RuleView
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import debug.DebugConfig

class RuleValueLogListener(val format: DecimalFormat, val valueView: Ref.ObjectRef<TextView>) : RuleView.OnValueChangeListener {
    override fun onValueChanged(value: Float) {
        var mValue = "ruleView$value"
        if (DebugConfig.debug) {
            Log.d("Log", mValue)
        }
        // For example, with the pattern "0.0", the value 62.37 is shown as "62.4".
        mValue = format.format(value) + ""
        valueView.element.text = mValue
    }
}
