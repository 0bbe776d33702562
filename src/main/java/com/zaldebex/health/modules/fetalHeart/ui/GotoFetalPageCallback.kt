package com.zaldebex.health.modules.fetalHeart.ui

/**
 * Runs once scanning has stopped: opens the monitor page for the chosen device.
 */
class GotoFetalPageCallback(private val activity: BleDeviceListActivity2) : () -> Unit {
    override fun invoke() {
        BleDeviceListActivity2.gotoMonitorPage(activity)
    }
}
