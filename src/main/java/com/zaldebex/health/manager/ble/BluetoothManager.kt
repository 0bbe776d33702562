/*
 * Wraps the FastBle BleManager singleton to scan for a BLE device, connect to it and exchange data
 * with it, turning library callbacks into this class's own callback interfaces that carry
 * BlueDevice and BlueException values. Three fields hold the shared state. connect stores the
 * connected device in mBleDevice. findCharacterService then records the service UUIDs that hold
 * the fixed write and notify characteristics. setNotify, write and disConnect all act on that
 * stored device, so the expected order is scan, connect, wait for onConnectSuccess,
 * findCharacterService, then setNotify and write. Debug logging in the forwarded callbacks only
 * runs when DebugConfig.debug is set.
 */
package com.zaldebex.health.manager.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanner
import debug.DebugConfig

class BluetoothManager {
    private val TAG = "BluetoothManager"
    /**
     * Shared library singleton; every operation in this class goes through it except stopping a
     * scan.
     */
    var mBleManager: BleManager = BleManager.getInstance()
    /**
     * Service UUID recorded by findCharacterService; write passes it on unchanged, so it stays
     * null until that method has found a match.
     */
    var mWriteService: String? = null
    open var mNotifyService: String? = null
    /**
     * Set only in onConnectSuccess and not cleared on disconnect, so after a disconnect it still
     * names the last connected device.
     */
    var mBleDevice: BleDevice? = null


    /**
     * Devices arrive one at a time through onScanning, since onScanFinished carries no list.
     */
    interface ScanCallback {
        fun onScanFinished()
        fun onScanStarted(success: Boolean)
        fun onScanning(device: BlueDevice)
    }

    interface ConnectCallback {
        fun onStartConnect()
        fun onConnectFail(device: BlueDevice, exception: BlueException)
        fun onConnectSuccess(device: BlueDevice, gatt: BluetoothGatt?, status: Int)
        fun onDisConnected(isManual: Boolean, device: BlueDevice, gatt: BluetoothGatt?, status: Int)
    }

    interface NotifyCallback {
        fun onCharacteristicChanged(data: ByteArray?)
        fun onNotifyFailure(exception: BlueException)
        fun onNotifySuccess()
    }

    interface WriteCallback {
        fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?)
        fun onWriteFailure(exception: BlueException)
    }

    /**
     * True only when the hardware supports BLE and the adapter is switched on; scan, cancelScan
     * and disConnect return silently when it is false.
     */
    fun checkBluetoothEnable(): Boolean {
        return mBleManager.isSupportBle() && mBleManager.isBlueEnable()
    }

    fun scan(callback: ScanCallback?) {
        // When this check fails no callback is invoked at all, so a caller waiting for
        // onScanStarted hears nothing.
        if (!checkBluetoothEnable()) {
            return
        }
        mBleManager.scan(object : BleScanCallback() {
            override fun onScanning(bleDevice: BleDevice?) {
                // Each found device is wrapped with its platform device, name and signal strength;
                // a null device gives a wrapper of nulls.
                callback?.onScanning(BlueDevice(bleDevice?.device, bleDevice?.name, bleDevice?.rssi))
                if (DebugConfig.debug) {
                    Log.d("Log", "onScanning name ${bleDevice?.name}")
                }
            }

            override fun onScanStarted(success: Boolean) {
                callback?.onScanStarted(success)
                if (DebugConfig.debug) {
                    Log.d("Log", "onScanStarted")
                }
            }

            override fun onScanFinished(scanResultList: List<BleDevice?>?) {
                // The library's result list is dropped here, so callers must keep whatever they
                // gathered in onScanning.
                callback?.onScanFinished()
                if (DebugConfig.debug) {
                    Log.d("Log", "onScanFinished")
                }
            }
        })
    }

    fun cancelScan() {
        if (!checkBluetoothEnable()) {
            return
        }
        // Stops the scan through the shared BleScanner instance rather than through mBleManager.
        BleScanner.getInstance().stopLeScan()
        if (DebugConfig.debug) {
            Log.d("Log", "cancelScan")
        }
    }

    fun connect(deviceBean: BlueDevice, callback: ConnectCallback) {
        // A device with no address is not connected. When an address is
        // present, connection goes ahead without checking the adapter state.
        if (TextUtils.isEmpty(deviceBean.device?.address)) {
            return
        }
        // The connection uses a new BleDevice built only from the address, with zero signal, no
        // scan record and zero timestamp, so nothing else from the scanned object is passed on.
        mBleManager.connect(
            BleDevice(
                mBleManager.bluetoothAdapter.getRemoteDevice(deviceBean.device?.address), 0, null, 0L
            ), object : BleGattCallback() {
                override fun onStartConnect() {
                    callback?.onStartConnect()
                    if (DebugConfig.debug) {
                        Log.d("Log", "onStartConnect")
                    }
                }

                override fun onConnectFail(device: BleDevice?, e: BleException?) {
                    callback?.onConnectFail(
                        BlueDevice(device?.device, device?.name, device?.rssi),
                        BlueException(e?.code, e?.description)
                    )
                    if (DebugConfig.debug) {
                        Log.d("Log", "onConnectFail exception $e")
                    }
                }

                override fun onConnectSuccess(device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                    // Stored before the callback runs, so code inside onConnectSuccess can already
                    // call findCharacterService, setNotify or write.
                    mBleDevice = device
                    callback?.onConnectSuccess(
                        BlueDevice(
                            mBleDevice?.device,
                            mBleDevice?.name,
                            mBleDevice?.rssi
                        ), gatt, status
                    )
                    if (DebugConfig.debug) {
                        Log.d("Log", "onConnectSuccess")
                    }
                }

                override fun onDisConnected(
                    isActiveDisConnect: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int
                ) {
                    // The library's isActiveDisConnect flag is passed through as isManual;
                    // mBleDevice is left unchanged.
                    callback?.onDisConnected(
                        isActiveDisConnect,
                        BlueDevice(device?.device, device?.name, device?.rssi),
                        gatt,
                        status
                    )
                    if (DebugConfig.debug) {
                        Log.d("Log", "onDisConnected")
                    }
                }
            }
        )
    }

    fun disConnect() {
        if (!checkBluetoothEnable()) {
            return
        }
        // Disconnects whatever mBleDevice holds, which is the device from the last successful
        // connection.
        mBleManager.disconnect(mBleDevice)
        if (DebugConfig.debug) {
            Log.d("Log", "disConnect")
        }
    }

    fun findCharacterService() {
        // Needs an open GATT with discovered services for mBleDevice, so it belongs after
        // onConnectSuccess; it walks each service's characteristics and compares each one against
        // the two fixed UUIDs.
        outer@ for (service: BluetoothGattService in mBleManager.getBluetoothGatt(mBleDevice).services) {
            for (gattCharacteristic: BluetoothGattCharacteristic in service.characteristics) {
                val uuid: String = gattCharacteristic.uuid.toString()
                if (DebugConfig.debug) {
                    Log.d("Log", "gattService" + service.uuid + "--UUID: " + uuid)
                }
                //写
                if (gattCharacteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE > 0 &&
                    uuid == "0000fff2-0000-1000-8000-00805f9b34fb") {
                    // PROPERTY_WRITE is the bit 0x08, so properties 0x0A (read plus write) pass
                    // the and-test while 0x02 alone gives 0 and is skipped; a later matching
                    // service overwrites an earlier one.
                    mWriteService = service.uuid.toString()
                }
                //通知
                if (uuid == "0000fed6-0000-1000-8000-00805f9b34fb") {
                    // Because the break leaves both loops, a write characteristic in a service
                    // visited after this one is never recorded.
                    mNotifyService = service.uuid.toString()
                    // stop searching once the notify characteristic is found
                    break@outer
                }
            }
        }
    }

    fun setNotify(uuid_service: String, uuid_notify: String, callback: NotifyCallback) {
        // The enabled check runs only when no device is stored; with a stored device the request
        // goes straight to the library.
        if (mBleDevice == null) {
            if (!checkBluetoothEnable()) {
                return
            }
        }
        // Once subscribed, each change of the characteristic arrives through
        // onCharacteristicChanged, and its raw bytes are forwarded unchanged.
        mBleManager.notify(
            mBleDevice,
            uuid_service,
            uuid_notify,
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    callback?.onNotifySuccess()
                    if (DebugConfig.debug) {
                        Log.d("Log", "onNotifySuccess")
                    }
                }

                override fun onNotifyFailure(exception: BleException?) {
                    callback?.onNotifyFailure(BlueException(exception?.code, exception?.description))
                    if (DebugConfig.debug) {
                        Log.d("Log", "onNotifyFailure exception $exception")
                    }
                }

                override fun onCharacteristicChanged(data: ByteArray?) {
                    callback?.onCharacteristicChanged(data)
                }
            })
    }

    fun write(byteArray: ByteArray?, callback: WriteCallback) {
        if (mBleDevice == null) {
            if (!checkBluetoothEnable()) {
                return
            }
        }
        // The characteristic UUID is the same fixed one findCharacterService looks for, and the
        // service UUID comes from mWriteService.
        mBleManager.write(mBleDevice,
            mWriteService,
            "0000fff2-0000-1000-8000-00805f9b34fb",
            byteArray, object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // current and total come from the library and report progress through the
                    // packets it sends for this one write.
                    callback?.onWriteSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException?) {
                    callback?.onWriteFailure(BlueException(exception?.code, exception?.description))
                }
            }
        )
    }
}
