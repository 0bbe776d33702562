/*
 * Live-monitoring BLE callback. Each decoded fetal-heart packet goes to a SoundRecordTask with
 * mode 1 on the UI thread, and write requests from the analyser go out through the monitor view
 * model's Bluetooth manager.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.util.Log
import protocol.FhrData
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorViewModel2
import debug.DebugConfig

class FetalMonitorCallback(private val activity: FetalMonitorActivity2) : BlueDataAnalysis2.Callback {

    override fun dispData(data: FhrData) {
        data?.run {
            activity.runOnUiThread(SoundRecordTask(activity, this, 1))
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
