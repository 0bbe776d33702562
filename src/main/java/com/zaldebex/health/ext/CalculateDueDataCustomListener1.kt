/*
 * Records a chosen last-period date and, when a cycle length is already set, shows the computed
 * due date. The Ref holders are shared with CalculateDueDataCustomListener2, which sets
 * menstrualCycle and reads lastMenstrual, so the second of the two picks produces the result.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import kotlin.jvm.internal.Ref
import utils.DateUtils

/**
 * 根据末次月经计算预产期：末次月经日期选择监听
 */
internal class CalculateDueDataCustomListener1(
    private val lastMenstrual: Ref.ObjectRef<Date?>,
    private val tvChooseData: Ref.ObjectRef<TextView?>,
    private val menstrualCycle: Ref.ObjectRef<Int?>,
    private val dueDateText: Ref.ObjectRef<String?>,
    private val tvResultData: Ref.ObjectRef<TextView?>,
    private val vCycle: Ref.ObjectRef<View?>,
    private val clResult: Ref.ObjectRef<ConstraintLayout?>,
    private val tvDescription: Ref.ObjectRef<TextView?>
) : (Date?) -> Unit {

    override fun invoke(date: Date?) {
        // A null pick changes nothing.
        if (date != null) {
            lastMenstrual.element = date
            tvChooseData.element?.text = DateUtils.formatDate(date)
            // Without a cycle yet, only the date is kept. The due date is the last period plus
            // cycle + 252 days, so a 30-day cycle gives 282 days; the Long factor avoids Int
            // overflow.
            menstrualCycle.element?.let { cycle ->
                // 计算预产期
                val dueDate = lastMenstrual.element?.let { lastDate ->
                    Date(lastDate.time + (cycle + 280 - 28) * (24 * 60 * 60 * 1000L))
                }
                dueDate?.let {
                    dueDateText.element = DateUtils.formatDate(it)
                    tvResultData.element?.text = dueDateText.element
                    // 显示结果和说明
                    vCycle.element?.visibility = View.GONE
                    clResult.element?.visibility = View.VISIBLE
                    tvDescription.element?.visibility = View.VISIBLE
                }
            }
        }
    }
}
