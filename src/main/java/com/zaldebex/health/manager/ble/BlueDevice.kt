package com.zaldebex.health.manager.ble

import android.bluetooth.BluetoothDevice

/**
 * 蓝牙设备类
 */
class BlueDevice(
    val device: BluetoothDevice?,
    var name: String?,
    var rssi: Int?
)
