/*
 * Fills in a custom picker layout once it has been inflated and wires its buttons according to
 * mode. Mode 0 builds a form for the last period date and the cycle length. Its views and chosen
 * values are held in Ref wrappers, so the two picker listeners and the confirm button share the
 * same objects and can see each other's updates. Confirm passes the due date text to
 * positiveAction and then closes the popup held in viewRef. Any other mode only sets a title taken
 * from context and wires the cancel and confirm buttons.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.netease.yunxin.kit.contactkit.ui.R
import com.bigkoo.pickerview.listener.CustomListener
import java.util.Date
import kotlin.jvm.internal.Ref

class DialogViewListener (
    val context: Any,
    val negativeAction: () -> Unit,
    val viewRef: Ref.ObjectRef<*>,
    val positiveAction: Function<*>,
    val mode: Int
) : CustomListener {

    override fun customLayout(view: View?) {
        when (mode) {
            0 -> {
                // In mode 0, context must be an activity and positiveAction must take one
                // argument. In other modes, context is the title string.
                val activity = context as AppCompatActivity
                val confirmAction = positiveAction as (Any?) -> Unit
                // If view is null, every lookup gives null and the safe calls below attach no
                // listener at all.
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvOk = view?.findViewById<TextView>(com.zaldebex.health.R.id.tv_sure)
                val tvChooseData = Ref.ObjectRef<TextView?>()
                tvChooseData.element = view?.findViewById(com.zaldebex.health.R.id.tv_choose_data)
                val tvChooseCycle = Ref.ObjectRef<TextView?>()
                tvChooseCycle.element = view?.findViewById(com.zaldebex.health.R.id.tv_choose_cycle)
                val tvResultData = Ref.ObjectRef<TextView?>()
                tvResultData.element = view?.findViewById(com.zaldebex.health.R.id.tv_result_data)
                val vCycle = Ref.ObjectRef<View?>()
                vCycle.element = view?.findViewById(com.zaldebex.health.R.id.v_cycle)
                val clResult = Ref.ObjectRef<ConstraintLayout?>()
                clResult.element = view?.findViewById(com.zaldebex.health.R.id.cl_result)
                val tvDescription = Ref.ObjectRef<TextView?>()
                tvDescription.element = view?.findViewById(com.zaldebex.health.R.id.tv_description)

                // Initial state: the cycle divider shown, the due-date result and its description
                // hidden. The date listeners receive these refs and can toggle them.
                vCycle.element?.visibility = View.VISIBLE
                clResult.element?.visibility = View.GONE
                tvDescription.element?.visibility = View.GONE

                // All three values start null and stay null until a listener assigns them.
                val lastMenstrual = Ref.ObjectRef<Date?>()
                val menstrualCycle = Ref.ObjectRef<Int?>()
                val dueDateText = Ref.ObjectRef<String?>()

                // Both pickers receive the same value refs and result views, so whichever choice
                // is made second can read the first choice through the shared refs.
                tvChooseData.element?.setOnClickListener(LastMenstrualClickListener(activity, lastMenstrual, tvChooseData, menstrualCycle, dueDateText, tvResultData, vCycle, clResult, tvDescription))
                tvChooseCycle.element?.setOnClickListener(MenstrualCycleClickListener(activity, menstrualCycle, tvChooseCycle, lastMenstrual, dueDateText, tvResultData, vCycle, clResult, tvDescription))

                tvCancel?.setOnClickListener(DialogButtonClickListener(negativeAction, viewRef, 0))
                // ActionClickListener mode 1 invokes confirmAction with the current
                // dueDateText.element, which is still null if nothing has been assigned, and then
                // dismisses viewRef.element as a CustomPopup. viewRef must therefore hold that
                // popup here.
                tvOk?.setOnClickListener(ActionClickListener(confirmAction, dueDateText, 1, viewRef))
            }
            else -> {
                // ↓ 取出第一个参数的String值
                val title = context as String
                // ↓ 取出第四个参数的ActionCallback类型的方法的值
                val confirmAction = positiveAction as () -> Unit
                val tvCancel = view?.findViewById<TextView>(R.id.tv_cancel)
                val tvOk = view?.findViewById<TextView>(com.zaldebex.health.R.id.tv_sure)
                val tvTitle = view?.findViewById<TextView>(com.zaldebex.health.R.id.tv_title)

                tvTitle?.text = title
                tvCancel?.setOnClickListener(DialogButtonClickListener(negativeAction, viewRef, 4))
                // Cancel and confirm use different listener classes, with modes 4 and 3, and
                // confirmAction here takes no argument.
                tvOk?.setOnClickListener(DialogButtonClickListener2(viewRef, confirmAction, 3))
            }
        }
    }
}
