/*
 * On click, opens a date dialog for choosing the last menstrual date. It passes all of its Ref
 * boxes to a listener, so a selection can update the shared values and views. The boxes are passed
 * by reference, so values written by other holders are seen when the dialog reports.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class LastMenstrualClickListener(val activity: AppCompatActivity, val lastMenstrual: Ref.ObjectRef<Date?>, val tvChooseData: Ref.ObjectRef<TextView?>, val menstrualCycle: Ref.ObjectRef<Int?>,
                                 val dueDateText: Ref.ObjectRef<String?>,val tvResultData:Ref.ObjectRef<TextView?>,val vCycle:Ref.ObjectRef<View?>,val clResult:Ref.ObjectRef<ConstraintLayout?>,
                                 val tvDescription:Ref.ObjectRef<TextView?>) : View.OnClickListener {

    override fun onClick(v: View) {
        // The listener gets the same boxes, not copies of their current contents.
        val customListener = CalculateDueDataCustomListener1(
            lastMenstrual, tvChooseData, menstrualCycle, dueDateText,tvResultData,vCycle,clResult,tvDescription
        )
        val positiveAction = showLastMenstrualDialog1
        val negativeAction = showLastMenstrualDialog2
        val defaultDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        // earliest selectable date lies 294 days back
        startDate.add(Calendar.DAY_OF_YEAR, -294)
        val endDate: Calendar = defaultDate
        // For example, if today is day 300 of a year, the selectable range starts at day 6 of that
        // year and ends at day 300.
        activity.showDataDialog("选择日期",startDate,endDate,defaultDate,
            customListener, positiveAction, negativeAction
        )
    }

}
