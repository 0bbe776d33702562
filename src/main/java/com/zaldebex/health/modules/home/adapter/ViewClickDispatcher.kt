package com.zaldebex.health.modules.home.adapter

import android.util.Log
import android.view.View

import com.zaldebex.health.modules.hospital.ui.IntroduceHospitalActivity
import com.zaldebex.health.modules.test.TestActivity

import debug.DebugConfig

/**
 * Shared click listener that forwards the click to the handler selected by [actionIndex] on [target].
 */
class ViewClickDispatcher(val actionIndex: Int, val target: Any) : View.OnClickListener {
    /**
     * The index picks both the handler and the type of target, so they must be paired correctly
     * when the listener is built. A mismatched pair fails here with a ClassCastException, not when
     * the listener is built.
     */
    override fun onClick(view: View?) {
        when (actionIndex) {
            // Index 0 ignores the clicked view and always calls selectWeek with true.
            0 -> {
                (target as HomeListAdapter).selectWeek(true)
                return
            }
            1 -> {
                val defaultValue = IntroduceHospitalActivity.defaultValue
                (target as IntroduceHospitalActivity).finish()
                return
            }
            2 -> {
                val defaultCode = TestActivity.defaultCode
                // Only the first two bytes of byteArray are used, and the array must hold at
                // least two or this throws. For example, bytes 0x01, 0x02 give 258.
                val msg = "蓝牙数据转换 ${bytesToUInt16(
                    (target as TestActivity).byteArray
                )}"
                // The message is built on every click, but it is logged only when
                // DebugConfig.debug is set. Otherwise the click has no visible effect.
                if (DebugConfig.debug) {
                    Log.d("Log", msg)
                    return
                }
                return
            }
        }
    }

    /** Reads the first two bytes as a big-endian unsigned 16-bit value. */
    private fun bytesToUInt16(byteArray: ByteArray): Int =
        ((byteArray[0].toInt() and 0xff) shl 8) or (byteArray[1].toInt() and 0xff)
}
