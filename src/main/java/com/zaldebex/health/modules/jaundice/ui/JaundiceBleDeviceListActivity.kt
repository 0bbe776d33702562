/*
 * Lists nearby Bluetooth jaundice meters and hands the chosen one to the monitoring page. Setup
 * runs in order: `getEnabledOrder`, then `getHospitalConfig`, then
 * `BluePermission.checkIsOpenBle`, whose `mScanStateCallback.onEnableScan` starts `scanBleDevice`.
 * Each device the view model posts to `mDeviceBean` is appended to `mAdapter`. A tap publishes the
 * device to `App.appViewModel.bleDeviceEvent`, sets the device type, stops the scan and calls
 * `gotoMonitorPage`. The `isGotoNext` flag lets only the first navigation through, whether it
 * comes from a tap or a bond event. Both prompt dialogs use request code 10, and a result code of
 * 10 closes this page.
 */
package com.zaldebex.health.modules.jaundice.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.JaundiceActivityBleListBinding
import com.zaldebex.health.ext.ActionListener
import com.zaldebex.health.ext.AdapterItemClickListener
import com.zaldebex.health.ext.showJaundiceDeviceExplainDialog
import com.zaldebex.health.manager.ble.BluePermission
import com.zaldebex.health.modules.dialog.BuyServiceActivity
import com.zaldebex.health.modules.fetalHeart.adapter.DeviceListAdapter
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceBleDeviceListViewModel
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity
import com.zaldebex.lib_base.ext.dismissLoadingDialog
import com.zaldebex.lib_base.ext.setNoRepeatClick
import com.zaldebex.lib_base.ext.showLoadingDialog
import debug.DebugConfig

/**
 * 黄疸仪设备列表页
 */
class JaundiceBleDeviceListActivity :
    BaseActivity<JaundiceBleDeviceListViewModel, JaundiceActivityBleListBinding>(R.layout.jaundice_activity_ble_list) {

    /**
     * Static entry points that take the activity as a parameter and run their body with it as
     * receiver, so they reach its view model and adapter directly.
     */
    companion object {
        fun launch(
            context: Context,
        ) {
            context.startActivity(Intent(context, JaundiceBleDeviceListActivity::class.java))
        }

        /** The device list's item tap (AdapterItemClickListener): goes on with the tapped device. */
        @JvmStatic
        fun onDeviceItemClick(
            act: JaundiceBleDeviceListActivity,
            mAdapter: DeviceListAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) = with(act) {
            //判断订单是否有设备号编号,没有则不走扫描
            if (mViewModel.mEnableOrder?.equipmentNo.isNullOrEmpty()) {
                //在扫描需要先关闭扫描
                val macDevice = mAdapter.getItem(position)
                // The loading dialog is dismissed in both `findEquipment` callbacks, so it closes
                // on success and on failure.
                showLoadingDialog("")
                // The lookup by device name runs only after the scan has been cancelled.
                mViewModel.cancelScan {
                    mViewModel.findEquipment(macDevice.name, {
                        dismissLoadingDialog()
                        // The number is written into `mEnableOrder` because that order object is
                        // what `gotoMonitorPage` passes on to `JaundiceMonitorActivity`.
                        mViewModel.mEnableOrder?.equipmentNo = it
                        App.appViewModel.bleDeviceEvent.value = mAdapter.data[position]
                        // `checkDeviceType` must come before navigation, since `gotoMonitorPage`
                        // reads `mViewModel.deviceType`.
                        mViewModel.checkDeviceType(mAdapter.data[position].name)
                        gotoMonitorPage()
                    }, {
                        dismissLoadingDialog()
                        // If the equipment lookup fails, the list page closes without navigating.
                        finish()
                    })
                }
            } else {
                // The order already carries an equipment number, so the lookup is skipped. Only
                // the scan is stopped, inside `checkGotoJaundicePage`.
                App.appViewModel.bleDeviceEvent.value = mAdapter.data[position]
                mViewModel.checkDeviceType(mAdapter.data[position].name)
                checkGotoJaundicePage()
            }
        }

        /** The title bar's records button (ActionListener mode 2). */
        @JvmStatic
        fun openMonitoringRecord(act: JaundiceBleDeviceListActivity, v: View) = with(act) {
            //我的监测记录
            val intent = Intent(this, MyMonitoringRecordActivity::class.java)
            intent.putExtra("fragmentIndex", 0)
            startActivity(intent)
        }
    }

    /**
     * Set once and never reset, so every later `gotoMonitorPage` call is a no-op.
     */
    var isGotoNext = false

    var mPermissionHelper = BluePermission(this)

    internal val mAdapter by lazy { DeviceListAdapter() }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.theme_top_blue)
            statusBarColor(R.color.theme_top_blue)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The callback must be set before any `checkIsOpenBle` call so that scan and permission
        // outcomes reach `mScanStateCallback`. That property is already initialized here, because
        // `initView` runs after construction.
        mPermissionHelper.setCallback(mScanStateCallback)
        //判断是否可以连接蓝牙
        showLoadingDialog("")
        // There are three outcomes: the first continues to the hospital config and then the
        // Bluetooth check, the second prompts purchase, and the third prompts completing the user
        // profile. Every branch dismisses the loading dialog.
        mViewModel.getEnabledOrder({
            val hospitalData = App.getHospital()
            val hospitalInfo = hospitalData?.hospitalInfo
            // `hospitalId` is null when no hospital or hospital info is stored, and it is passed
            // on as null.
            val hospitalId = hospitalInfo?.id
            mViewModel.getHospitalConfig(hospitalId) {
                dismissLoadingDialog()
                mPermissionHelper.checkIsOpenBle()
            }
        }, {
            dismissLoadingDialog()
            showNoServiceDialog()
        }, {
            dismissLoadingDialog()
            showCompleteFileDialog()
        })
        mBinding.titleLayout.setRightClickListener(ActionListener(2, this))
        setNoRepeatClick(
            mBinding.lottieView,
            mBinding.tvExplain,
            mBinding.tvTip,
            mBinding.titleRight,
        ) {
            when (it) {
                mBinding.lottieView,mBinding.titleRight -> {
                    //检查蓝牙并开始扫描
                    mPermissionHelper.checkIsOpenBle()
                }
                mBinding.tvTip -> {
                    //判断是否可以连接蓝牙
                    if (mViewModel.mScanState != 1 && mViewModel.mScanState != 2) {
                        mPermissionHelper.checkIsOpenBle()
                    }
                }
                mBinding.tvExplain -> {
                    //显示产品说明
                    this.showJaundiceDeviceExplainDialog()
                }
            }
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(this)
        mAdapter.animationEnable = false
        mAdapter.setOnItemClickListener(AdapterItemClickListener(0, this, mAdapter))
        mBinding.recycleView.adapter = mAdapter
    }

    override fun createObserve() {
        super.createObserve()
        // Each emission appends one row. This observer does no duplicate check, so a device posted
        // twice is listed twice.
        mViewModel.mDeviceBean.observe(this) { data ->
            mAdapter.data.add(data)
            // The inserted position adds 1 when the adapter has a header layout, so with a header and
            // three items the new row is announced at position 3.
            mAdapter.notifyItemInserted((if (mAdapter.hasHeaderLayout()) 1 else 0) + mAdapter.data.size - 1)
            // When the list goes from empty to one row, a full rebind follows the insert
            // notification.
            if (mAdapter.data.size == 1) {
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * 停止扫描后去监测页面
     */
    private fun checkGotoJaundicePage() {
        // This loading dialog is not dismissed here. `gotoMonitorPage` finishes the activity
        // instead.
        showLoadingDialog("")
        mViewModel.cancelScan {
            gotoMonitorPage()
        }
    }

    /**
     * Locks on the activity, so a tap and a bond broadcast that arrive together check and set
     * `isGotoNext` one at a time.
     */
    @Synchronized
    private fun gotoMonitorPage() {
        if (DebugConfig.debug) Log.d(
            "Log",
            "gotoMonitorPage,isGotoNext=$isGotoNext threadName = ${Thread.currentThread().name}"
        )
        if (!isGotoNext) {
            isGotoNext = true
            JaundiceMonitorActivity.launch(this, mViewModel.mEnableOrder, mViewModel.deviceType)
            // The view model is reset after the launch intent is sent and before this page
            // finishes.
            mViewModel.viewDataInit()
            finish()
        }
    }

    /**
     * 完善用户弹窗
     */
    private fun showCompleteFileDialog() {
        // Shares request code 10 with the purchase prompt. `onActivityResult` does not tell the
        // two apart.
        val intent = Intent(this, BuyServiceActivity::class.java)
        intent.putExtra("dialog_title", "您尚未完善用户信息，是否完善用户信息")
        intent.putExtra("dialog_cancel", "暂不完善")
        intent.putExtra("dialog_sure", "去完善")
        intent.putExtra("dialog_position_active", 2)
        startActivityForResult(intent, 10)
    }

    /**
     * 选择购买服务
     */
    private fun showNoServiceDialog() {
        val intent = Intent(this, BuyServiceActivity::class.java)
        intent.putExtra("dialog_title", "您尚未购买黄疸监测服务，请先购买服务")
        intent.putExtra("dialog_cancel", "不用了")
        intent.putExtra("dialog_sure", "去购买")
        intent.putExtra("dialog_position_active", 1)
        intent.putExtra("service_type", 13)
        startActivityForResult(intent, 10)
    }

    /**
     * 状态变更回调监听
     */
    var mScanStateCallback: BluePermission.ScanStateCallback = object : BluePermission.ScanStateCallback {
        override fun onNotSupportBle() {
            Toast.makeText(
                applicationContext,
                "设备不支持低功耗蓝牙",
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onOpenBleFailed() {
            Toast.makeText(
                applicationContext,
                "蓝牙打开失败",
                Toast.LENGTH_LONG
            ).show()
        }

        // There are three callbacks: the first prompts purchase, the second clears the list and
        // starts the animation, and the third pauses it.
        override fun onEnableScan() {
            //开启扫描
            mViewModel.scanBleDevice({
                showNoServiceDialog()
            }, {
                // Passing null empties the adapter, so rows from an earlier scan do not carry over
                // into a new one.
                mAdapter.setList(null)
                playAnim()
            }, {
                stopAnim()
            })
        }

        override fun onOpenGpsFailed() {
            Toast.makeText(
                applicationContext,
                "定位打开失败",
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onRejectScanPermission() {
            Toast.makeText(
                applicationContext,
                "你拒绝了权限无法蓝牙扫描",
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onRejectLocationPermission() {
            Toast.makeText(
                applicationContext,
                "你拒绝了权限无法蓝牙扫描",
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onRejectConnectPermission() {
            Toast.makeText(
                applicationContext,
                "你拒绝了权限无法打开蓝牙",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun playAnim() {
        mBinding.lottieView.playAnimation()
    }

    fun stopAnim() {
        val ivScan = mBinding.lottieView
        // Pausing keeps the current frame on screen. The animation is only cancelled in
        // `onDestroy`.
        ivScan.pauseAnimation()
    }

    /**
     * The filter covers four actions, but `receiver` acts only on bond-state changes. The other
     * three reach it and are ignored.
     */
    fun regesiterBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        registerReceiver(receiver, filter)
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("NewApi")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            //配对状态变化
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
                // A missing extra yields 0, which matches none of the three branches, so nothing
                // happens.
                val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, 0)
                when (state) {
                    BluetoothDevice.BOND_BONDING -> {
                        if (DebugConfig.debug) Log.d("Log", "正在配对")
                    }
                    BluetoothDevice.BOND_BONDED -> {
                        if (DebugConfig.debug) Log.d("Log", "配对成功")
                        // Bonding success goes through the same `isGotoNext` guard as a tap.
                        gotoMonitorPage()
                    }
                    BluetoothDevice.BOND_NONE -> {
                        if (DebugConfig.debug) Log.d("Log", "配对失败")
                        Toast.makeText(
                            applicationContext,
                            "配对失败",
                            Toast.LENGTH_SHORT
                        ).show()
                        // A bond that ends in `BOND_NONE` closes the list page after the toast.
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the permission helper first, so its Bluetooth or location
        // requests get their answers. After that, a result code of 10 closes the page whatever the
        // request code was.
        mPermissionHelper.handleResult(requestCode, resultCode, data)
        if (resultCode == 10) {
            finish()
        }
    }

    override fun onDestroy() {
        // The scan is cancelled without a callback and the animation is stopped before the base
        // class tears down.
        mViewModel.cancelScan()
        mBinding.lottieView.cancelAnimation()
        super.onDestroy()
    }

}
