/*
 * Sound-monitor BLE callback. Each decoded packet goes to a ReportMonitorTask with mode 3 on the
 * UI thread, and outgoing commands are written through the FetalMonitorViewModel2 Bluetooth
 * manager with its write callback.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.util.Log
import protocol.FhrData
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorViewModel2
import debug.DebugConfig

class FetalSoundCallback(private val activity: FetalSoundMonitorActivity) : BlueDataAnalysis2.Callback {

    override fun dispData(data: FhrData) {
        data?.run {
            activity.runOnUiThread(ReportMonitorTask(activity, this, 3))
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
        // write data to device
        with(activity.mViewModel as FetalMonitorViewModel2) {
            mBluetoothManager.write(cmd, mWriteCallback)
        }
    }
}
