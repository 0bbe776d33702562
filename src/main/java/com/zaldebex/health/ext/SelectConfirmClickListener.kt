/*
 * Confirms a multi-select bottom sheet: selectList holds one Boolean per index of dataList, and
 * the marked labels are joined in order. They go to callback with -1 and the adapter's
 * checkedStates, and then the popup is closed.
 */
package com.zaldebex.health.ext

import android.view.View
import com.zaldebex.health.modules.dialog.adapter.DialogRemarkItemAdapter
import kotlin.jvm.internal.Ref
import popup.CustomPopup

/**
 * Joins the selected entries of [dataList] with commas, passes them to [callback] and closes the bottom sheet.
 */
class SelectConfirmClickListener(
    val selectList: Ref.ObjectRef<*>,
    val dataList: List<*>,
    val callback: (String, Int, Any?) -> Unit,
    val adapter: Ref.ObjectRef<*>,
    val bottomView: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = StringBuilder()
        // selectList sets the loop bound, so dataList needs at least as many entries; flags true,
        // false, true over A, B, C give "A,C".
        for (i in 0 until (selectList.element as List<*>).size) {
            if ((selectList.element as List<*>)[i] as Boolean) {
                // The comma goes only between entries, never in front of the first one.
                if (content.isNotEmpty()) {
                    content.append(",")
                }
                content.append(dataList[i] as String)
            }
        }
        // With nothing selected, the callback still runs, with an empty string.
        if (content.isNotEmpty()) {
            callback.invoke(content.toString(), -1,
                (adapter.element as DialogRemarkItemAdapter).checkedStates)
        } else {
            callback.invoke("", -1,
                (adapter.element as DialogRemarkItemAdapter).checkedStates)
        }
        (bottomView.element as CustomPopup?)?.dismiss()
    }
}
