package com.zaldebex.health.modules.fetalHeart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.FetalItemDeviceListBinding
import com.zaldebex.health.manager.ble.BlueDevice

import v2.h_2

class DeviceListAdapter : BaseQuickAdapter<BlueDevice,BaseDataBindingHolder<FetalItemDeviceListBinding>>(R.layout.fetal_item_device_list),h_2{
    init {
        // Rows scale in when they are first shown.
        setAnimationWithDefault(AnimationType.ScaleIn)
    }
    override fun convert(holder: BaseDataBindingHolder<FetalItemDeviceListBinding>, item: BlueDevice) {
        val data = item
        val viewBinding = holder.dataBinding
        viewBinding?.run {
            device = data
            // Applies the binding now so a recycled row does not briefly show the previous device.
            executePendingBindings()
        }
    }
}
