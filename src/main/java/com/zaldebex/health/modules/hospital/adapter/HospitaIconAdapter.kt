/*
 * Binds each AppFunctionVo into an icon item through data binding, with items scaling in as they
 * appear. No clicks or position logic are set here, so the layout's binding expressions decide
 * what is shown.
 */
package com.zaldebex.health.modules.hospital.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.HospitalItemIconBinding
import com.zaldebex.health.modules.hospital.data.AppFunctionVo

class HospitaIconAdapter :
    BaseQuickAdapter<AppFunctionVo, BaseDataBindingHolder<HospitalItemIconBinding>>(R.layout.hospital_item_icon) {
    init {
        //添加动画
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<HospitalItemIconBinding>, item: AppFunctionVo) {
        val dataBinding = holder.dataBinding
        val infoVo = item
        if (dataBinding != null) {
            dataBinding.setAppFunctionVo(infoVo)
            // Applied immediately so that reused holders do not show stale values.
            dataBinding.executePendingBindings()
        }
    }

}
