/*
 * Shows MonitorItemInfo records in a list that supports load-more paging. Each row animates in by
 * scaling and gets its record through setItemInfo on the row binding.
 */
package com.zaldebex.health.modules.fetalHeart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.FetalItemRecordListBinding
import com.zaldebex.health.modules.fetalHeart.data.MonitorItemInfo

import com.chad.library.adapter.base.module.LoadMoreModule

/**
 *@Describe: 监测记录列表数据适配器
 */
class MonitorListAdapter : BaseQuickAdapter<MonitorItemInfo,BaseDataBindingHolder<FetalItemRecordListBinding>>(R.layout.fetal_item_record_list),LoadMoreModule{

    init {
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<FetalItemRecordListBinding>, item: MonitorItemInfo) {
        val viewBinding = holder.dataBinding
        viewBinding?.run {
            val data = item
            setItemInfo(data)
            // Applies the binding at once, so a reused row never briefly shows the previous
            // record's values.
            executePendingBindings()
        }
    }
}
