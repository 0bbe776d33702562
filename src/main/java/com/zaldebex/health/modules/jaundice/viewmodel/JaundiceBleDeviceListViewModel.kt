/*
 * Drives a screen that scans for a Bluetooth LE jaundice device, accepts or rejects scan results
 * against the user's enabled order and the hospital configuration, and then connects to the chosen
 * device. getEnabledOrder fills mEnableOrder and getHospitalConfig fills mHospitalConfig, and
 * scanBleDevice reads both, so they should finish before a scan starts. Without an order,
 * scanBleDevice only calls noEnableOrder. Scan callbacks update the observable UI fields,
 * mDeviceBean and mScanState, which cancelScan later reads. connect and createBond read the device
 * from App.appViewModel.bleDeviceEvent, which must hold a value first; connect keeps
 * mConnectState, and isConnect and disConnect rely on it.
 */
package com.zaldebex.health.modules.jaundice.viewmodel

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.util.Log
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
import com.zaldebex.health.modules.jaundice.data.JaundiceDataRepository
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.BaseApp
import debug.DebugConfig
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequest
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JaundiceBleDeviceListViewModel : BaseViewModel() {

    /**
     * 扫描提示类容
     */
    val scanTipText: ObservableField<String> = ObservableField("")
    /**
     * Passing scanTipText as a dependency makes this field notify whenever the tip changes. It
     * shows the retry label only while the tip contains the not-found text that onScanFinished
     * sets.
     */
    val reScanText: ObservableField<String> = object : ObservableField<String>(scanTipText) {
        override fun get(): String {
            return if (scanTipText.get()!!.contains("未监测到设备，点击")) {
                "重新扫描"
            } else {
                ""
            }
        }
    }

    /**
     * 扫描提示图片的显隐
     */
    val scanTipImgIsVisibility: ObservableField<Int> = ObservableField<Int>().apply { set(View.GONE) }

    /**
     * 扫描提示类容的字体颜色
     */
    val scanTipTextColor: ObservableField<Int> =
        ObservableField<Int>().apply { set(BaseApp.instance.resources.getColor(R.color.color_24D2B5)) }

    /**
     * Set visible when a scan starts and hidden again once a device is accepted.
     */
    val scanTipTextIsVisibility: ObservableField<Int> = ObservableField<Int>().apply { set(View.GONE) }

    /*蓝牙管理器*/
    var mBluetoothManager: BluetoothManager2 = BluetoothManager2.getInstance()

    //蓝牙连接回调
    private var mConnectCallback: BluetoothManager2.ConnectCallback? = null

    //蓝牙通信回调
    private var mNotifyCallback: BluetoothManager2.NotifyCallback? = object : BluetoothManager2.NotifyCallback {
        override fun onCharacteristicChanged(data: ByteArray?) {
            // Empty or null notifications are dropped; other payloads are only turned into JSON
            // for the debug log and are not parsed here.
            if (data == null || data.isEmpty()) {
                return
            }
            val i = data.toJson2()
            if (DebugConfig.debug) {
                Log.d("Log", "ble onCharacteristicChanged data = $i")
            }
        }

        override fun onNotifyFailure(exception: BlueException?) {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onNotifyFailure")
            }
        }

        override fun onNotifySuccess() {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onNotifySuccess")
            }
        }
    }

    private var mDataCallback: BlueDataAnalysis2.Callback? = null

    //连接状态
    var mConnectState = false
    //扫描状态0:点击扫描，1：正在扫描，2:扫描到设备，3：扫描结束
    var mScanState: Int? = 0

    /**
     * 扫描到的设备
     * */
    var mDeviceBean: MutableLiveData<BlueDevice> = MutableLiveData()

    /**
     * 蓝牙列表联动监听
     */
    var mRecyclerVisibility: ObservableField<Int> = ObservableField<Int>().apply { set(View.GONE) }

    /**
     * VISIBLE only when mRecyclerVisibility is VISIBLE; a null or any other value gives GONE, so
     * the title follows the device list.
     */
    var mTitleVisibility = object :ObservableField<Int>(mRecyclerVisibility) {
        override fun get(): Int {
            return if (mRecyclerVisibility.get() !=null && mRecyclerVisibility.get() == View.VISIBLE){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }

    var mEnableOrder: EnableOrder? = null
    var mDevice: BlueDevice? = null

    /**
     * 网络请求给的配置
     */
    var mHospitalConfig: HospitalConfigVo? = null

    /**
     * Replaced on every connect call, so disconnect events reach the handler of the latest
     * connect.
     */
    var mOnDisConnected: (Boolean) -> Unit = {}

    /**
     * 获取已启用订单
     */
    fun getEnabledOrder(success: () -> Unit, failed: () -> Unit, completeInfo: () -> Unit) {
        val hospital = App.getHospital()
        // Null when no hospital is stored; the request is still sent with a null id.
        val hospitalId = hospital?.hospitalInfo?.id

        launch({
            val resp = MallDataRepository.getEnabledOrder(
                13,
                hospitalId,
                null
            )
            // On failure, code 90404 calls failed and 40004 calls completeInfo, and the lambda
            // returns true for these two; any other code calls neither callback and returns false.
            handleRequest(resp, {
                mEnableOrder = it.data
                success()
            }, {
                var error = false

                if (it.code == 90404) {
                    error = true
                    failed()
                } else if (it.code == 40004) {
                    error = true
                    completeInfo()
                }
                error
            }, this@JaundiceBleDeviceListViewModel)
        })
    }

    /**
     * 获取医院配置
     */
    fun getHospitalConfig(hospitalId: String?, callback: () -> Unit) {
        launch({
            val result = FetalDataRepository.getByHospitalIdForApp(hospitalId)
            // Only a success handler is given, so callback runs only when the request succeeds;
            // mHospitalConfig can still be null if the response carries no data.
            handleRequestDefault( result, {
                mHospitalConfig = it?.data
                callback()
            })
        })
    }

    fun findEquipment(
        belName: String?,
        success: (String?) -> Unit,
        failed: () -> Unit
    ) {
        launch({
            val resp = JaundiceDataRepository.findEquipment(belName,"13")
            handleRequest(resp, {
                // success receives the name passed in, not data from the response.
                success(belName)
            }, {
                failed()
                false
            }, this@JaundiceBleDeviceListViewModel)
        })
    }

    fun isConnect(): Boolean {
        return mConnectState
    }

    override fun start() {
    }

    /**
     * Drops the three callback references held by this view model when it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        mConnectCallback = null
        mNotifyCallback = null
        mDataCallback = null
    }

    /**
     * 蓝牙设备连接
     */
    fun connect(onConnectSuccess: () -> Unit = {}, onConnectFail: () -> Unit = {}, onDisConnected: (Boolean) -> Unit = {}, onNotifyFailure: () -> Unit = {}) {
        mOnDisConnected = onDisConnected
        // The non-null assertion throws if no device event was posted; this local shadows the
        // mDevice field, which stays unchanged.
        val mDevice: BlueDevice = App.appViewModel.bleDeviceEvent.value!!
        mConnectCallback = object : BluetoothManager2.ConnectCallback {
            override fun onStartConnect() {
            }

            override fun onConnectFail(device: BlueDevice, exception: BlueException) {
                onConnectFail()
            }

            override fun onConnectSuccess(
                device: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // Turns on notifications for service FFF0 and characteristic FFF1 (16-bit UUIDs in
                // the Bluetooth base form). onConnectSuccess runs before mConnectState is set, so
                // isConnect() still returns false inside that callback.
                mBluetoothManager.setNotify(
                    "0000fff0-0000-1000-8000-00805f9b34fb",
                    "0000fff1-0000-1000-8000-00805f9b34fb",
                    mNotifyCallback
                )
                onConnectSuccess()
                mConnectState = true
            }

            override fun onDisConnected(
                isManual: Boolean,
                device: BlueDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // The state is cleared before forwarding, so the disconnect handler already sees
                // isConnect() as false.
                mConnectState = false
                mOnDisConnected(isManual)
            }
        }
        mConnectCallback?.let {
            mBluetoothManager.connect(mDevice, it)
        }
    }

    fun cancelScan(success: () -> Unit = {}) {
        // Only states 1 (scanning) and 2 (device found) cancel a scan and then wait 3 seconds on a
        // Default worker before success; states 0 and 3 call success at once. mScanState itself is
        // not changed here.
        if(mScanState ==1 || mScanState == 2) {
            launch({
                mBluetoothManager.cancelScan()
                withContext(Dispatchers.Default) {
                    Thread.sleep(3000)
                }
                success()
            })
        }else {
            success()
        }

    }

    /**
     * 取消配对时的用户输入确认
     */
    fun createBond() {
        launch({
            // Despite the local variable name, the method looked up by reflection is
            // cancelPairingUserInput. Any exception is printed and ignored, and the Boolean result
            // is discarded.
            val device = App.appViewModel.bleDeviceEvent.value!!.device
            device?.let {
                try {
                    val createBondMethod = BluetoothDevice::class.java
                        .getMethod("cancelPairingUserInput")
                    createBondMethod.invoke(device) as Boolean
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            withContext(Dispatchers.Default) {
                Thread.sleep(2000)
            }
        })
    }

    /**
     * 开始扫描设备
     * @param noEnableOrder 没有订单
     * @param scanStarted 扫描开始
     * @param scanFinished 扫描结束
     */
    fun scanBleDevice(
        noEnableOrder: () -> Unit,
        scanStarted: () -> Unit,
        scanFinished: () -> Unit
    ) {
        // Scanning needs an enabled order, because the filter in onScanning compares devices with
        // its equipmentNo.
        if (mEnableOrder == null) {
            noEnableOrder()
        } else {
            mBluetoothManager.scan(object : BluetoothManager2.ScanCallback {

                // The success flag is not checked; the UI switches to the searching tip, then
                // scanStarted runs and the state becomes 1.
                override fun onScanStarted(success: Boolean) {
                    /*
                        * 监听设备附近的蓝牙，返回多个
                       */
                    scanTipTextIsVisibility.set(View.VISIBLE)
                    scanTipImgIsVisibility.set(View.GONE)
                    /*UI提示*/
                    mRecyclerVisibility.set(View.GONE)
                    scanTipText.set("正在查找监测设备…")
                    scanTipTextColor.set(
                        BaseApp.instance.resources.getColor(R.color.color_40abff)
                    )
                    //当前状态
                    scanStarted()
                    mScanState = 1
                }

                override fun onScanFinished() {
                    //弹出没有扫到设备后，扫描停止后
                    if (mScanState != 2) {
                        scanTipImgIsVisibility.set(View.VISIBLE)
                        scanTipText.set("未监测到设备，点击")
                        scanTipTextColor.set(
                            BaseApp.instance.resources.getColor(R.color.color_F0111C)
                        )
                    }

                    scanFinished()
                    //当前状态
                    mScanState = 3
                 }

                override fun onScanning(device: BlueDevice) {
                    if (device == null) {
                        return
                    }

                    /*
                     * 过滤设备
                     */
                    val equipmentVerifySwitch = mHospitalConfig?.equipmentVerifySwitch
                    //设备名称与订单设备编号不一致且未关闭设备校验
                    if ((device.name.isNullOrEmpty() || device.name != mEnableOrder?.equipmentNo) && (equipmentVerifySwitch == null || equipmentVerifySwitch != 0)) {
                        //开启总开关
                        if (mEnableOrder != null) {
                            //如果总开关开启判断订单信息是否为空
                            if (mEnableOrder!!.equipmentNo.isNullOrEmpty()) {
                                //如果订单信息的设备编号为空 判断订单设备实体名称 是否为空
                                if (!device.name.isNullOrEmpty()) {
                                    // Each accepted device replaces mDeviceBean's value, so
                                    // observers see the latest one, and state 2 stops
                                    // onScanFinished from showing the not-found tip.
                                    mDeviceBean.value = device
                                    mRecyclerVisibility.set(View.VISIBLE)
                                    scanTipTextIsVisibility.set(View.GONE)
                                    scanTipImgIsVisibility.set(View.GONE)
                                    mScanState = 2
                                }
                            }
                        }
                    } else {
                        mDeviceBean.value = device
                        mRecyclerVisibility.set(View.VISIBLE)
                        scanTipTextIsVisibility.set(View.GONE)
                        scanTipImgIsVisibility.set(View.GONE)
                        mScanState = 2
                    }
                }
            })
        }
    }

    /**
     * Starts at 101 and becomes 100 only for the name "Danwa", ignoring case. Nothing here sets it
     * back to 101, and a null or empty name changes nothing.
     */
    var deviceType: Int = 101
    fun checkDeviceType(deviceName: String?) {
        if (deviceName.isNullOrEmpty()) return
        if (deviceName.equals("Danwa", true)) {
            deviceType = 100
        }
    }

    /**
     * Puts the tip, color and list fields back to their initial values; mScanState, mDeviceBean
     * and the connection state are left as they are.
     */
    fun viewDataInit() {
        scanTipText.set("")
        scanTipImgIsVisibility.set(View.GONE)
        scanTipTextColor.set(BaseApp.instance.resources.getColor(R.color.color_24D2B5))
        mRecyclerVisibility.set(View.GONE)
        scanTipTextIsVisibility.set(View.GONE)
    }

    /**
     * 蓝牙断开
     */
    fun disConnect() {
        // Acts only while mConnectState is true; the flag is cleared later by the onDisConnected
        // callback, not here.
        if (isConnect()) {
            mBluetoothManager.disConnect()
        }
    }

    /**
     * 特征值写入回调
     */
    var mWriteCallback: BluetoothManager2.WriteCallback = object : BluetoothManager2.WriteCallback {
        // Both results are only logged in debug builds; nothing else reacts to write progress or
        // failure.
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onWriteSuccess")
            }
        }

        override fun onWriteFailure(exception: BlueException) {
            if (DebugConfig.debug) {
                Log.d("Log", "ble onWriteFailure")
            }
        }
    }

    val ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE"
}
