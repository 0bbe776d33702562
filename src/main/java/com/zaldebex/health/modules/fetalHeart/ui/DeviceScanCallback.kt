/*
 * Scan-time BLE callback for the device list. Any decoded packet marks the device as fetal and,
 * unless the activity has already navigated, cancels the scan on the UI thread with
 * GotoFetalPageCallback. Info text is logged only in debug builds.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.util.Log
import protocol.FhrData
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import debug.DebugConfig

class DeviceScanCallback(private val activity: BleDeviceListActivity2) : BlueDataAnalysis2.Callback {

    override fun dispData(data: FhrData) {
        data?.run {

            activity.isFetalDevice = true

            if (!activity.hasNavigated) {
                activity.runOnUiThread {
                    activity.mViewModel.cancelScan(GotoFetalPageCallback(activity))
                }
            }
        }
    }

    override fun dispServiceStatus(st: String) {

    }

    override fun dispInfor(st: String) {
        st?.run {
            if (DebugConfig.debug) {
                Log.d("Log", st)
            }

        }
    }

    override fun sendWriteCmd(cmd: ByteArray) {

    }
}
