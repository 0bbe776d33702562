/*
 * Handles taps on the BLE device list. It publishes the tapped row's item as the shared
 * bleDeviceEvent value, then cancels the list activity's scan while a loading dialog is shown.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.fetalHeart.adapter.DeviceListAdapter
import com.zaldebex.lib_base.ext.showLoadingDialog

class DeviceItemClickListener(
    private val adapter: DeviceListAdapter,
    private val activity: BleDeviceListActivity2
) : OnItemClickListener {

    // Publishes the chosen device, then stops scanning before the monitor page opens
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Uses the constructor's typed adapter rather than the untyped parameter, so the item
        // keeps its element type.
        App.appViewModel.bleDeviceEvent.value = this.adapter.data[position]
        activity.run {
            showLoadingDialog(this, "")
            mViewModel.cancelScan(GotoFetalPageCallback(this))
        }
    }

}
