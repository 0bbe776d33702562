/*
 * On click, opens an option dialog for the menstrual cycle length, in days. The result goes to a
 * listener that shares the same Ref boxes for the last date, the due date text and the result
 * views.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import kotlin.jvm.internal.Ref

class MenstrualCycleClickListener(val activity: AppCompatActivity, val menstrualCycle: Ref.ObjectRef<Int?>, val tvChooseCycle: Ref.ObjectRef<TextView?>,
                                  val lastMenstrual: Ref.ObjectRef<Date?>, val dueDateText: Ref.ObjectRef<String?>,val tvResultData: Ref.ObjectRef<TextView?>,
                                  val vCycle:Ref.ObjectRef<View?>,val clResult:Ref.ObjectRef<ConstraintLayout?>,val tvDescription:Ref.ObjectRef<TextView?>) : View.OnClickListener {

    override fun onClick(v: View) {
        val customListener = CalculateDueDataCustomListener2(
            menstrualCycle, tvChooseCycle,lastMenstrual, dueDateText,tvResultData,vCycle,clResult,tvDescription
        )
        val cycleList = ArrayList<String>()
        // 1 until 60 excludes 60, so the list holds 59 entries, "1天" through "59天".
        for (item in 1 until 60) {
            cycleList.add(item.toString() + "天")
        }
        // Read as an index into cycleList, 27 points at "28天".
        activity.showOptionDialog("选择月经周期",cycleList,27,ShowMenstrualCycleDialog3(customListener))
    }

}
