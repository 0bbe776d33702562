/*
 * Timer task that passes each run to the test activity's UI thread.
 */
package com.zaldebex.health.modules.hospital.ui

import java.util.TimerTask

class UiTimerTask(private val testActivity: TestViewActivity) : TimerTask() {

    companion object {
        const val EMPTY_CODE = 0
    }

    override fun run() {
        testActivity.runOnUiThread {
            //do UI
        }
    }
}
