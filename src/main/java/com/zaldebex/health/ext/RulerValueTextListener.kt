/*
 * Implements RuleView.OnValueChangeListener. On each ruler value change it logs the value in debug
 * builds and writes the value, formatted by the given DecimalFormat, into the TextView held in the
 * Ref.
 */
package com.zaldebex.health.ext

import android.util.Log
import android.widget.TextView

import com.zaldebex.health.widgets.RuleView

import java.text.DecimalFormat

import kotlin.jvm.internal.Ref

import debug.DebugConfig

class RulerValueTextListener(@JvmField val formatter: DecimalFormat, @JvmField val textView: Ref.ObjectRef<TextView>) : RuleView.OnValueChangeListener {
    override fun onValueChanged(value: Float) {
        val msg = "ruleView${value}"
        if (DebugConfig.debug) {
            Log.d("Log", msg)
        }
        // The TextView is read from the holder on every change, so the holder must be filled
        // before the ruler first moves.
        val newV = "" + formatter.format(value)
        textView.element.text = newV
    }
}
