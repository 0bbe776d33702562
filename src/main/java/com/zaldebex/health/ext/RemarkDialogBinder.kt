/*
 * Fills a picker's custom layout with a single-choice list of remark strings and keeps the
 * selection in a local list of flags that the adapter also reads. Tapping a row clears all flags
 * and sets the tapped one. Confirm reports the flags, the first checked string and its index, then
 * closes the popup held in bottomView.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.listener.CustomListener

import com.zaldebex.health.modules.dialog.adapter.DialogRemarkItemAdapter
import com.netease.yunxin.kit.contactkit.ui.R

import kotlin.jvm.internal.Ref
import popup.CustomPopup

class RemarkDialogBinder(
    val initialStates: List<Boolean>?,
    val dataList: List<String>,
    val bottomView: Ref.ObjectRef<CustomPopup?>,
    val callback: (List<Any?>, Any?, Int) -> Unit,
) :
    CustomListener {
    override fun customLayout(holder: View) {
        val rv_items = holder.findViewById<RecyclerView>(com.zaldebex.health.R.id.rv_items)
        val tv_cancel = holder.findViewById<TextView>(R.id.tv_cancel)
        val tv_select = holder.findViewById<TextView>(com.zaldebex.health.R.id.tv_select)

        val adapter = DialogRemarkItemAdapter()
        val checkedStates = mutableListOf<Boolean>()

        // Without saved states every entry starts unchecked.
        if (initialStates.isNullOrEmpty()) {
            // Builds one false flag per entry; for example, three strings give [false, false,
            // false].
            dataList.indices.forEach { index ->
                checkedStates.add(index, false)
            }
        } else {
            // Saved states are taken in order, so flag i marks dataList[i].
            checkedStates.addAll(initialStates)
        }
        adapter.checkedStates = checkedStates

        tv_cancel?.setOnClickListener {
            bottomView.element?.dismiss()
        }

        tv_select?.setOnClickListener {
            // With nothing checked, index is -1, getOrNull returns null, and the callback gets
            // (flags, null, -1).
            val index = checkedStates.indexOf(true)
            callback.invoke(checkedStates, dataList.getOrNull(index), index)
            bottomView.element?.dismiss()
        }

        adapter.apply {
            footerWithEmptyEnable = false
            setList(dataList)
            setOnItemClickListener { adapter, _, position ->
                if (adapter is DialogRemarkItemAdapter) {
                    // Every flag is cleared before the tapped one is set, which leaves exactly one
                    // entry checked after any row tap.
                    adapter.checkedStates.forEachIndexed { index, _ ->
                        checkedStates[index] = false
                    }
                    checkedStates[position] = true
                    adapter.checkedStates = checkedStates
                    adapter.notifyDataSetChanged()
                }
            }
        }

        rv_items.adapter = adapter
        rv_items.layoutManager = LinearLayoutManager(rv_items.context)
    }
}
