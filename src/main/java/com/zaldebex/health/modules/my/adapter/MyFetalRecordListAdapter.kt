/*
 * Binds each RecordMonitorItem into the my_fetal_item_record_list layout through data binding, so
 * that layout's expressions decide what each row shows. Rows scale in as they appear. The class
 * also implements the library's LoadMoreModule for paging.
 */
package com.zaldebex.health.modules.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyFetalItemRecordListBinding
import com.zaldebex.health.modules.my.data.RecordMonitorItem

import com.chad.library.adapter.base.module.LoadMoreModule

class MyFetalRecordListAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<MyFetalItemRecordListBinding>>(R.layout.my_fetal_item_record_list), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<MyFetalItemRecordListBinding>, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyFetalItemRecordListBinding>
        val fetalItem = item as RecordMonitorItem
        // A holder without a binding is left as it is and shows nothing new.
        val binding = holder.dataBinding ?: return
        binding.recordMonitorItem = fetalItem
        // Bindings are evaluated immediately, so a recycled row does not briefly show the previous
        // record.
        binding.executePendingBindings()
    }
}
