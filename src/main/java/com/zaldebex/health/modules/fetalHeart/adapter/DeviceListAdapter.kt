/*
 * Lists BlueDevice entries with a scale-in animation. Each row's data binding receives its device
 * through setDevice.
 */
package com.zaldebex.health.modules.fetalHeart.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.FetalItemDeviceListBinding
import com.zaldebex.health.manager.ble.BlueDevice

import com.chad.library.adapter.base.module.LoadMoreModule

class DeviceListAdapter : BaseQuickAdapter<BlueDevice,BaseDataBindingHolder<FetalItemDeviceListBinding>>(R.layout.fetal_item_device_list),LoadMoreModule{
    init {
        // Rows animate by scaling in as they first appear.
        setAnimationWithDefault(AnimationType.ScaleIn)
    }
    override fun convert(holder: BaseDataBindingHolder<FetalItemDeviceListBinding>, item: BlueDevice) {
        val data = item
        val viewBinding = holder.dataBinding
        viewBinding?.run {
            setDevice(data)
            // Applies the binding at once, so the row shows this device before it is drawn.
            executePendingBindings()
        }
    }
}
