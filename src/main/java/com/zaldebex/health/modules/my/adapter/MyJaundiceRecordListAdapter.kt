/*
 * Binds each RecordJaundiceItem into the my_jaundice_item_record_list layout through data binding,
 * so that layout's expressions decide what each row shows. Rows scale in as they appear. The class
 * also implements the library's LoadMoreModule for paging.
 */
package com.zaldebex.health.modules.my.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyJaundiceItemRecordListBinding
import com.zaldebex.health.modules.my.data.RecordJaundiceItem

import com.chad.library.adapter.base.module.LoadMoreModule

class MyJaundiceRecordListAdapter :
    BaseQuickAdapter<Any, BaseDataBindingHolder<MyJaundiceItemRecordListBinding>>(R.layout.my_jaundice_item_record_list), LoadMoreModule {
    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<MyJaundiceItemRecordListBinding>, item: Any) {
        val holder = holder as BaseDataBindingHolder<MyJaundiceItemRecordListBinding>
        // The cast fails with a ClassCastException for any other item type, so the data list must
        // hold only RecordJaundiceItem values.
        val fetalItem = item as RecordJaundiceItem
        val binding = holder.dataBinding ?: return
        binding.recordJaundiceItem = fetalItem
        // Bindings are evaluated immediately, so a recycled row does not briefly show the previous
        // record.
        binding.executePendingBindings()
    }
}
