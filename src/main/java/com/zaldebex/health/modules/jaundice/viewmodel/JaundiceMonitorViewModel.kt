/*
 * Runs the Bluetooth side of a jaundice meter. It connects to the device held in App.appViewModel,
 * receives notifications, turns them into forehead, face and chest readings, and publishes them as
 * JaundiceParams on jaundiceParams. Type 101 subscribes to its notify service on connect and
 * passes raw bytes to a FetalDataSet decoder, whose LCJaundiceListener collects readings one at a
 * time. Type 100 must be polled with setSyncData, and parseData parses its packets. mConnectState,
 * the reading fields and mIsOpenNotify are shared by both paths. initDeviceType must run before
 * data arrives.
 */
package com.zaldebex.health.modules.jaundice.viewmodel

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BlueException
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.manager.ble.BluetoothManager2.ConnectCallback
import com.zaldebex.health.manager.ble.BluetoothManager2.NotifyCallback
import com.zaldebex.health.manager.ble.BluetoothManager2.WriteCallback
import com.zaldebex.health.modules.jaundice.data.JaundiceParams
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig
import jaundice.FetalDataSet
import jaundice.SecondLinkSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JaundiceMonitorViewModel : JaundiceMonitorNetViewModel() {
    val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"

    /**
     * Shared singleton: connect, connectCallback and setNotify all hand their callbacks to this
     * one instance.
     */
    var mBluetoothManager = BluetoothManager2.getInstance()
    private var mConnectCallback: ConnectCallback? = null

    /**
     * Starts as false; isConnect() reports connected only after a connection has succeeded.
     */
    var mConnectState = false

    /**
     * Both ConnectCallback objects read this field only when a disconnect arrives, so a later
     * connectCallback call also redirects disconnects for the callback built in connect.
     */
    var mOnDisConnected: (Boolean) -> Unit = {}

    fun connect(
        onConnectSuccess: () -> Unit = {},
        onConnectFail: () -> Unit = {},
        onDisConnected: (Boolean) -> Unit = {},
        onNotifyFailure: () -> Unit = {}
    ) {
        mOnDisConnected = onDisConnected
        // Requires bleDeviceEvent to hold a BlueDevice; if it is null or another type, the cast
        // throws before any connection is attempted.
        val bleDevice = App.appViewModel.bleDeviceEvent.value as BlueDevice
        mConnectCallback = object : ConnectCallback {
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                mConnectState = false
                mOnDisConnected.invoke(isActiveDisConnected)
            }

            override fun onConnectSuccess(bleDevice: BlueDevice, gatt: BluetoothGatt, status: Int) {
                // Only type 101 subscribes here. If the jaundice notify service is not found, both
                // failure hooks run and the method returns before onConnectSuccess. mConnectState
                // then stays false, so isConnect() reports not connected.
                if (deviceType == 101) {
                    mBluetoothManager.findCharacterServiceJaundice()
                    if (mBluetoothManager.mNotifyServiceJaundice.isNullOrEmpty()) {
                        mNotifyCallback?.onNotifyFailure(BlueException(102, "没有找到通知服务"))
                        onNotifyFailure.invoke()
                        return
                    }
                    mBluetoothManager.setNotify(
                        mBluetoothManager.mNotifyServiceJaundice!!,
                        "0000fff1-0000-1000-8000-00805f9b34fb",
                        mNotifyCallback
                    )
                }
                // onConnectSuccess runs before mConnectState is set, so isConnect() still returns
                // false inside it. Clearing mIsOpenNotify makes the next setSyncData open
                // notifications again on this new connection.
                onConnectSuccess.invoke()
                mIsOpenNotify = false
                mConnectState = true
            }

            override fun onStartConnect() {
            }

            override fun onConnectFail(bleDevice: BlueDevice, exception: BlueException) {
                mConnectState = false
                onConnectFail.invoke()
            }
        }

        mBluetoothManager.connect(bleDevice, mConnectCallback)
    }

    /**
     * 连接成功后 匹配连接回调
     */
    fun connectCallback(
        onDisConnected: (Boolean) -> Unit = {},
        onNotConnect: () -> Unit = {}
    ) {
        // Re-attaches to a connection made earlier, so it only swaps the disconnect handler and
        // the notify callback. Without a live connection it runs onNotConnect and changes nothing.
        if (!isConnect()) {
            onNotConnect.invoke()
            return
        }
        this.mOnDisConnected = onDisConnected
        mConnectCallback = object : ConnectCallback {
            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                mConnectState = false
                mOnDisConnected.invoke(isActiveDisConnected)
            }

            override fun onConnectSuccess(bleDevice: BlueDevice, gatt: BluetoothGatt, status: Int) {

            }

            override fun onStartConnect() {

            }

            override fun onConnectFail(bleDevice: BlueDevice, exception: BlueException) {

            }
        }
        // Installing both on the shared manager routes events from the existing connection to this
        // ViewModel's handlers.
        mBluetoothManager.setConnectCallback(mConnectCallback)
        mBluetoothManager.setNotifyCallback(mNotifyCallback)
    }

    /**
     *设备断开连接处理
     */
    fun disConnect() {
        // Guarded by the local flag, so it does nothing if the device never connected or has
        // already disconnected.
        if (isConnect()) {
            mBluetoothManager.disConnect()
        }
    }


    /**
     * 判断是否已经连接蓝牙
     * @return Boolean true 已连接 false 未连接
     */
    fun isConnect(): Boolean {
        return mConnectState
    }

    /**
     * Clearing all three readings lets LCJaundiceListener fill forehead, face and chest again;
     * without it, later values are ignored.
     */
    fun reset() {
        foreheadValue = null
        faceValue = null
        chestValue = null
        averageValue = null
        convertVal = null
    }

    override fun start() {
        super.start()
    }

    override fun onCleared() {
        super.onCleared()
        // mNotifyCallback becomes null here, so any later setNotify or connectCallback call would
        // pass null to the manager.
        mConnectCallback = null
        mNotifyCallback = null
        mDataCallback = null
        mOnDisConnected = {}
    }

    var foreheadValue: Float? = null // 额头
    var faceValue: Float? = null // 面颊
    var chestValue: Float? = null // 胸口

    var averageValue: Float? = null // 黄疸平均值

    var convertVal: Int? = null // 转换μmol/L

    var deviceType = 101 //设备类型 100 债主 101新版

    var mLCJaundiceDecoder: FetalDataSet? = null
    var mLCJaundiceListener: LCJaundiceListener? = null

    /**
     * For 101, the decoder and its listener are created here, and until then the null-safe decode
     * call skips every packet. Other types only store the number.
     */
    fun initDeviceType(deviceType: Int) {
        this.deviceType = deviceType
        if (deviceType == 101) {
            mLCJaundiceDecoder = FetalDataSet()
            mLCJaundiceListener = LCJaundiceListener()
            mLCJaundiceDecoder?.listener = mLCJaundiceListener
        }
    }

    /**
     * 数据读取接收
     */
    private var mNotifyCallback: NotifyCallback? = object : NotifyCallback {
        override fun onCharacteristicChanged(data: ByteArray?) {
            // Null or empty packets are dropped, and packets for any type other than 100 or 101
            // are ignored.
            if (data?.isNotEmpty() == true) {
                if (DebugConfig.debug) {
                    Log.d("Log", "ble onCharacteristicChanged data = ${data.toJson2()}")
                }
                if (deviceType == 101) {
                    mLCJaundiceDecoder?.decode(data)
                } else if (deviceType == 100) {
                    parseData(data)
                }
            }
        }


        override fun onNotifySuccess() {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onNotifySuccess")
            }
        }


        override fun onNotifyFailure(exception: BlueException?) {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onNotifyFailure")
            }
        }
    }
    private var mDataCallback: BlueDataAnalysis2.Callback? = null

    /**
     * 数据 浮点型小数点后一位 没有四舍五入
     */
    fun getDotOneData(data: Float): Float {
        // Truncates toward zero instead of rounding: 12.345 becomes 123.45, toInt gives 123, and
        // 123 / 10.0 gives 12.3.
        val f1 = (data * 10)
        return (f1.toInt() / 10.0).toFloat()
    }

    fun parseData(data: ByteArray?) {
        val decimalFormat = DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US))
        if (data?.isNotEmpty() == true) {
            // Packets shorter than 14 bytes are ignored without notice. Bytes 8–9, 10–11 and 12–13
            // each hold one unsigned big-endian 16-bit value, so raw values run from 0 to 65535
            // before scaling.
            if (data.size >= 14) {
                var bili = 0
                // 首先取出第一个字节、和第二个字节，将这两个字节合并成一个整型变量，并将其分辨率改变为随机器型号而不同的分辨值
                bili =
                    (data[8].toInt() and 0xFF shl 8) //- byte类型转换成int类型   -  先左移8个位置   -  (byte[0] & 0xff) | ((byte[1] & 0xff)
                // Example: data[8] = 0x30 and data[9] = 0x39 give 0x3039 = 12345, which is 12.345
                // after dividing by 1000 and 12.3 after truncation.
                bili = bili or (data[9].toInt() and 0xFF)

                val forehead_bili =
                    getDotOneData(bili / 1000.0f)// 获取额头黄疸值 PIT_BILI : Forehead PIT bili value   额头PIT测量

                bili = (data[10].toInt() and 0xFF shl 8) //- byte类型转换成int类型   -  先左移8个位置   -  (byte[0] & 0xff) | ((byte[1] & 0xff)
                bili = bili or (data[11].toInt() and 0xFF)

                val face_bili =
                    getDotOneData(bili / 1000.0f)// 获取立面黄疸值 PIT_BILI : Face PIT bili value   脸部PIT测量

                bili = (data[12].toInt() and 0xFF shl 8) //- byte类型转换成int类型   -  先左移8个位置   -  (byte[0] & 0xff) | ((byte[1] & 0xff)
                bili = bili or (data[13].toInt() and 0xFF)

                val chest_bili =
                    getDotOneData(bili / 1000.0f)// 获取胸部黄疸值 PIT_BILI : Chest PIT bili value  胸口PIT测量

                // The mean is taken over the already truncated readings, and DecimalFormat rounds
                // it half-even to one decimal. The output always uses a dot as decimal separator.
                val averageVal = decimalFormat.format((forehead_bili + face_bili + chest_bili) / 3f)
                    .toFloat()

                // Each valid packet replaces the published params with all three readings at once.
                // Example: 12.3, 11.0 and 10.5 average to 11.2667, which formats to 11.3;
                // convertVal is 11.3 × 17.1 ≈ 193.2, truncated to 193.
                jaundiceParams.value = JaundiceParams(
                    avgVal = averageVal,
                    chestVal = chest_bili,
                    equipmentNo = enableOrder?.equipmentNo,
                    faceVal = face_bili,
                    foreheadVal = forehead_bili,
                    convertVal = μmolLData(averageVal)?.toInt(),
                    babyId = currentBaby.value?.id,
                    hospitalId = App.getHospital()?.hospitalInfo?.id,
                    orderNo = enableOrder?.orderNo
                )


            }
        }
    }


    /**
     * 新版债主
     */
    inner class LCJaundiceListener : SecondLinkSpan {
        override fun cmdSendState(cmd: Int) {
        }

        override fun jaundiceValue(jaundiceValue: Float) {
            val decimalFormat = DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US))
            //JaundiceValue
            val babyId = currentBaby.value?.id
            val hospitalId = App.getHospital()?.hospitalInfo?.id
            // Successive values fill forehead, then face, then chest. Once all three are set,
            // later values change none of them until reset clears them.
            if (foreheadValue == null) {
                //额头
                foreheadValue = jaundiceValue
            } else {
                if (faceValue == null) {
                    //面部
                    faceValue = jaundiceValue
                } else {
                    if (chestValue == null) {
                        //胸口
                        chestValue = jaundiceValue
                    }
                }
            }
            // Runs again for every later value once the set is complete, recomputing the same
            // average. Example: 10.0, 11.0 and 12.4 sum to 33.4 and average 11.1333, which formats
            // to 11.1; convertVal is 11.1 × 17.1 ≈ 189.8, truncated to 189.
            if (foreheadValue != null && faceValue != null && chestValue != null) {
                averageValue = (foreheadValue!! + faceValue!! + chestValue!!) / 3

                // Same rounding and decimal separator as the average in parseData.
                averageValue = decimalFormat.format(averageValue).toFloat()

                convertVal = μmolLData(averageValue)?.toInt()

            }

            // Params are published after every value, so observers see partial sets first. avgVal
            // and convertVal keep their previous values (null after reset) until the chest reading
            // arrives.
            val params = JaundiceParams(
                avgVal = averageValue,
                chestVal = chestValue,
                equipmentNo = enableOrder?.equipmentNo,
                faceVal = faceValue,
                foreheadVal = foreheadValue,
                convertVal = convertVal,
                babyId = babyId,
                hospitalId = hospitalId,
                orderNo = enableOrder?.orderNo
            )
            jaundiceParams.value = params

        }


        override fun jaundiceAvgValue(jaundiceAvgValue: Float) {
        }


        /**
         * 获取数据(mmol/l单位)
         */
        override fun jaundiceOnceValue(jaundiceOnceValue: String) {
        }

        /**
         * 大气压
         */
        override fun getCurrentPressure(currentPressure: Int, startSampling: Int) {
        }

        /**
         * 发送数据
         */
        fun sendCommand(data: ByteArray) {
        }
    }


    /**
     * 写入蓝牙数据
     */
    var mWriteCallback: WriteCallback = object : WriteCallback {

        // Write results are only logged in debug builds; nothing else reacts to them.
        override fun onWriteFailure(exception: BlueException) {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onWriteFailure")
            }
        }

        override fun onWriteSuccess(
            current: Int,
            total: Int,
            justWrite: ByteArray?
        ) {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onWriteSuccess")
            }
        }
    }

    /**
     * Set by setSyncData after it opens notifications and cleared on each successful connect, so
     * the subscription is made once per connection.
     */
    var mIsOpenNotify = false
    /**
     * Subscribes the shared notify callback on fixed UUIDs used by the type 100 path.
     */
    fun setNotify() {
        mBluetoothManager.setNotify(
            "0000fff0-0000-1000-8000-00805f9b34fb", "0000fff1-0000-1000-8000-00805f9b34fb",
            mNotifyCallback
        )
    }

    fun setSyncData(onNotConnect: () -> Unit, success: () -> Unit) {
        // Only type 100 is polled this way; for any other type neither callback runs.
        if (deviceType == 100) {
            if (isConnect()) {
                launch({
                    // Notification is opened only once per connection. mIsOpenNotify is reset
                    // on each successful connect.
                    if (!mIsOpenNotify) {
                        mIsOpenNotify = true
                        setNotify()
                    }
                    // The pauses run on the IO dispatcher, so the calling thread is not blocked.
                    // The code waits 2 s after opening notifications before writing the request
                    // byte 1, then 1 s more.
                    withContext(Dispatchers.IO) {
                        Thread.sleep(2000)
                    }
                    val message = byteArrayOf(1.toByte())
                    mBluetoothManager.write(
                        message, mWriteCallback,
                        "0000fff2-0000-1000-8000-00805f9b34fb", "0000fff0-0000-1000-8000-00805f9b34fb"
                    )
                    withContext(Dispatchers.IO) {
                        Thread.sleep(1000)
                    }
                    // success runs after the fixed delay no matter how the write turned out or
                    // whether any packet has arrived.
                    success.invoke()
                })
            } else {
                onNotConnect.invoke()
            }

        }
    }

    /**
     * Null passes through unchanged; any other value is multiplied by 17.1, so 10.0 gives 171.0.
     * Callers truncate the result with toInt.
     */
    fun μmolLData(milligramDl: Float?): Float? {
        return if (milligramDl == null) {
            milligramDl
        } else {
            milligramDl * 17.1f
        }
    }
}
