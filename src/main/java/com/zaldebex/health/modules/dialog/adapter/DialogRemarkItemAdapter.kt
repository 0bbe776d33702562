/*
 * Shows a list of text items in a dialog. Each row's icon is visible only when checkedStates holds
 * true at that row's index, so checkedStates must be filled to match the data before rows are
 * bound.
 */
package com.zaldebex.health.modules.dialog.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.DialogItemHighRiskFactorsBinding

import com.chad.library.adapter.base.module.LoadMoreModule

class DialogRemarkItemAdapter : BaseQuickAdapter<String,BaseDataBindingHolder<DialogItemHighRiskFactorsBinding>>(R.layout.dialog_item_high_risk_factors),LoadMoreModule{

    // 按条目位置记录是否显示选中图标
    var checkedStates: MutableList<Boolean> =  mutableListOf()

    override fun convert(holder: BaseDataBindingHolder<DialogItemHighRiskFactorsBinding>, item: String) {
        val viewBinding = holder.dataBinding
        viewBinding?.run {
            val data = item
            factorsText.setContent(data)
            // The position comes from looking up the item's value in the data list, not from the
            // holder's adapter position.
            val position = getItemPosition(data)
            // Throws if checkedStates has fewer entries than the data list, so the caller must
            // size it first.
            val checked = checkedStates[position]
            if (checked){
                iconImage.visibility = View.VISIBLE
            }else{
                iconImage.visibility = View.GONE
            }
        }

    }


}
