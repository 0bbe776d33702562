/*
 * Lists nearby Bluetooth devices for fetal heart or fetal sound monitoring, opens the matching
 * monitor screen for the chosen device, and first makes sure the user has an enabled service
 * order. initView reads the launch extras and asks the view model for an enabled order. On success
 * it loads the hospital config, then BluePermission.checkIsOpenBle, which drives scanStateCallback
 * to start scanning. Scanned devices reach the list through mDeviceBean. Tapping titleLeft cancels
 * the scan, connects, may wait for a device check, and calls gotoMonitorPage. The hasNavigated
 * flag blocks a second navigation and decides what onDestroy releases.
 */
package com.zaldebex.health.modules.fetalHeart.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.databinding.FetalActivityBleListBinding
import com.zaldebex.health.ext.showFetalDeviceExplainDialog
import com.zaldebex.health.manager.ble.BluePermission
import com.zaldebex.health.modules.dialog.BuyServiceActivity
import com.zaldebex.health.modules.fetalHeart.adapter.DeviceListAdapter
import com.zaldebex.health.modules.fetalHeart.viewmodel.BleDeviceListViewModel2
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig

class BleDeviceListActivity2 : BaseActivity<BleDeviceListViewModel2, FetalActivityBleListBinding>(R.layout.fetal_activity_ble_list) {

    /**
     * Built while the activity is constructed. initView gives it its callbacks and
     * onActivityResult passes it every result, so its own request codes are handled there.
     */
    private val blePermission = BluePermission(this)
    /**
     * Read only when the 5000 ms wait in the connect flow ends. Nothing in this class sets it to
     * true, so it stays false unless code that holds this activity sets it.
     */
    var isFetalDevice = false
    /**
     * Set once by gotoMonitorPage. After that, later calls do nothing, and onDestroy skips
     * releasing mDataAnalysis because gotoMonitorPage has already done it.
     */
    var hasNavigated = false
    private var isHospitalIn = false
    /**
     * Defaults to 1 when the launch intent has no "monitorType" extra. Value 1 opens
     * FetalMonitorActivity2 and any other value opens FetalSoundMonitorActivity.
     */
    private var monitorType = 1

    private val deviceAdapter by lazy { DeviceListAdapter() }

    companion object{
        /**
         * A static helper that takes the activity so it can read its private fields. The checks
         * run in order: hospital entry wins and sends an empty confirm label with service type 11,
         * whatever the monitor type. Otherwise type 1 gives 11 and type 2 gives 12. Any other type
         * launches nothing. Result code 10 from the dialog finishes this activity in
         * onActivityResult.
         */
        @JvmStatic
        fun showBuyServiceDialog(activity: BleDeviceListActivity2) {
            if (activity.isHospitalIn) {
                val intent = Intent(activity, BuyServiceActivity::class.java)
                intent.putExtra("dialog_title", "您尚未购买胎心监测服务，请先购买服务")
                intent.putExtra("dialog_cancel", "不用了")
                intent.putExtra("dialog_sure", "")
                intent.putExtra("dialog_position_active", 1)
                intent.putExtra("service_type", 11)
                activity.startActivityForResult(intent, 10)
            } else if (activity.monitorType == 1) {
                val intent = Intent(activity, BuyServiceActivity::class.java)
                intent.putExtra("dialog_title", "您尚未购买胎心监测服务，请先购买服务")
                intent.putExtra("dialog_cancel", "不用了")
                intent.putExtra("dialog_sure", "去购买")
                intent.putExtra("dialog_position_active", 1)
                intent.putExtra("service_type", 11)
                activity.startActivityForResult(intent, 10)
            } else if (activity.monitorType == 2) {
                val intent = Intent(activity, BuyServiceActivity::class.java)
                intent.putExtra("dialog_title", "您尚未购买胎音监测服务，请先购买服务")
                intent.putExtra("dialog_cancel", "不用了")
                intent.putExtra("dialog_sure", "去购买")
                intent.putExtra("dialog_position_active", 1)
                intent.putExtra("service_type", 12)
                activity.startActivityForResult(intent, 10)
            }
        }

        @JvmStatic
        fun gotoMonitorPage(bleDeviceListActivity2: BleDeviceListActivity2) {
            // Guards against a second navigation, for example when two delayed callbacks both
            // reach here.
            if (!bleDeviceListActivity2.hasNavigated) {
                bleDeviceListActivity2.hasNavigated = true
                val mViewModel = bleDeviceListActivity2.mViewModel
                // Fills in the order's equipment number only when an order exists and has none.
                // The name comes from the app-wide bleDeviceEvent, which the titleLeft handler
                // sets before it connects.
                if (mViewModel.mEnableOrder != null && mViewModel.mEnableOrder!!.equipmentNo.isNullOrEmpty()) {
                    mViewModel.mEnableOrder?.equipmentNo = App.appViewModel.bleDeviceEvent.value?.name
                    val msg = "enableOrder set name = " + App.appViewModel.bleDeviceEvent.value?.name + " " + toJson2(mViewModel.mEnableOrder)
                    if (DebugConfig.debug)
                        Log.d("Log", msg)
                }
                val msg = "enableOrder before " + toJson2(mViewModel.mEnableOrder)
                if (DebugConfig.debug)
                    Log.d("Log", msg)
                if (bleDeviceListActivity2.monitorType == 1) {
                    bleDeviceListActivity2.startActivity(
                        Intent(bleDeviceListActivity2, FetalMonitorActivity2::class.java).apply {
                            putExtra("enable_order", bleDeviceListActivity2.mViewModel.mEnableOrder)
                            putExtra("monitorType", bleDeviceListActivity2.monitorType)
                        }
                    )
                } else {
                    bleDeviceListActivity2.startActivity(
                        Intent(bleDeviceListActivity2, FetalSoundMonitorActivity::class.java).apply {
                            putExtra("enable_order", bleDeviceListActivity2.mViewModel.mEnableOrder)
                            putExtra("monitorType", bleDeviceListActivity2.monitorType)
                        }
                    )
                }
                // The next screen has already been started when the analysis object is released
                // and the view data is reset, and this list screen then closes.
                bleDeviceListActivity2.mViewModel.mDataAnalysis?.onDestroy()
                bleDeviceListActivity2.mViewModel.viewDataInit()

                bleDeviceListActivity2.finish()
            }
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission is appended to the list. The list is cleared only when a new scan starts,
        // in onEnableScan.
        mViewModel.mDeviceBean.observe(this){
            deviceAdapter.addData(it)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.colorPrimaryDark)
            statusBarColor(R.color.colorPrimaryDark)
            init()
        }
    }

    override fun initView(bundle: Bundle?) {
        // Launcher.start does not pass "is_hospital_in", so screens opened that way always run in
        // the non-hospital mode.
        isHospitalIn = intent.getBooleanExtra("is_hospital_in", false)
        monitorType = intent.getIntExtra("monitorType", 1)


        blePermission.setCallback(scanStateCallback)
        showLoadingDialog(this, "")
        // The three lambdas cover three results: order found, service not purchased, and user data
        // missing. Each one dismisses the loading dialog that was shown first. Scanning starts
        // only on the first path.
        mViewModel.getEnabledOrder(monitorType, isHospitalIn, {
            val hospital = App.appViewModel.hospitalEvent.value as Hospital?
            mViewModel.getHospitalConfig(hospital?.hospitalInfo?.id) {
                dismissLoadingDialog()
                blePermission.checkIsOpenBle()
            }
        }, {
            dismissLoadingDialog()
            showBuyServiceDialog(this)
        }, {
            dismissLoadingDialog()
            showNoUserDataDialog()
        })
        mBinding.titleLayout.setRightClickListener {
            finish()
        }
        // In sound mode the right icon is replaced by a text title.
        if (monitorType == 2) {
            mBinding.titleLayout.binding.apply {
                ivRight.setVisibility(View.GONE)
                tvTitle.setVisibility(View.VISIBLE)
                tvTitle.setText("胎音记录")
            }
        }
        mBinding.apply {
            val views = arrayOf<View>(lottieView, titleLeft, tvExplain, tvTip, titleRight)
            // One debounced handler serves all five views and tells them apart by identity.
            setNoRepeatClick(*views) {
                when (it) {
                    lottieView, titleRight -> blePermission.checkIsOpenBle()
                    // lottieView and titleRight always restart the permission and scan check.
                    // tvTip does so only when mScanState is neither 1 nor 2.
                    tvTip -> if (mViewModel.mScanState != 1 && mViewModel.mScanState != 2)
                        blePermission.checkIsOpenBle()
                    titleLeft -> {
                        // Publishes the selected device app-wide before connecting, because
                        // gotoMonitorPage later reads its name from this event.
                        App.appViewModel.bleDeviceEvent.value = mViewModel.mDevice

                        showLoadingDialog(this@BleDeviceListActivity2, "")
                        // The scan is cancelled first, and connect runs only inside the cancel
                        // callback.
                        mViewModel.cancelScan{
                            mViewModel.connect({
                                // Hospital mode always waits 5000 ms and then checks
                                // isFetalDevice. Otherwise the wait happens only when the order
                                // has no equipment number. An order that already has one navigates
                                // at once. In both paths a failed check disconnects, shows a toast
                                // and closes the screen.
                                if (mViewModel.mIsHospital.get() == true){
                                    mViewModel.setDataCallback(DeviceScanCallback(this@BleDeviceListActivity2))
                                    mViewModel.delayTime(5000){
                                        dismissLoadingDialog()
                                        if (isFetalDevice) {
                                            gotoMonitorPage(this@BleDeviceListActivity2)
                                        } else {
                                            mViewModel.disConnect()
                                            Toast.makeText(applicationContext,"该设备不是胎心仪",Toast.LENGTH_SHORT)
                                                .show()
                                            finish()
                                        }
                                    }
                                }else{
                                    if (mViewModel.mEnableOrder != null && mViewModel.mEnableOrder!!.equipmentNo.isNullOrEmpty()) {
                                        mViewModel.setDataCallback(DeviceScanCallback(this@BleDeviceListActivity2))
                                        mViewModel.delayTime(5000) {
                                            dismissLoadingDialog()
                                            if (isFetalDevice) {
                                                gotoMonitorPage(this@BleDeviceListActivity2)
                                            } else {
                                                mViewModel.disConnect()
                                                Toast.makeText(applicationContext,"该设备不是胎心仪",Toast.LENGTH_SHORT)
                                                    .show()
                                                finish()
                                            }
                                        }
                                    } else {
                                        gotoMonitorPage(this@BleDeviceListActivity2)
                                    }
                                }

                            }, {
                                // When the connection fails, the screen stays open so the user can
                                // pick another device.
                                dismissLoadingDialog()
                                Toast.makeText(applicationContext,"连接失败", Toast.LENGTH_SHORT)
                                    .show()
                            },{

                            },{
                                // On the fourth callback the device is dropped and the screen
                                // closes, as in the failed isFetalDevice check.
                                dismissLoadingDialog()
                                mViewModel.disConnect()

                                Toast.makeText(applicationContext,"该设备不是胎心仪",Toast.LENGTH_SHORT)
                                    .show()
                                finish()
                            })
                        }
                    }
                    tvExplain -> this@BleDeviceListActivity2.showFetalDeviceExplainDialog(monitorType)
                }
            }
            recycleView.apply {
                layoutManager = LinearLayoutManager(this@BleDeviceListActivity2)
                // The click listener gets both the adapter and this activity.
                adapter = deviceAdapter.apply {
                    animationEnable = false
                    setOnItemClickListener(DeviceItemClickListener(this, this@BleDeviceListActivity2))
                }
            }
        }

    }

    /**
     * Uses the same request code 10 as the buy-service dialog but sends no service type. A result
     * code of 10 closes this screen.
     */
    private fun showNoUserDataDialog() {
        val intent = Intent(this, BuyServiceActivity::class.java)
        intent.putExtra("dialog_title", "您尚未完善用户信息，是否完善用户信息")
        intent.putExtra("dialog_cancel", "暂不完善")
        intent.putExtra("dialog_sure", "去完善")
        intent.putExtra("dialog_position_active", 2)
        startActivityForResult(intent, 10)
    }

    /**
     * Declared after initView in the source, but property initializers run when the activity is
     * constructed, before initView, so the field is set when the callback is registered.
     */
    private val scanStateCallback = object : BluePermission.ScanStateCallback {
        override fun onEnableScan() {
            // The three lambdas handle the buy-service case, scan start (clear the list, play the
            // animation) and scan end (pause the animation).
            mViewModel.scanBleDevice({
                //提示购买服务
                showBuyServiceDialog(this@BleDeviceListActivity2)
            }, {
                deviceAdapter.setList(null)
                mBinding.lottieView.playAnimation()
            }, {
                mBinding.lottieView.pauseAnimation()
            })
        }

        override fun onRejectLocationPermission() {
            Toast.makeText(applicationContext,"你拒绝了权限无法蓝牙扫描", Toast.LENGTH_LONG).show()
        }

        override fun onRejectConnectPermission() {
            Toast.makeText(applicationContext,"你拒绝了权限无法打开蓝牙", Toast.LENGTH_LONG).show()
        }

        override fun onOpenBleFailed() {
            Toast.makeText(applicationContext,"蓝牙打开失败", Toast.LENGTH_LONG).show()
        }

        override fun onOpenGpsFailed() {
            Toast.makeText(applicationContext,"定位打开失败", Toast.LENGTH_LONG).show()
        }

        override fun onRejectScanPermission() {
            Toast.makeText(applicationContext,"你拒绝了权限无法蓝牙扫描", Toast.LENGTH_LONG).show()
        }

        override fun onNotSupportBle() {
            Toast.makeText(applicationContext,"设备不支持低功耗蓝牙", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Passes only monitorType, so isHospitalIn stays false for screens opened here.
     */
    class Launcher {
        companion object {
            @JvmStatic
            fun start(context: Context, monitorType: Int) {
                val intent = Intent(context, BleDeviceListActivity2::class.java)
                intent.putExtra("monitorType", monitorType)
                context.startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        blePermission.handleResult(requestCode, resultCode, data)
        // Checks only the result code and not the request code, so any child activity that returns
        // 10 closes this screen.
        if (resultCode == 10) {
            finish()
        }
    }

    override fun onDestroy() {
        // Stops the scan and the animation. mDataAnalysis is released here only when
        // gotoMonitorPage has not already released it.
        mViewModel.cancelScan()
        mBinding.lottieView.cancelAnimation()
        if (!hasNavigated) {
            mViewModel.mDataAnalysis?.onDestroy()
        }
        super.onDestroy()
    }
}
