/*
 * Wraps the FastBle BleManager instance so the app can scan, connect, find characteristic UUIDs,
 * subscribe to notifications and write to one connected device. Library types are turned into
 * BlueDevice and BlueException before being passed to this class's own callback interfaces. State
 * is shared through fields: a successful connect stores mBleDevice, which the find methods,
 * setNotify and write then use, and the find methods fill mWriteService, which write uses as its
 * default service. The expected order is therefore connect, wait for onConnectSuccess, run a find
 * method, then call setNotify and write.
 */
package com.zaldebex.health.manager.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.text.TextUtils
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import debug.DebugConfig

class BluetoothManager2 {
    private val TAG = "BluetoothManager"
    /**
     * Taken from the library's getInstance when this object is built, so every call below goes
     * through that one library object.
     */
    var mBleManager: BleManager = BleManager.getInstance()

    /**
     * 写入通道UUID
     */
    var mWriteService: String? = null

    /**
     * 通知通道UUID
     */
    var mNotifyService: String? = null
    /**
     * Filled only by findCharacterServiceJaundice and kept apart from mNotifyService, so the two
     * find methods do not overwrite each other's notify service.
     */
    var mNotifyServiceJaundice: String? = null //黄疸仪
    /**
     * Set in the same step as mNotifyService, so after a match the pair names both the service and
     * the characteristic.
     */
    var mNotifyCharacteristic: String? = null

    /**
     * The anonymous library callbacks read these fields when an event arrives rather than when the
     * call is made, so replacing them through the setters also redirects events from operations
     * already in flight.
     */
    var mNotifyCallback: NotifyCallback? = null
    var mConnectCallback: ConnectCallback? = null
    /**
     * Null until the first onConnectSuccess. Nothing in this class clears it on disconnect, so it
     * keeps the last connected device.
     */
    var mBleDevice: BleDevice? = null

    /**
     * Each guarded operation below uses this check, and it is true only when the adapter is on and
     * the phone supports BLE.
     */
    fun checkBluetoothEnable(): Boolean {
        return mBleManager.isBlueEnable() && mBleManager.isSupportBle()
    }

    /**
     * When Bluetooth is off this returns silently and no callback is told.
     */
    fun disConnect() {
        if (!checkBluetoothEnable()) return
        mBleManager.disconnect(mBleDevice)
        if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "disConnect")
    }

    fun cancelScan() {
        if (!checkBluetoothEnable()) return
        mBleManager.cancelScan()
        if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "cancelScan")
    }

    /**
     * The callback is stored before the checks so that the early failure below can still be
     * reported to it.
     */
    fun connect(deviceBean: BlueDevice, callback: ConnectCallback?) {
        mConnectCallback = callback

        // Returns when the address is empty or Bluetooth is not ready; either condition alone
        // stops the connect, and the callback is told the connect failed.
        if (TextUtils.isEmpty(deviceBean.device?.address) || !checkBluetoothEnable()) {
            mConnectCallback?.onConnectFail(deviceBean, BlueException(BleException.ERROR_CODE_OTHER, "Bluetooth not enabled or no device address"))
            return
        }
        // Connects by the MAC address string, so a BlueDevice whose device is null has already
        // been rejected by the empty-address check.
        mBleManager.connect(deviceBean.device?.address, object : BleGattCallback() {
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                // A null library exception becomes a BlueException with a null code and a null
                // description.
                mConnectCallback?.onConnectFail(BlueDevice(bleDevice?.device, bleDevice?.name, bleDevice?.rssi), BlueException(exception?.code, exception?.description))
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onConnectFail exception $exception")
            }

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt, status: Int) {
                // This is the only place mBleDevice is set, and the later notify, find and write
                // calls target it.
                mBleDevice = bleDevice
                mConnectCallback?.onConnectSuccess(BlueDevice(mBleDevice?.device, mBleDevice?.name, mBleDevice?.rssi), gatt, status)
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onConnectSuccess")
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt, status: Int) {
                mConnectCallback?.onDisConnected(isActiveDisConnected, BlueDevice(device?.device, device?.name, device?.rssi), gatt, status)
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onDisConnected")
            }

            override fun onStartConnect() {
                mConnectCallback?.onStartConnect()
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onStartConnect")
            }
        })
    }

    /**
     * 搜索
     */
    fun scan(callback: ScanCallback?) {
        // When Bluetooth is not ready, no callback is called at all, not even
        // onScanStarted(false).
        if (!checkBluetoothEnable()) return
        mBleManager.scan(object : BleScanCallback() {
            // The result list is dropped, so callers see devices only one at a time through
            // onScanning.
            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                callback?.onScanFinished()
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onScanFinished")
            }

            override fun onScanStarted(success: Boolean) {
                callback?.onScanStarted(success)
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onScanStarted")
            }

            override fun onScanning(result: BleDevice?) {
                callback?.onScanning(BlueDevice(result?.device, result?.name, result?.rssi))
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onScanning name ${result?.name}")
            }
        })
    }

    fun setConnectCallback(callback: ConnectCallback?) {
        mConnectCallback = callback
    }

    /**
     * The service and characteristic UUIDs come from the caller, for example mNotifyService and
     * mNotifyCharacteristic after findCharacterService has run.
     */
    fun setNotify(uuid_service: String, uuid_notify: String, callback: NotifyCallback?) {
        mNotifyCallback = callback

        if (mBleDevice == null && !checkBluetoothEnable()) return
        mBleManager.notify(mBleDevice, uuid_service, uuid_notify, object : BleNotifyCallback() {
            // The raw notification bytes are passed on unchanged.
            override fun onCharacteristicChanged(char: ByteArray) {
                mNotifyCallback?.onCharacteristicChanged(char)
            }

            override fun onNotifyFailure(exception: BleException?) {
                mNotifyCallback?.onNotifyFailure(BlueException(exception?.code, exception?.description))
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onNotifyFailure exception $exception")
            }

            override fun onNotifySuccess() {
                mNotifyCallback?.onNotifySuccess()
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "onNotifySuccess")
            }
        })
    }

    /**
     * 遍例BLE 服务，得到写入通道UUID
     */
    fun findCharacterService() {
        // Every writable characteristic overwrites mWriteService, so the last one seen before the
        // match wins. For services [S1: writable W1] and [S2: fff1], this leaves mWriteService=S1
        // and mNotifyService=S2. With no match, every characteristic is scanned and the notify
        // fields stay as they were.
        val gattServices = mBleManager.getBluetoothGatt(mBleDevice).services
        for (gattService in gattServices) {
            for (gattCharacteristic in gattService.characteristics) {
                val s = gattCharacteristic.uuid.toString()
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "gattService${gattService.uuid}" + "--UUID: " + s)
                val charaProp = gattCharacteristic.properties
                if ((charaProp and BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    mWriteService = gattService.uuid.toString()
                }
                // The comparison is on the lowercase text form that UUID.toString gives. The first
                // match in service order ends the whole search, so writable characteristics after
                // it are never checked.
                if (s == "0000fed6-0000-1000-8000-00805f9b34fb" || s == "0000fff1-0000-1000-8000-00805f9b34fb") {
                    mNotifyService = gattService.uuid.toString()
                    mNotifyCharacteristic = s
                    return
                }

            }
        }
    }

    /**
     * 黄疸仪
     */
    fun findCharacterServiceJaundice() {
        // This is the same walk as findCharacterService, but it matches a single UUID and leaves
        // mNotifyService and mNotifyCharacteristic untouched.
        val gattServices = mBleManager.getBluetoothGatt(mBleDevice).services
        for (gattService in gattServices) {
            for (gattCharacteristic in gattService.characteristics) {
                val s = gattCharacteristic.uuid.toString()
                if (DebugConfig.debug) Log.d(Log::class.java.simpleName, "gattService${gattService.uuid}" + "--UUID: " + s)
                val charaProp = gattCharacteristic.properties
                if ((charaProp and BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                    mWriteService = gattService.uuid.toString()
                }
                if (s == "0000fff1-0000-1000-8000-00805f9b34fb") {
                    mNotifyServiceJaundice = gattService.uuid.toString()
                    return
                }

            }
        }
    }

    /**
     * The default for writeService is read from mWriteService at call time, so a find method must
     * run first for it to hold a service. The success lambda runs after callback on each
     * onWriteSuccess, once per report if the library reports several packets as current of total.
     */
    fun write(content: ByteArray?, callback: WriteCallback,uuid:String = "0000fff2-0000-1000-8000-00805f9b34fb",writeService:String? = mWriteService, success:(() -> Unit) = {},){
        if (mBleDevice == null && !checkBluetoothEnable()) return
        mBleManager.write(mBleDevice, writeService, uuid,
            content, object : BleWriteCallback() {
                override fun onWriteFailure(exception: BleException?) {
                    callback?.onWriteFailure(BlueException(exception?.code, exception?.description))
                }

                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    callback?.onWriteSuccess(current, total, justWrite)
                    success.invoke()
                }
            })
    }

    /**
     * Replaces the receiver for notifications from a subscription that is already active.
     */
    fun setNotifyCallback(callback: NotifyCallback?) {
        mNotifyCallback = callback
    }

    interface ScanCallback {
        fun onScanning(res: BlueDevice)
        fun onScanFinished()
        fun onScanStarted(success: Boolean)
    }

    interface WriteCallback {
        fun onWriteFailure(exception: BlueException)
        fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?)
    }

    interface ConnectCallback {
        fun onConnectSuccess(bleDevice: BlueDevice, gatt: BluetoothGatt, status: Int)
        fun onDisConnected(
            isActiveDisConnected: Boolean,
            bleDevice: BlueDevice,
            gatt: BluetoothGatt,
            status: Int
        )

        fun onConnectFail(bleDevice: BlueDevice, exception: BlueException)
        fun onStartConnect()
    }

    interface NotifyCallback {
        /**
         * The parameter is nullable, although setNotify always forwards the non-null array it
         * receives.
         */
        fun onCharacteristicChanged(data: ByteArray?)
        fun onNotifyFailure(exception: BlueException?)
        fun onNotifySuccess()
    }

    companion object {
        private var instance: BluetoothManager2? = null

        /**
         * Locks on the companion and creates the object on the first call. All users of
         * getInstance share its fields, including the single stored callbacks, but the public
         * constructor can still make separate objects.
         */
        fun getInstance(): BluetoothManager2 {
            synchronized(this) {
                if (instance == null) {
                    instance = BluetoothManager2()
                }
                return instance!!
            }
        }
    }
}
