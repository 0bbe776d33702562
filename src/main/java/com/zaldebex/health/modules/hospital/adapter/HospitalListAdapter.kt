/*
 * Binds each HospitalItemInfo into a hospital list row through data binding, in a list that
 * supports load-more paging and scales rows in as they appear. convert only sets the item and
 * applies the binding, so all row content comes from the layout's binding expressions.
 */
package com.zaldebex.health.modules.hospital.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.ItemHospitalListBinding
import com.zaldebex.health.modules.hospital.data.HospitalItemInfo

class HospitalListAdapter :
    BaseQuickAdapter<HospitalItemInfo, BaseDataBindingHolder<ItemHospitalListBinding>>(R.layout.item_hospital_list),
    LoadMoreModule {

    init {

        //添加动画
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHospitalListBinding>, item: HospitalItemInfo) {
        val dataBinding = holder.dataBinding
        val hospitalItemInfo = item
        if (dataBinding != null) {
            dataBinding.setHospitalItemInfo(hospitalItemInfo)
            dataBinding.executePendingBindings()

        }
    }
}
