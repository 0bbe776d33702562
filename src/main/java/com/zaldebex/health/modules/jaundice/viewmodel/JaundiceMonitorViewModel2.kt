/*
 * Connects to a BLE jaundice meter, subscribes to notifications on characteristic fff1 and turns
 * the readings into JaundiceParams for the UI. connect() or connectCallback() registers the
 * connection callbacks; on success, mNotifyCallback passes each non-empty packet to the
 * FetalDataSet decoder created in start(), so start() must run before data arrives or packets are
 * dropped. The decoder's LCJaundiceListener fills the forehead, face and chest slots in turn, then
 * averages them and converts the result to μmol/L. parseData is a second path that reads all three
 * values at once from a single frame of at least 14 bytes. reset() clears the slots between
 * measurements.
 */
package com.zaldebex.health.modules.jaundice.viewmodel

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BlueException
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.modules.jaundice.data.JaundiceParams
import com.zaldebex.lib_base.ext.toJson
import debug.DebugConfig
import jaundice.FetalDataSet
import jaundice.SecondLinkSpan
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class JaundiceMonitorViewModel2 : JaundiceMonitorNetViewModel() {

    val ACTION_DATA_AVAILABLE =
        "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"

    var mBluetoothManager: BluetoothManager2 = BluetoothManager2.getInstance()

    /**
     * Set true only after notifications have been subscribed in connect(), and set false by either
     * disconnect handler; isConnect() and disConnect() rely on this flag.
     */
    var mConnectState = false   //是否连接

    /**
     * Receives the manager's isActive flag on disconnect; it is replaced by each connect or
     * connectCallback call and becomes a no-op in onCleared.
     */
    var mOnDisConnected: (Boolean) -> Unit = {}

    private var mConnectCallback: BluetoothManager2.ConnectCallback? = null
    private var mDataCallback: BlueDataAnalysis2.Callback? = null

    /**
     * A null slot means that site has not been measured yet; jaundiceValue fills the slots in
     * declaration order.
     */
    var foreheadValue: Float? = null
    var faceValue: Float? = null
    var chestValue: Float? = null
    var averageValue: Float? = null
    var convertVal:Int? = null

    //已开启通知
    var mIsOpenNotify = false
    var mLCJaundiceDecoder: FetalDataSet? = null
    var mLCJaundiceListener: LCJaundiceListener? = null

    fun connect(
        onConnectSuccess: () -> Unit = {},
        onConnectFail: () -> Unit = {},
        onDisConnected: (Boolean) -> Unit = {},
        onNotifyFailure: () -> Unit = {}
    ) {

        mOnDisConnected = onDisConnected

        // The cast throws if the event holds null or another type, so a device must be selected
        // before connect is called.
        val bleDevice = App.appViewModel.bleDeviceEvent.value as BlueDevice
        mConnectCallback = object : BluetoothManager2.ConnectCallback {
            override fun onStartConnect() {

            }

            override fun onConnectSuccess(device: BlueDevice, gatt: BluetoothGatt, status: Int) {
                // The lookup fills mNotifyServiceJaundice. If nothing is found, error 102 goes to
                // both the notify callback and the caller, and mConnectState stays false.
                mBluetoothManager.findCharacterServiceJaundice()
                val service = mBluetoothManager.mNotifyServiceJaundice

                if (service.isNullOrEmpty()) {
                    mNotifyCallback?.onNotifyFailure(
                        BlueException(
                            102,
                            "没有找到通知服务"
                        )
                    )
                    onNotifyFailure()
                    return
                }
                // The non-null assertion is covered by the isNullOrEmpty check above.
                mBluetoothManager.setNotify(
                    mBluetoothManager.mNotifyServiceJaundice!!,
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    mNotifyCallback
                )

                // The caller is notified before mConnectState is set, so isConnect() still returns
                // false inside onConnectSuccess.
                onConnectSuccess()
                mConnectState = true
            }

            override fun onConnectFail(device: BlueDevice, exception: BlueException) {
                onConnectFail()
            }

            override fun onDisConnected(
                isActive: Boolean,
                device: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                mConnectState = false
                mOnDisConnected(isActive)
            }

        }
        mBluetoothManager.connect(bleDevice, mConnectCallback)
    }

    /**
     * @param onDisConnected 设备断开监听
     * @param onNotConnect 未连接时回调
     */
    fun connectCallback(
        onDisConnected: (Boolean) -> Unit = {},
        onNotConnect: () -> Unit = {}
    ) {
        // Only re-attaches to an existing link, for example from another screen; it never opens a
        // connection itself.
        if (!isConnect()) {
            onNotConnect()
            return
        }
        mOnDisConnected = onDisConnected
        // Start, success and failure are left empty because the link already exists; only
        // disconnect needs handling here.
        mConnectCallback = object : BluetoothManager2.ConnectCallback{
            override fun onStartConnect() {

            }

            override fun onConnectSuccess(device: BlueDevice, gatt: BluetoothGatt, status: Int) {

            }

            override fun onConnectFail(device: BlueDevice, exception: BlueException) {

            }

            override fun onDisConnected(
                isActive: Boolean,
                device: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                mConnectState = false
                mOnDisConnected(isActive)
            }

        }
        mBluetoothManager.setConnectCallback(mConnectCallback!!)
        // Routes incoming data back to this instance's callback and therefore to its decoder.
        mBluetoothManager.setNotifyCallback(mNotifyCallback)
    }

    /**
     * 断开蓝牙
     */
    fun disConnect() {
        // mConnectState starts as false, so this skips disConnect before any connect has run.
        if (isConnect()) {
            mBluetoothManager.disConnect()
        }
    }

    //是否连接
    fun isConnect(): Boolean {
        return mConnectState
    }

    /**
     * 设置写通知
     */
    fun setNotify() {
        // Uses the fff0 service UUID directly instead of the service found during connect.
        mBluetoothManager.setNotify(
            "0000fff0-0000-1000-8000-00805f9b34fb",
            "0000fff1-0000-1000-8000-00805f9b34fb",
            mNotifyCallback
        )
    }

    fun setSyncData(
        onNotConnect: () -> Unit,
        success: () -> Unit
    ) {
    }
    override fun start() {
        super.start()
        // Until these exist, onCharacteristicChanged ignores every packet.
        mLCJaundiceDecoder = FetalDataSet()
        mLCJaundiceListener = LCJaundiceListener()
        mLCJaundiceDecoder?.listener = mLCJaundiceListener
    }
    /**
     * Call before a new measurement. Once all three slots are full, later readings fill nothing
     * and the same average is republished.
     */
    fun reset(){
        foreheadValue = null
        faceValue = null
        chestValue = null
        averageValue  = null
        convertVal = null
    }
    inner class LCJaundiceListener : SecondLinkSpan {
        fun sendCommand(data: ByteArray) {

        }


        override fun getCurrentPressure(pressureVal: Int, electricityVal: Int) {

        }

        override fun jaundiceAvgValue(mgVal: Float) {

        }

        override fun jaundiceOnceValue(jaundiceOnceValue: String) {}

        override fun cmdSendState(state: Int) {

        }

        /**
         * Example: 10.0, 12.0 and 14.5 give 36.5/3 = 12.1666, which formats to 12.2; times 17.1
         * that is 208.62, stored as 208. Until all three slots are set, each call publishes the
         * partial slots, with the average taken from whatever averageValue already holds.
         */
        override fun jaundiceValue(mgVal: Float) {
            // Locale.US keeps the decimal separator a dot, so the formatted text parses back with
            // toFloat.
            val df = DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US));
            val babyId = currentBaby.value?.id
            val hospital = App.appViewModel.hospitalEvent.value as Hospital?
            val hpid = hospital?.hospitalInfo?.id
            if (foreheadValue == null){
                foreheadValue = mgVal
            }else if (faceValue == null){
                faceValue = mgVal
            }else if (chestValue == null){
                chestValue = mgVal
            }
            if (foreheadValue!=null && faceValue!=null && chestValue!=null){
                averageValue = (foreheadValue!!+faceValue!!+chestValue!!)/3
                averageValue = df.format(averageValue).toFloat()
                convertVal = μmolLData(averageValue)?.toInt()
            }

            jaundiceParams.value = JaundiceParams(averageValue,babyId,chestValue,convertVal,enableOrder?.equipmentNo,faceValue,foreheadValue,hpid,enableOrder?.orderNo)

        }
    }

    // 释放回调引用
    override fun onCleared() {
        super.onCleared()

        // Drops this instance's callback references; mOnDisConnected becomes a no-op, so a late
        // disconnect does nothing here.
        mConnectCallback = null
        mDataCallback = null
        mNotifyCallback = null
        mOnDisConnected = {}
    }

    // 解析数据
    fun parseData(data: ByteArray?) {
        val df = DecimalFormat("##0.0", DecimalFormatSymbols(Locale.US));
        // Bytes 8 to 13 are read below, so null, empty or shorter frames are ignored.
        if (data == null || data.isEmpty() || data.size < 14) return

        // Each value is an unsigned big-endian 16-bit number: 0x30 0x39 gives 12345, which is
        // 12.345 after dividing by 1000 and 12.3 after getDotOneData.
        val headerVal = byteArrayOf(data[8], data[9])
        val headerValue = ((headerVal[0].toInt() and 0xFF) shl 8 or
                (headerVal[1].toInt() and 0xFF))


        val neckVal = byteArrayOf(data[10], data[11])
        val neckValue = ((neckVal[0].toInt() and 0xFF) shl 8 or
                (neckVal[1].toInt() and 0xFF))


        val chestVal = byteArrayOf(data[12], data[13])
        val chestValue = ((chestVal[0].toInt() and 0xFF) shl 8 or
                (chestVal[1].toInt() and 0xFF))


        val head = getDotOneData(headerValue / 1000.0f)
        val neck = getDotOneData(neckValue / 1000.0f)
        val chest = getDotOneData(chestValue / 1000.0f)

        // Example: 12.3, 11.8 and 13.0 average to 12.3666, which formats to 12.4 and converts to
        // 212.04, then 212. In JaundiceParams, head and neck take the positions that jaundiceValue
        // uses for forehead and face.
        val mgVals = df.format(((head + neck + chest) / 3.0f)).toFloat()
        val convert = μmolLData(mgVals)?.toInt()
        val babyId = currentBaby.value?.id
        val hospital = App.appViewModel.hospitalEvent.value as Hospital?
        val hpid = hospital?.hospitalInfo?.id

        jaundiceParams.value =  JaundiceParams(mgVals,babyId,chest,convert,enableOrder?.equipmentNo,neck,head,hpid,enableOrder?.orderNo)
    }

    /**
     * 获取保留1位小数数据
     */
    fun getDotOneData(value: Float): Float {
        // Truncates toward zero instead of rounding: 12.39 becomes 123.9, then 123, then 12.3.
        return ((value * 10).toInt() / 10.0).toFloat()
    }

    /**
     * Logs only when debugging; non-empty packets go to the decoder, which calls back into
     * LCJaundiceListener.
     */
    private var mNotifyCallback: BluetoothManager2.NotifyCallback? = object : BluetoothManager2.NotifyCallback {
        override fun onNotifySuccess() {
            if(DebugConfig.debug)Log.d("Log","ble onNotifySuccess");
        }

        override fun onNotifyFailure(exception: BlueException?) {
            if(DebugConfig.debug)Log.d("Log","ble onNotifyFailure");
        }

        override fun onCharacteristicChanged(data: ByteArray?) {
            if(data!=null && data.isNotEmpty() && DebugConfig.debug){
                Log.d("Log","ble onCharacteristicChanged data = ${data.toJson()}");
            }
            if (mLCJaundiceDecoder != null && data?.isNotEmpty() == true) {
                mLCJaundiceDecoder!!.decode(data)

            }
        }

    }
    /**
     * Both handlers only log, in debug builds.
     */
    var mWriteCallback: BluetoothManager2.WriteCallback = object : BluetoothManager2.WriteCallback {
        override fun onWriteSuccess(
            current: Int,
            total: Int,
            justWrite: ByteArray?
        ) {
            if(DebugConfig.debug)Log.d("Log","ble onWriteSuccess");
        }

        override fun onWriteFailure(
            exception: BlueException
        ) {
            if(DebugConfig.debug)Log.d("Log","ble onWriteFailure");
        }

    }

    /**
     * Converts bilirubin from mg/dL to μmol/L with the factor 17.1; a null input returns null.
     */
    fun μmolLData(mgVal: Float?):Float?{
        if(mgVal == null){
            return null
        }
        return mgVal * 17.1F
    }
}
