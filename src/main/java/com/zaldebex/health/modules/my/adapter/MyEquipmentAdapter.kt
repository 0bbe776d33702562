/*
 * Binds each Equipment item into the my_item_equipment layout through data binding, so that
 * layout's expressions decide everything the row shows. Rows scale in as they appear.
 */
package com.zaldebex.health.modules.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyItemEquipmentBinding
import com.zaldebex.health.modules.my.data.Equipment

import com.chad.library.adapter.base.module.LoadMoreModule

class MyEquipmentAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<MyItemEquipmentBinding>>(R.layout.my_item_equipment), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<MyItemEquipmentBinding>, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyItemEquipmentBinding>
        // Any item that is not an Equipment throws a ClassCastException here, so the data list
        // must hold only Equipment values.
        val equipment = item as Equipment
        val binding = holder.dataBinding ?: return
        binding.setEquipment(equipment)
        // Evaluating the bindings now puts the values on the row before it is drawn, rather than
        // on a later frame.
        binding.executePendingBindings()
    }
}
