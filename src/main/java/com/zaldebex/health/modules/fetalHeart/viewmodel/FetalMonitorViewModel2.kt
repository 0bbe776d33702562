/*
 * Links a Bluetooth LE fetal monitor to a shared data-analysis engine for one screen.
 * connectCallback registers connect and notify handlers on the shared Bluetooth manager, and each
 * non-empty notification is handed to the engine tagged with ACTION_DATA_AVAILABLE.
 * setDataCallback starts the engine and attaches the screen's receiver. Recording and status calls
 * delegate to the engine, and onCleared destroys it and drops every held callback.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import android.bluetooth.BluetoothGatt

import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BlueException
import com.zaldebex.health.manager.ble.BluetoothManager2

import com.zaldebex.lib_base.ext.toJson

import debug.DebugConfig

class FetalMonitorViewModel2 : FetalMonitorSaveDBViewModel() {
    private val TAG = "MonitorViewModel"

    val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"

    /**
     * These are shared instances, and this view model forwards to them without holding a
     * connection of its own.
     */
    var mBluetoothManager = BluetoothManager2.getInstance()
    var mDataAnalysis = BlueDataAnalysis2.getInstance()

    var mConnectState = true

    private var mConnectCallback: BluetoothManager2.ConnectCallback? = null

    /**
     * Only onCharacteristicChanged acts; success and failure are just logged.
     */
    private var mNotifyCallback: BluetoothManager2.NotifyCallback? = object : BluetoothManager2.NotifyCallback {
        override fun onNotifySuccess() {
            DebugConfig.log("ble onNotifySuccess")
        }

        override fun onNotifyFailure(exception: BlueException?) {
            DebugConfig.log("ble onNotifyFailure")
        }

        override fun onCharacteristicChanged(data: ByteArray?) {
            // Null or empty packets are dropped, so the engine only ever receives real bytes.
            if (data != null && data.isNotEmpty()) {
                mDataAnalysis?.broadcastUpdate(ACTION_DATA_AVAILABLE, data)
                DebugConfig.log("ble onCharacteristicChanged data = ${data.toJson()}")
            }
        }
    }

    private var mDataCallback: BlueDataAnalysis2.Callback? = null

    var mWriteCallback: BluetoothManager2.WriteCallback = object : BluetoothManager2.WriteCallback {
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            DebugConfig.log("ble onWriteSuccess")
        }

        override fun onWriteFailure(exception: BlueException) {
            DebugConfig.log("ble onWriteFailure")
        }
    }


    /**
     * This is reset to a no-op in onCleared, so a disconnect reported after clearing does not
     * reach the cleared screen.
     */
    var mOnDisConnected : (Boolean) -> Unit = { }
    /**
     * Of the connect events, only the disconnect is passed on, with its isActiveDisConnected flag;
     * start, failure and success are ignored.
     */
    fun connectCallback(onDisConnected : (Boolean) -> Unit = { }) {
        mOnDisConnected = onDisConnected

        mConnectCallback = object : BluetoothManager2.ConnectCallback {
            override fun onStartConnect() {
            }

            override fun onConnectFail(bleDevice: BlueDevice, exception: BlueException) {

            }

            override fun onConnectSuccess(bleDevice: BlueDevice, gatt: BluetoothGatt, status: Int) {

            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BlueDevice, gatt: BluetoothGatt, status: Int) {
                mOnDisConnected(isActiveDisConnected)
            }

        }
        mBluetoothManager.apply {
            setConnectCallback(this@FetalMonitorViewModel2.mConnectCallback)
            setNotifyCallback(this@FetalMonitorViewModel2.mNotifyCallback)
        }
    }

    override fun start() {
        super.start()
    }

    fun setDataCallback(dataCallback: BlueDataAnalysis2.Callback) {
        mDataCallback = dataCallback

        // The engine is started before the data callback is attached to it.
        mDataAnalysis?.let {
            it.start()
        }

        mDataAnalysis?.let {
            it.setCallback(mDataCallback)
        }
    }

    fun dataAnalysisFinished() {
        mDataAnalysis?.let {
            it.onDestroy()
        }
    }

    fun isConnect() : Boolean {
        return mConnectState
    }

    fun disConnect() {
        if (isConnect()) {
            mBluetoothManager.disConnect()
        }
    }

    /**
     * A null result means the analysis engine was unavailable, not a false status; the same holds
     * for the other nullable getters.
     */
    fun getRecordStatus() : Boolean?{
        return mDataAnalysis?.getRecordStatus()
    }

    fun isDataLost() : Boolean?{
        return mDataAnalysis?.isDataLostFlag()
    }

    fun setFM() {
        mDataAnalysis?.setFM()
    }

    fun getReadingStatus() : Boolean?{
        return mDataAnalysis?.getReadingStatus()
    }

    fun setTocoReset(t: Int) {
        mDataAnalysis?.setTocoReset(t)
    }

    fun setDataLost(dataLost : Boolean) {
        mDataAnalysis?.let {
            it.setDataLostFlag(dataLost)
        }
    }

    fun recordStart() {
        // The recording target is built from getFilePath and getFileName.
        mDataAnalysis?.recordStart(getFilePath(), getFileName())
    }

    fun recordFinished() {
        mDataAnalysis?.let {
            it.recordFinished()
        }
    }

    public override fun onCleared() {
        super.onCleared()

        // The engine is destroyed here as well as in dataAnalysisFinished, so teardown happens
        // even if the screen never calls that method.
        mDataAnalysis?.onDestroy()

        mConnectCallback = null
        mNotifyCallback = null
        mDataCallback = null
        mOnDisConnected = {}
    }

}
