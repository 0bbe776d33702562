/*
 * Drives a BLE device pairing screen: it fetches the user's active order and the hospital
 * configuration, scans for devices, filters scan results against that order, then connects and
 * subscribes to the chosen device. Screen state lives in ObservableField values that the scan
 * callbacks rewrite, and two derived fields recompute from their dependencies. Calls have an
 * order: getEnabledOrder must succeed before scanBleDevice does anything, getHospitalConfig
 * decides whether equipment-number filtering applies, and setDataCallback should run before data
 * arrives so notified bytes reach a parser. Notified bytes flow from mNotifyCallback into the
 * shared BlueDataAnalysis2 instance, and onCleared drops the held callbacks.
 */
package com.zaldebex.health.modules.fetalHeart.viewmodel

import android.bluetooth.BluetoothGatt
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BlueException
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.HospitalConfigVo
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.BaseApp
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequest
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import debug.DebugConfig

class BleDeviceListViewModel2 : BaseViewModel() {

    val scanTipText = ObservableField<String>("")

    // 扫描未找到设备时显示"重新扫描"
    val reScanText = object : ObservableField<String>(scanTipText) {
        override fun get(): String {
            // Passing scanTipText to the constructor makes this field notify whenever scanTipText
            // changes. The retry label appears only while the tip holds the exact not-found text
            // set in onScanFinished, compared case-sensitively; any other tip, including empty,
            // yields an empty label.
            return if (scanTipText.get().equals("未监测到设备，点击", false)
            ) "重新扫描" else ""
        }
    }
    val scanTipImgIsVisibility = ObservableField<Int>().apply { set(View.GONE) }
    val scanTipTextColor = ObservableField<Int>().apply {
        set(
            BaseApp.instance.resources.getColor(
                R.color.color_999
            )
        )
    }
    val deviceName = ObservableField<String>("")
    val deviceNameIsVisibility = ObservableField<Int>().apply { set(View.GONE) }
    val scanTipTextIsVisibility = ObservableField<Int>().apply { set(View.GONE) }
    var mBluetoothManager = BluetoothManager2.getInstance() // 蓝牙设备管理器
    var mScanState: Int? = 0 //扫描状态;0:未开始,1:扫描中,2:已发现设备,3:扫描结束
    /**
     * Set only when a scanned device's name equals the order's trimmed equipment number; list-mode
     * results go to mDeviceBean instead.
     */
    var mDevice: BlueDevice? = null
    private var mConnectCallback: BluetoothManager2.ConnectCallback? = null // 连接回调
    /**
     * True only when the active order reports inHospital 1. While true, scanning skips
     * equipment-number filtering.
     */
    var mIsHospital: ObservableField<Boolean> = ObservableField<Boolean>().apply { set(false) }
    var mDeviceBean = MutableLiveData<BlueDevice>() // 蓝牙扫描的设备数据
    /**
     * Null until getHospitalConfig succeeds. While null, the equipmentVerifySwitch == 0 test is
     * false, so scanning filters by equipment number unless mIsHospital is true.
     */
    var mHospitalConfig: HospitalConfigVo? = null // 医院配置
    var mEnableOrder: EnableOrder? = null // 有效的订单

    var mRecyclerVisibility: ObservableField<Int> =
        ObservableField<Int>().apply { set(View.GONE) }

    // 设备名称或设备列表可见时显示标题
    var mTitleVisibility = object : ObservableField<Int>(
        deviceNameIsVisibility, mRecyclerVisibility
    ) {
        override fun get(): Int {
            // Both constructor arguments trigger a recompute. Example: deviceNameIsVisibility
            // VISIBLE with the list GONE still yields VISIBLE; only both GONE hides the title.
            return if ((deviceNameIsVisibility.get() == View.VISIBLE) || (mRecyclerVisibility.get() == View.VISIBLE)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * 初始化扫描蓝牙ui
     */
    fun viewDataInit() {
        // Restores the same idle values the fields start with, hiding every tip, name and list;
        // mScanState is left unchanged.
        scanTipText.set("")
        scanTipImgIsVisibility.set(View.GONE)
        scanTipTextColor.set(
            BaseApp.instance.resources.getColor(
                R.color.color_999
            )
        )
        deviceName.set("")
        deviceNameIsVisibility.set(View.GONE)
        mRecyclerVisibility.set(View.GONE)
        scanTipTextIsVisibility.set(View.GONE)
    }
    /**
     * 查询有效的订单
     */
    fun getEnabledOrder(
        type: Int,
        isInHospital: Boolean?,
        success: () -> Unit,
        failed: () -> Unit,
        completeInfo: () -> Unit
    ) {
        // hospitalId stays null when no hospital event or info is stored and is passed on as is; a
        // null isInHospital counts as outside (0).
        val hospitalId = App.appViewModel.hospitalEvent.value?.hospitalInfo?.id
        // 0:院外;1:院内
        val inHospital = if (isInHospital == true) {
            1
        } else {
            0
        }
        // 查询订单的服务类型
        val serviceId =
            if (type == 2) {
                // type 2 selects service 12; every other type value selects 11.
                12
            } else {
                11
            }
        launch {
            val resultBean = MallDataRepository.getEnabledOrder(
                serviceId,
                hospitalId,
                inHospital
            )
            handleRequest(resultBean, {
                // If the response carries no data, mEnableOrder stays null, mIsHospital becomes
                // false, and scanBleDevice will still refuse to start.
                mEnableOrder = it.data
                mIsHospital.set(mEnableOrder?.inHospital == 1)
                success.invoke()
            }, {
                // Returns true only for 90404 and 40004, each with its own callback; any other
                // code returns false and calls neither failed nor completeInfo.
                when {
                    it.code == 90404 -> {
                        // 没有有效的订单
                        failed.invoke()
                        true
                    }

                    it.code == 40004 -> {
                        // 个人信息不完整
                        completeInfo.invoke()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }, this@BleDeviceListViewModel2)
        }
    }

    /**
     * 开始扫描蓝牙设备
     */
    fun scanBleDevice(
        noEnableOrder: () -> Unit,
        scanStarted: () -> Unit,
        scanFinished: () -> Unit
    ) {
        // Without an order from getEnabledOrder, no scan starts and only noEnableOrder runs, so
        // none of the scan callbacks fire.
        if (mEnableOrder == null) {
            noEnableOrder.invoke()
            return
        }
        // 开始扫描
        mBluetoothManager.scan(object : BluetoothManager2.ScanCallback {
            // Clears deviceName so the emptiness check in onScanFinished reflects only this scan.
            // The success argument is not read, so mScanState becomes 1 either way.
            override fun onScanStarted(success: Boolean) {
                // 扫描开始
                scanTipTextIsVisibility.set(View.VISIBLE)
                scanTipImgIsVisibility.set(View.GONE)
                deviceNameIsVisibility.set(View.GONE)
                mRecyclerVisibility.set(View.GONE)
                deviceName.set("")
                scanTipText.set("正在查找监测设备…")
                scanTipTextColor.set(
                    BaseApp.instance.resources.getColor(
                        R.color.color_666
                    )
                )
                scanStarted.invoke()
                mScanState = 1
            }

            override fun onScanning(result: BlueDevice) {
                if (result == null) return

// equipmentVerifySwitch: 1:验证;0:不验证
                if (mHospitalConfig?.equipmentVerifySwitch == 0 || mIsHospital.get() == true) {
                    //0:不限制
                    if (!result.name.isNullOrEmpty()) {
                        // List mode, used when the config switch is 0 or the order is in-hospital.
                        // Each named result is pushed to mDeviceBean one at a time, and unnamed
                        // results are dropped.
                        mDeviceBean.value = result
                        mRecyclerVisibility.set(View.VISIBLE)
                        deviceNameIsVisibility.set(View.GONE)
                        scanTipTextIsVisibility.set(View.GONE)
                        scanTipImgIsVisibility.set(View.GONE)
                        mScanState = 2
                    }
                } else {
                    if (!result.name.isNullOrEmpty() && !mEnableOrder?.equipmentNo.isNullOrEmpty()) {//设备名称不为空且订单指定了设备编号
                        if (mEnableOrder != null) {
                            // Exact match against the trimmed order number. With equipmentNo "
                            // ABC01 ", a device named "ABC01" matches, while "abc01" or "ABC01 "
                            // does not. Non-matching devices leave the views unchanged, and a
                            // later match overwrites mDevice.
                            if (result.name.equals(
                                    mEnableOrder?.equipmentNo?.trim()
                                )
                            ) {
                                //按照订单的设备编号筛选出对应设备
                                mDevice = result
                                deviceName.set(result.name)
                                deviceNameIsVisibility.set(View.VISIBLE)
                                mRecyclerVisibility.set(View.GONE)
                                scanTipTextIsVisibility.set(View.GONE)
                                scanTipImgIsVisibility.set(View.GONE)
                                mScanState = 2
                            }
                        }
                    } else {
                        //设备名称为空或订单未指定设备编号的情况
                        if (mEnableOrder != null && mEnableOrder!!.equipmentNo.isNullOrEmpty()) {
                            //订单未指定设备编号时按照设备原本名称录入
                            if (!result.name.isNullOrEmpty()) {
                                // Reached when verification applies but the order names no device,
                                // so named results fill the list as in the first branch. An
                                // unnamed device is dropped whether or not the order has a number.
                                mDeviceBean.value = result
                                mRecyclerVisibility.set(View.VISIBLE)
                                deviceNameIsVisibility.set(View.GONE)
                                scanTipTextIsVisibility.set(View.GONE)
                                scanTipImgIsVisibility.set(View.GONE)
                                mScanState = 2
                            }
                        }
                    }
                }

            }

            override fun onScanFinished() {
                // deviceName is written only by the equipment-number match. The not-found tip and
                // retry image therefore appear whenever no match was named during this scan, even
                // if list results were pushed.
                if (deviceName.get().isNullOrEmpty()) {
                    scanTipImgIsVisibility.set(View.VISIBLE)
                    scanTipText.set("未监测到设备，点击")
                    scanTipTextColor.set(
                        BaseApp.instance.resources.getColor(
                            R.color.color_333
                        )
                    )
                }
                scanFinished.invoke()
                // State 3 is set after scanFinished runs, so that callback still sees the earlier
                // state.
                mScanState = 3
            }
        })
    }

    /**
     * 设置数据解析回调
     */
    fun setDataCallback(callback: BlueDataAnalysis2.Callback) {
        // Keeps one parser instance across calls. start() runs on every call, and the latest
        // callback replaces the previous one. Until this runs, mDataAnalysis is null and notified
        // bytes are not parsed.
        mDataCallback = callback
        if (mDataAnalysis == null) {
            mDataAnalysis = BlueDataAnalysis2.getInstance()
        }
        mDataAnalysis?.start()
        mDataAnalysis?.setCallback(mDataCallback)
    }

    /**
     * 取消扫描
     */
    fun cancelScan(success: () -> Unit = {}) {
        // States 1 and 2 mean a scan may still be running. After cancelScan, the coroutine waits a
        // fixed 3000 ms off the main thread before success runs. In states 0 and 3, success runs
        // at once, and mScanState is not changed here either way.
        if (mScanState == 1 || mScanState == 2) {
            // 扫描中或已发现设备
            launch {
                mBluetoothManager.cancelScan()
                // 等待扫描停止
                withContext(Dispatchers.IO) {
                    Thread.sleep(3000)
                }
                success.invoke()
            }
        } else {
            // 结束扫描,未开始扫描
            success.invoke()
        }
    }

    // 蓝牙连接状态
    var mConnectState = false

    /**
     * 是否连接状态
     */
    fun isConnect(): Boolean {
        return mConnectState
    }

    // 连接断开回调
    var mOnDisConnected: (Boolean) -> Unit = {}

    /**
     * 连接蓝牙设备
     */
    fun connect(
        onConnectSuccess: () -> Unit = {},
        onConnectFail: () -> Unit = {},
        onDisConnected: (Boolean) -> Unit = {},
        onNotifyFailure: () -> Unit = {}
    ) {
        // Stored in a field, so the disconnect handler calls whichever callback the latest connect
        // passed.
        mOnDisConnected = onDisConnected
        // 从单例中获取设备信息
        val blueDevice = App.appViewModel.bleDeviceEvent.value as BlueDevice
        val connectCallback = object : BluetoothManager2.ConnectCallback {
            override fun onConnectSuccess(device: BlueDevice, gatt: BluetoothGatt, status: Int) {
                // Marked connected before the notify check, so a connection without a notify
                // service still counts for isConnect and disConnect.
                mConnectState = true
                mBluetoothManager.findCharacterService()
                // The notify service is read right after findCharacterService. When it is null or
                // empty, the failure goes through mNotifyCallback with code 102 and then
                // onNotifyFailure, and onConnectSuccess is not called.
                if (!mBluetoothManager.mNotifyService.isNullOrEmpty()) {
                    mBluetoothManager.setNotify(
                        mBluetoothManager.mNotifyService!!,
                        mBluetoothManager.mNotifyCharacteristic!!,
                        mNotifyCallback
                    )
                    onConnectSuccess.invoke()
                } else {
                    mNotifyCallback?.onNotifyFailure(
                        BlueException(
                            102,
                            "没有找到通知服务"
                        )
                    )
                    onNotifyFailure.invoke()
                }
            }

            override fun onStartConnect() {

            }

            override fun onConnectFail(device: BlueDevice, exception: BlueException) {
                onConnectFail.invoke()
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // Resets the flag first so isConnect reads false inside mOnDisConnected;
                // isActiveDisConnected is passed through unchanged.
                mConnectState = false
                mOnDisConnected.invoke(isActiveDisConnected)
            }

        }
        mConnectCallback = connectCallback
        // Kept in mConnectCallback so onCleared can drop this ViewModel's reference to it.
        mBluetoothManager.connect(blueDevice, connectCallback)
    }

    var mDataAnalysis: BlueDataAnalysis2? = null// 数据解析工具类

    // 数据解析回调
    private var mDataCallback: BlueDataAnalysis2.Callback? = null

    // 数据接收通道监听
    private var mNotifyCallback: BluetoothManager2.NotifyCallback? = object :
        BluetoothManager2.NotifyCallback {
        override fun onNotifySuccess() {
            DebugConfig.log("ble onNotifySuccess")
        }

        override fun onNotifyFailure(exception: BlueException?) {
            DebugConfig.log("ble onNotifyFailure")
        }

        override fun onCharacteristicChanged(data: ByteArray?) {
            // 接收数据时回调
            if (data?.isNotEmpty() == true) {
                mDataAnalysis?.broadcastUpdate(ACTION_DATA_AVAILABLE, data)
                DebugConfig.log("ble onCharacteristicChanged data = " + data.toJson())
            }
        }

    }

    // 数据发送通道监听
    var mWriteCallback: BluetoothManager2.WriteCallback =
        object : BluetoothManager2.WriteCallback {
            // Both write handlers only log; write results change no state here.
            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                DebugConfig.log("ble onWriteSuccess")
            }

            override fun onWriteFailure(exception: BlueException) {
                DebugConfig.log("ble onWriteFailure")
            }
        }
    val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
    override fun start() {
    }

    /**
     * 断开连接
     */
    fun disConnect() {
        // Guarded by mConnectState, so calling it before any connection or after a disconnect does
        // nothing.
        if (isConnect()) {
            mBluetoothManager.disConnect()
        }
    }

    /**
     * 获取医院配置信息
     */
    fun getHospitalConfig(hospitalId: String?, callback: () -> Unit) {
        launch {
            val resultBean = FetalDataRepository.getByHospitalIdForApp(hospitalId)
            // callback runs inside the success handler after mHospitalConfig is set, so callers
            // can rely on the config there; it decides which branch onScanning takes.
            handleRequestDefault(this@BleDeviceListViewModel2, resultBean) {
                mHospitalConfig = it?.data
                callback.invoke()
            }
        }
    }


    // 延迟调用逻辑
    var mDelaySuccess: () -> Unit = {}
    fun delayTime(delay: Long, success: () -> Unit) {
        // The delay invokes the field, not its own argument, so a second call before the first
        // delay ends makes both delays run the newer callback. Example: delayTime(1000, a) then
        // delayTime(500, b) runs b at about 500 ms and again at about 1000 ms.
        mDelaySuccess = success
        launch {
            withContext(Dispatchers.IO) { Thread.sleep(delay) }
            mDelaySuccess.invoke()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // 置空回调
        mConnectCallback = null
        mNotifyCallback = null
        mDataCallback = null
        // Reset to a no-op, so a delay that still finishes after this point runs nothing.
        mDelaySuccess = {}
    }

}
