package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * Every field is a Ref.ObjectRef, so onClick reads whatever the holders contain at click time
 * rather than values captured at construction.
 */
class LastMenstrualClickListener(val activity: AppCompatActivity, val lastMenstrual: Ref.ObjectRef<String?>, val tvChooseData: Ref.ObjectRef<TextView?>, val menstrualCycle: Ref.ObjectRef<String?>,
                                 val dueDateText: Ref.ObjectRef<String?>,val tvResultData:Ref.ObjectRef<TextView?>,val vCycle:Ref.ObjectRef<View?>,val clResult:Ref.ObjectRef<View?>,
                                 val tvDescription:Ref.ObjectRef<TextView?>) : View.OnClickListener {

    override fun onClick(v: View) {
        val customListener = calculateDueDataCustomListener(
            lastMenstrual, tvChooseData, menstrualCycle, dueDateText,tvResultData,vCycle,clResult,tvDescription
        )
        val positiveAction = lastMenstrualPositiveAction()
        val negativeAction = lastMenstrualNegativeAction()
        val defaultDate: Calendar = Calendar.getInstance()
        // A separate instance is needed because add() mutates in place; shifting defaultDate would
        // move the end bound too.
        val startDate: Calendar = Calendar.getInstance()
        // earliest selectable date lies 294 days back
        startDate.add(Calendar.DAY_OF_YEAR, -294)
        // The end date is the same Calendar as the default, so today is both the preselected date
        // and the latest selectable one.
        val endDate: Calendar = defaultDate
        activity.bottomSheetDatePickerDialog("选择日期",defaultDate,startDate,endDate,
            customListener, positiveAction, negativeAction
        )
    }

}
