/*
 * Runs a step-by-step readiness check before a Bluetooth LE scan and reports each outcome through
 * a ScanStateCallback. The chain starts at checkIsOpenBle. If Bluetooth is off, it opens the
 * Bluetooth settings screen; otherwise it checks runtime permissions. On Android 12 and later
 * these are scan, connect and fine location; on earlier versions they are fine location plus an
 * enabled GPS provider. Settings screens are launched with startActivityForResult on the host
 * activity, so that activity must forward onActivityResult to handleResult, which resumes the
 * chain by request code. Set the callback before starting, because every outcome goes through
 * mCallback and is dropped while it is null.
 */
package com.zaldebex.health.manager.ble

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zaldebex.health.manager.permission.PermissionManager
import com.clj.fastble.BleManager
import app.permission.callback.ForeverRejectListener
import app.permission.callback.PermissionHelper
import app.permission.callback.PermissionResultListener
import permissionutil.SpecialPermissionUtils

/**
 * Holds the host activity, which is used for permission checks, dialogs and launching settings
 * screens; no method returns an outcome, all of them report through the callback.
 */
class BluePermission(context: FragmentActivity) {

    /**
     * onEnableScan is the one success signal; each other method names the step that stopped the
     * chain.
     */
    interface ScanStateCallback {
        fun onRejectLocationPermission()
        fun onOpenGpsFailed()
        fun onEnableScan()
        fun onRejectScanPermission()
        fun onNotSupportBle()
        fun onOpenBleFailed()
        fun onRejectConnectPermission()
    }

    /**
     * This must differ from REQUEST_CODE_OPEN_GPS (110): handleResult tests the GPS code first, so
     * equal codes would send a Bluetooth result down the GPS branch.
     */
    var REQUEST_CODE_OPEN_BLE: Int = 105
    var isFirstOpenBle: Boolean = true

    var context: FragmentActivity
    var mCallback: ScanStateCallback? = null
    fun setCallback(callback: ScanStateCallback?) {
        mCallback = callback
    }

    init {
        this.context = context
    }
    /**
     * 检查是否打开了ble
     */
    fun checkIsOpenBle() {
        // If Bluetooth is on, the chain goes straight to permissions; if it is off, it continues
        // later in handleResult once the user returns from settings.
        if (BleManager.getInstance().isBlueEnable()) {
            this.checkHasScanPermission()
            return
        }

        this.gotoOpenBle()
    }

    /**
     * 检查是否有扫描权限
     */
    fun checkHasScanPermission() {
        // Build.VERSION_CODES.S is Android 12 (API 31); from there on, scanning needs the new
        // Bluetooth runtime permissions.
        if (this.isAndroid12()) {
            //如果是Android12系统
            if (!this.hasPermission(Manifest.permission.BLUETOOTH_SCAN)
                || !this.hasPermission(Manifest.permission.BLUETOOTH_CONNECT)
                || !this.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {//如果没有扫描权限
                // Missing any one of the three permissions requests the whole set again; this
                // branch never checks the GPS provider.
                this.requestAndroid12Permission()
            } else {
                //已经授权扫描权限
                mCallback?.onEnableScan()
            }

        } else {
            //如果不是android12
            //检测有没有定位权限
            if (this.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {//检测有没有定位权限 （Android 12以下需要）
                // Below Android 12, the location permission alone is not enough here: the GPS
                // provider must also be on, or the user is sent to location settings.
                if (this.checkGpsEnable()) {//检测定位服务状态
                    mCallback?.onEnableScan()
                } else {
                    this.gotoOpenGps()
                }
            } else {
                this.requestBlueLocationPermission()
            }
        }
    }

    /**
     * 申请蓝牙扫描权限
     * @des 申请三项权限：扫描、连接、定位
     */
    fun requestAndroid12Permission2() {
        PermissionHelper.create(context).apply {
            addPermissionsVararg(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // When any permission is rejected permanently, a dialog is shown whose two actions map
            // to cancelling or skipping the rejection process.
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>
                ) {
                    // The cast throws ClassCastException if the host activity is not an
                    // AppCompatActivity.
                    PermissionManager.showScanRejectDialog(context as AppCompatActivity,
                        { process.cancel() },
                        { process.skip() })

                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    // allGranted needs all three permissions, so a partial grant is still reported
                    // as a rejection.
                    if (allGranted) {
                        mCallback?.onEnableScan()
                    } else {
                        mCallback?.onRejectScanPermission()

                    }
                }
            })
        }
    }

    fun requestAndroid12Permission() {
        // An explanation is shown before the request; the first lambda reports rejection and the
        // second reports success.
        PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
            context,
            "蓝牙扫描功能需要定位权限，是否继续申请",
            listOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            { mCallback?.onRejectScanPermission() },
            {
                mCallback?.onEnableScan()
            }
        )
    }

    /**
     * 判断是否是android12
     * @return Boolean
     */
    fun isAndroid12(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    /**
     * 判断权限是否授权
     * @param permission String
     * @return Boolean
     */

    fun hasPermission(permission: String): Boolean {
        val targetSdkVersion = context.applicationInfo.targetSdkVersion
        // For apps targeting below API 23, this throws instead of returning false, so every check
        // path calling it throws for such apps.
        if (targetSdkVersion < Build.VERSION_CODES.M) {
            throw InstantiationException("PermissionHelper only supports application with targetSdkVersion greater than or equal to 23, please upgrade the targetSdkVersion of the application")
        }
        // Permissions that SpecialPermissionUtils treats as special are checked through it; all
        // others go through checkSelfPermission.
        return if (!SpecialPermissionUtils.isSpecialPermission(permission)) {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        } else {
            SpecialPermissionUtils.isSpecialPermissionGranted(context, permission)
        }
    }

    /**
     * 申请蓝牙扫描权限
     * @des 申请定位权限（对于Android12以下）
     */
    fun requestBlueLocationPermission() {

        PermissionManager.requestAllFilePermissionsWithExplainBeforeRequest(
            context,
            "蓝牙扫描功能需要定位权限，是否继续申请",
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            { mCallback?.onRejectLocationPermission() },
            {
                // Even after location is granted, the GPS provider is checked, matching the
                // pre-Android 12 branch of checkHasScanPermission.
                if (checkGpsEnable()) {
                    mCallback?.onEnableScan()
                } else {
                    gotoOpenGps()
                }
            }
        )
    }

    /**
     * 申请蓝牙扫描权限
     * @des 申请定位权限（对于Android12以下）
     */
    fun requestBlueLocationPermission2() {
        PermissionHelper.create(context).apply {
            addPermissionsVararg(Manifest.permission.ACCESS_FINE_LOCATION)
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    if (allGranted) {
                        if (checkGpsEnable()) {
                            mCallback?.onEnableScan()
                        } else {
                            gotoOpenGps()
                        }
                    } else {
                        mCallback?.onRejectLocationPermission()

                    }
                }
            })
        }
    }

    /**
     * 申请蓝牙连接权限
     */

    private fun requestBlueConnectPermission() {
        PermissionHelper.create(context).apply {
            addPermissionsVararg(Manifest.permission.BLUETOOTH_CONNECT)
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>
                ) {
                    PermissionManager.showScanRejectDialog(context as AppCompatActivity,
                        { process.cancel() },
                        { process.skip() })

                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    if (allGranted) {
                        // A full grant opens Bluetooth settings, so the chain continues in
                        // handleResult with REQUEST_CODE_OPEN_BLE.
                        gotoOpenBle()
                    } else {
                        mCallback?.onRejectConnectPermission()
                    }
                }
            })
        }
    }

    /**
     * 检测GPS是否已打开
     */
    fun checkGpsEnable(): Boolean {
        //判断GPS是否正常启动
        return this.checkGPSIsOpen()
    }

    /**
     * Request code for the location settings screen; handleResult checks it before the Bluetooth
     * code.
     */
    val REQUEST_CODE_OPEN_GPS = 110
    /**
     * 跳转至打开Gps
     */
    fun gotoOpenGps() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The outcome reaches this class only when the activity forwards its onActivityResult to
        // handleResult.
        context.startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
    }


    /**
     * 跳转至打开Ble
     */
    fun gotoOpenBle() {
        val intent = Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
        context.startActivityForResult(intent, REQUEST_CODE_OPEN_BLE)
    }


    /**
     * handle result
     */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // resultCode and data are not used; the outcome is judged by reading GPS or Bluetooth
        // state again, and any other request code is ignored.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            //定位开关
            if (checkGPSIsOpen()) {
                mCallback?.onEnableScan()
            } else {
                mCallback?.onOpenGpsFailed()
            }

        } else if (requestCode == REQUEST_CODE_OPEN_BLE) {
            //蓝牙开关
            if (BleManager.getInstance().isBlueEnable()) {
                // With Bluetooth now on, the permission check runs again; it may request
                // permissions or open GPS settings, which comes back here with the GPS code.
                checkHasScanPermission()
            } else {
                mCallback?.onOpenBleFailed()
            }
        }


    }

    /**
     * 判断GPS定位服务是否开启
     * @return true 表示开启
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider counts, so a device that has network-based location on but GPS off
        // is treated as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
