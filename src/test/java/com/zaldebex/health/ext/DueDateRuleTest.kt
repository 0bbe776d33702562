/*
 * Drives the two due-date listeners the way a user picks a last-period date and a cycle length, in
 * either order, and checks the text written to the shared result view. Both listeners hold the
 * same Ref holders for date, cycle, due date and result, so whichever pick comes second computes
 * from the value the first one stored.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DueDateRuleTest {
    private val context = RuntimeEnvironment.getApplication()
    private val lastPeriod = Ref.ObjectRef<Date?>()
    private val cycle = Ref.ObjectRef<Int?>()
    private val dueDate = Ref.ObjectRef<String?>()
    private val result = ref<TextView?>(TextView(context))

    private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }

    private fun pickDate(date: String) = CalculateDueDataCustomListener1(
        lastPeriod, ref(TextView(context)), cycle, dueDate, result, ref(View(context)),
        ref(ConstraintLayout(context)), ref(TextView(context))
    ).invoke(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date))

    private fun pickCycle(days: Int) = CalculateDueDataCustomListener2(
        cycle, ref(TextView(context)), lastPeriod, dueDate, result, ref(View(context)),
        ref(ConstraintLayout(context)), ref(TextView(context))
    ).invoke("${days}天", days - 1)

    @Test
    fun dueDateIs280DaysAfterTheLastPeriodForA28DayCycle() {
        pickDate("2024-01-01")
        pickCycle(28)
        // 2024-01-01 plus 280 days, counting 29 February, lands on 2024-10-07.
        assertEquals("2024-10-07", result.element!!.text.toString())
    }

    @Test
    fun aLongerCycleShiftsTheDueDateWhicheverIsPickedFirst() {
        pickCycle(30)
        pickDate("2024-01-01")
        // Two cycle days over 28 move the date two days later, to 2024-10-09.
        assertEquals("2024-10-09", dueDate.element)
        assertEquals("2024-10-09", result.element!!.text.toString())
    }
}
