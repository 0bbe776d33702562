/*
 * Binds each BlueDevice in the list to a data-binding row from jaundice_item_device_list, with a
 * scale-in animation and load-more support.
 */
package com.zaldebex.health.modules.jaundice.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaldebex.health.R
import com.zaldebex.health.databinding.JaundiceItemDeviceListBinding
import com.zaldebex.health.manager.ble.BlueDevice
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Jaundice BLE device list adapter
 */
class JaundiceDeviceListAdapter : BaseQuickAdapter<BlueDevice, BaseDataBindingHolder<JaundiceItemDeviceListBinding>>(R.layout.jaundice_item_device_list), LoadMoreModule {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseDataBindingHolder<JaundiceItemDeviceListBinding>, item: BlueDevice) {
        val binding = holder.dataBinding
        binding?.setDevice(item)
        // Applies the pending binding immediately so a recycled row shows this device without
        // waiting a frame; both calls are skipped when the holder has no binding.
        binding?.executePendingBindings()
    }
}
