package com.zaldebex.health.modules.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyItemEquipmentBinding
import com.zaldebex.health.modules.my.data.Equipment

import module.AdapterModule

class MyEquipmentAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.my_item_equipment), AdapterModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    /**
     * Items must be Equipment; the layout's data binding fills the row.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyItemEquipmentBinding>
        val equipment = item as Equipment
        val binding = holder.dataBinding ?: return
        binding.equipment = equipment
        // Forces bindings to apply now rather than on the next frame, so a recycled row does not
        // briefly show the previous equipment.
        binding.executePendingBindings()
    }
}
