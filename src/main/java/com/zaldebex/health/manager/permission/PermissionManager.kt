/*
 * Runs runtime-permission requests through PermissionHelper and shows the prompts and results as
 * dialogs. Each public request method first stores the activity in mContext, then creates a
 * helper, adds permissions, attaches optional rationale, reject and forever-reject listeners, and
 * calls request with a result listener. The generic flows send every prompt and the final result
 * through showAlert, which reads mContext and uses getPermissionsLabel to turn permission names
 * into system labels. The typed flows for files, calls and location instead show a fixed
 * showDialog prompt on forever-rejection and report the outcome by calling either success or
 * failed. Because mContext is shared, a newer request replaces the activity that dialogs of an
 * older, still-running request will use.
 */
package com.zaldebex.health.manager.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zaldebex.lib_base.ext.showDialog
import debug.DebugConfig
import app.permission.callback.ForeverRejectListener
import app.permission.callback.PermissionHelper
import app.permission.callback.PermissionRejectListener
import app.permission.callback.PermissionRequestListener
import app.permission.callback.PermissionResultListener
import java.lang.ref.WeakReference

object PermissionManager {

    /**
     * Holds the last activity passed to any request method, and every dialog and label lookup uses
     * it. It is held weakly, so a finished activity can be collected even though the object is a
     * singleton.
     */
    private var mContextRef: WeakReference<Context>? = null

    /**
     * Reading returns null once the activity has been collected; assigning null drops mContextRef
     * entirely instead of wrapping null in a WeakReference.
     */
    var mContext: Context?
        get() = mContextRef?.get()
        set(value) {
            mContextRef = value?.let { WeakReference(it) }
        }

    /**
     * 展示权限请求回调结果
     */
    private fun showRequestPermissionsResult(
        allGranted: Boolean,
        grantedPermissions: List<String>,
        rejectedPermissions: List<String>,
    ) {
        // The log is written only when DebugConfig.debug is true, but the dialog below is shown
        // either way.
        if (DebugConfig.debug) {
            Log.d(
                "Log",
                "onPermissionResult: isAllGrant = $allGranted, grantedPermissions = $grantedPermissions, rejectedPermissions" +
                        rejectedPermissions
            )
        }
        // When everything was granted the dialog has no item list; otherwise it lists the rejected
        // permissions by label. Both branches use showAlertWithNotNegative, so the only button is
        // the confirm button and it has no extra listener. grantedPermissions is used only in the
        // log.
        if (allGranted) {
            showAlertWithNotNegative(
                "你同意了所有权限",
                emptyList(),
                "确定",
                null
            )
        } else {
            showAlertWithNotNegative(
                "权限请求结果，以下权限你不同意申请",
                getPermissionsLabel(rejectedPermissions),
                "确定",
                null
            )
        }
    }

    /**
     * 请求指定权限
     */
    fun requestPermissions(activity: FragmentActivity, permissions: List<String>) {
        // This must be set before building the helper, because the listeners reach the activity
        // only through showAlert and getPermissionsLabel, which read mContext instead of capturing
        // activity.
        mContext = activity
        PermissionHelper.create(activity).apply {
            addPermissions(permissions)
            // No rationale or reject listener is set here, so the only dialog this method adds is
            // the result dialog from showRequestPermissionsResult.
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    showRequestPermissionsResult(
                        allGranted,
                        grantedPermissions,
                        rejectedPermissions
                    )
                }
            })
        }
    }

    /**
     * 请求指定权限，点击拒绝、点击永久拒绝时展示弹窗进行说明
     */
    fun requestPermissionsWithExplainAfterRejected(
        activity: FragmentActivity,
        permissions: List<String>,
    ) {
        mContext = activity
        PermissionHelper.create(activity).apply {
            addPermissions(permissions)
            // enabled is set to false only here and in requestPermissionsWithExplain; the other
            // flows leave it at whatever PermissionHelper starts with.
            enabled = false
            rejectListener = object : PermissionRejectListener {
                override fun onRejected(
                    process: PermissionRejectListener.RationaleCallback,
                    rejectedPermissions: List<String>,
                ) {
                    // Lists the labels of the just-rejected permissions. The negative button calls
                    // giveUp. The positive button calls retry with that same list, so a retry asks
                    // again only for the rejected permissions, not the full original set.
                    showAlert(
                        "以下点击拒绝的权限是运行时必须的，请申请后再进行后续操作",
                        getPermissionsLabel(rejectedPermissions),
                        "不申请",
                        DialogInterface.OnClickListener { _, _ -> process.giveUp() },
                        "申请",
                    ) { _, _ -> process.retry(rejectedPermissions) }
                }
            }
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    // The positive button calls cancel and the negative button calls skip. Every
                    // forever-reject listener in this object uses the same pairing, including the
                    // typed showDialog prompts further down.
                    showAlert(
                        "以下点击永久拒绝的权限是运行时必须的，请前往权限中心同意",
                        getPermissionsLabel(rejectedForeverPermissions),
                        "不前往",
                        DialogInterface.OnClickListener { _, _ -> process.skip() },
                        "前往",
                        DialogInterface.OnClickListener { _, _ -> process.cancel() }
                    )
                }
            }
            // The result path is identical to requestPermissions, so the final dialog looks the
            // same whichever explain variant was used.
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    showRequestPermissionsResult(
                        allGranted,
                        grantedPermissions,
                        rejectedPermissions
                    )
                }
            })
        }
    }

    /**
     * 请求指定权限，权限申请前展示弹窗进行说明
     */
    fun requestPermissionsWithExplainBeforeRequest(
        activity: FragmentActivity,
        permissions: List<String>,
    ) {
        mContext = activity
        PermissionHelper.create(activity).apply {
            addPermissions(permissions)
            // Before the system prompt, this lists the labels of the permissions about to be
            // requested. The positive button calls proceed and the negative button calls decline,
            // both on the callback passed in by PermissionHelper.
            rationaleListener = object : PermissionRequestListener {
                override fun onRequest(
                    process: PermissionRequestListener.PermissionRequestCallback,
                    requestPermissions: List<String>
                ) {
                    showAlert(
                        "以下申请的权限是运行时必须的，是否继续申请",
                        getPermissionsLabel(requestPermissions),
                        "否",
                        DialogInterface.OnClickListener { _, _ -> process.decline() },
                        "是",
                        DialogInterface.OnClickListener { _, _ -> process.proceed() },
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    showRequestPermissionsResult(
                        allGranted,
                        grantedPermissions,
                        rejectedPermissions
                    )
                }
            })
        }
    }

    /**
     * 请求指定权限，权限申请前和点击拒绝、点击永久拒绝时展示弹窗进行说明
     */
    fun requestPermissionsWithExplain(
        activity: FragmentActivity,
        permissions: List<String>,
    ) {
        // Combines the rationale listener of the before-request flow with the reject and
        // forever-reject listeners of the after-rejected flow, using the same texts and button
        // mappings. A change to one of those dialogs has to be repeated here to keep the flows
        // consistent.
        mContext = activity
        PermissionHelper.create(activity).apply {
            addPermissions(permissions)
            rationaleListener = object : PermissionRequestListener {
                override fun onRequest(
                    process: PermissionRequestListener.PermissionRequestCallback,
                    requestPermissions: List<String>,
                ) {
                    showAlert(
                        "以下申请的权限是运行时必须的，是否继续申请",
                        getPermissionsLabel(requestPermissions),
                        "否",
                        DialogInterface.OnClickListener { _, _ -> process.decline() },
                        "是",
                        DialogInterface.OnClickListener { _, _ -> process.proceed() },
                    )
                }
            }
            rejectListener = object : PermissionRejectListener {
                override fun onRejected(
                    process: PermissionRejectListener.RationaleCallback,
                    rejectedPermissions: List<String>,
                ) {
                    showAlert(
                        "以下点击拒绝的权限是运行时必须的，请申请后再进行后续操作",
                        getPermissionsLabel(rejectedPermissions),
                        "不申请",
                        DialogInterface.OnClickListener { _, _ -> process.giveUp() },
                        "申请",
                    ) { _, _ -> process.retry(rejectedPermissions) }
                }
            }
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    showAlert(
                        "以下点击永久拒绝的权限是运行时必须的，请前往权限中心同意",
                        getPermissionsLabel(rejectedForeverPermissions),
                        "不前往",
                        DialogInterface.OnClickListener { _, _ -> process.skip() },
                        "前往",
                        DialogInterface.OnClickListener { _, _ -> process.cancel() }
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>
                ) {
                    showRequestPermissionsResult(
                        allGranted,
                        grantedPermissions,
                        rejectedPermissions
                    )
                }
            })
        }
    }

    /**
     * 根据权限数组获取权限描述
     */
    private fun getPermissionsLabel(permissions: List<String>): List<CharSequence>? {

        // Without a context this returns null rather than an empty list. showAlert then passes
        // null to setItems and shows no rows, although showAlert normally returns early in that
        // case anyway.
        mContext ?: return null

        // The result keeps the input order and has one entry per input permission, so duplicate
        // names give duplicate rows. An empty input gives an empty list when a context exists.
        val permissionNames: MutableList<CharSequence> = ArrayList(permissions.size)
        val pm = mContext?.packageManager ?: return null
        for (permission in permissions) {
            try {
                // For a platform permission such as Manifest.permission.CAMERA, loadLabel returns
                // the permission's display label from the package manager rather than the raw
                // name.
                val pi = pm.getPermissionInfo(permission, PackageManager.GET_META_DATA)
                permissionNames.add(pi.loadLabel(pm))
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                // An unknown name such as "com.example.FOO" appears as
                // "com.example.FOO(notFound)", so one bad entry does not drop the rest of the
                // list.
                permissionNames.add("$permission(notFound)")
            }
        }
        return permissionNames
    }

    /**
     * 展示弹窗
     */
    private fun showAlert(
        title: String,
        items: List<CharSequence>?,
        negativeText: String,
        negativeListener: DialogInterface.OnClickListener?,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
    ) {

        // Silently shows nothing when no request method has set a context yet, or when that
        // activity is already finishing or destroyed.
        val context = mContext ?: return
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return

        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // ends only through a button; every caller here passes at least a positive label. With a
        // null item listener the rows are for display only.
        val builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(title)
            .setItems(items?.toTypedArray(), null)
        // An empty label drops that button, which showAlertWithNotNegative relies on to produce a
        // dialog with a positive button only.
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText) { dialog, which ->
                onNegativeClick(negativeListener, dialog, which)
            }
        }
        if (!TextUtils.isEmpty(positiveText)) {
            builder.setPositiveButton(positiveText) { dialog, which ->
                onPositiveClick(positiveListener, dialog, which)
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    @JvmStatic
    fun onNegativeClick(
        listener: DialogInterface.OnClickListener?,
        dialog: DialogInterface,
        which: Int,
    ) {
        listener?.onClick(dialog, which)
        dialog.dismiss()
    }

    /**
     * Same order as onNegativeClick: the listener runs, then the dialog is dismissed.
     */
    @JvmStatic
    fun onPositiveClick(
        listener: DialogInterface.OnClickListener?,
        dialog: DialogInterface,
        which: Int,
    ) {
        listener?.onClick(dialog, which)
        dialog.dismiss()
    }

    /**
     * Single-button variant used for the result dialogs. The empty negative label makes showAlert
     * skip that button, so the null negative listener is never wired up.
     */
    private fun showAlertWithNotNegative(
        title: String,
        items: List<CharSequence>?,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener?,
    ) {
        showAlert(title, items, "", null, positiveText, positiveListener)
    }


    /**
     * 唤起扫描权限拒绝弹窗
     */
    fun showScanRejectDialog(
        activity: AppCompatActivity,
        positiveAction: () -> Unit = { },
        negativeAction: () -> Unit = { },
    ) {
        // Unlike showAlert, this shows the dialog through the showDialog extension on the given
        // activity, not on mContext, so it needs no earlier request to have stored a context. Both
        // actions default to no-ops. It is the only public one of these four prompt helpers.
        activity.showDialog(
            "该功能需要蓝牙查找权限",
            positiveButtonText = "前往",
            positiveAction = positiveAction,
            negativeButtonText = "取消",
            negativeAction = negativeAction,
            neutralButtonText = ""
        )
    }

    /**
     * 唤起文件存储权限拒绝弹窗
     */
    private fun showFileRejectDialog(
        activity: AppCompatActivity,
        positiveAction: () -> Unit = { },
        negativeAction: () -> Unit = { },
    ) {
        // Used by all three file-permission flows below, including the one whose permissions come
        // from the caller.
        activity.showDialog(
            "该功能需要文件存储权限",
            positiveButtonText = "前往",
            positiveAction = positiveAction,
            negativeButtonText = "取消",
            negativeAction = negativeAction,
            neutralButtonText = "",
        )
    }

    /**
     * 唤起电话权限拒绝弹窗
     */
    private fun showCallRejectDialog(
        activity: AppCompatActivity,
        positiveAction: () -> Unit = { },
        negativeAction: () -> Unit = { },
    ) {
        // Used only by requestCallPermissions for its forever-reject prompt.
        activity.showDialog(
            "该功能需要电话权限",
            positiveButtonText = "前往",
            positiveAction = positiveAction,
            negativeButtonText = "取消",
            negativeAction = negativeAction,
            neutralButtonText = "",
        )
    }

    /**
     * 唤起定位权限拒绝弹窗
     */
    private fun showLocationRejectDialog(
        activity: AppCompatActivity,
        positiveAction: () -> Unit = { },
        negativeAction: () -> Unit = { },
    ) {
        // Used only by requestLocationPermissions for its forever-reject prompt.
        activity.showDialog(
            "该功能需要定位权限",
            positiveButtonText = "前往",
            positiveAction = positiveAction,
            negativeButtonText = "取消",
            negativeAction = negativeAction,
            neutralButtonText = "",
        )
    }

    /**
     * 文件权限申请
     */
    fun requestFilePermissions(
        activity: FragmentActivity,
        failed: () -> Unit,
        success: () -> Unit,
    ) {
        mContext = activity
        // On API 33 (TIRAMISU) and above, the image media read permission is requested; below
        // that, the legacy external-storage read permission. Only one permission is added, so
        // allGranted below reflects that single permission.
        val storagePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        PermissionHelper.create(activity).apply {
            addPermissionsVararg(storagePermission)
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    // The cast requires the FragmentActivity passed in to be an AppCompatActivity.
                    // Otherwise a ClassCastException is thrown when this listener runs, not when
                    // the request starts. Positive calls cancel and negative calls skip, as in the
                    // generic flows.
                    showFileRejectDialog(
                        activity as AppCompatActivity,
                        positiveAction = {
                            process.cancel()
                        },
                        negativeAction = {
                            process.skip()
                        },
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>,
                ) {
                    // Exactly one of success or failed runs per onResult call. The permission
                    // lists are ignored, and no result dialog is shown in this flow.
                    if (allGranted) {
                        success()
                    } else {
                        failed()
                    }
                }
            })
        }
    }

    /**
     * 所有文件权限申请
     */
    fun requestAllFilePermissions(
        activity: FragmentActivity,
        failed: () -> Unit,
        success: () -> Unit,
    ) {
        mContext = activity
        PermissionHelper.create(activity).apply {
            // Only MANAGE_EXTERNAL_STORAGE is requested, whatever the SDK level, and no rationale
            // listener is attached.
            addPermissionsVararg(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    // Same AppCompatActivity cast precondition and cancel/skip mapping as
                    // requestFilePermissions.
                    showFileRejectDialog(
                        activity as AppCompatActivity,
                        positiveAction = {
                            process.cancel()
                        },
                        negativeAction = {
                            process.skip()
                        },
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>,
                ) {
                    if (allGranted) {
                        success()
                    } else {
                        failed()
                    }
                }
            })
        }
    }

    /**
     * 所有文件权限申请，权限申请前展示弹窗进行说明
     */
    fun requestAllFilePermissionsWithExplainBeforeRequest(
        activity: FragmentActivity,
        titleText: String,
        permissions: List<String>,
        failed: () -> Unit,
        success: () -> Unit,
    ) {
        mContext = activity
        PermissionHelper.create(activity).apply {
            // The method name notwithstanding, the permissions come entirely from the caller. The
            // forever-reject prompt is still the file-storage one, whatever permissions were
            // passed.
            addPermissions(permissions)
            rationaleListener = object : PermissionRequestListener {
                override fun onRequest(
                    process: PermissionRequestListener.PermissionRequestCallback,
                    requestPermissions: List<String>
                ) {
                    // titleText replaces the fixed rationale title used by the generic flows. The
                    // list, buttons and proceed/decline mapping are otherwise the same.
                    showAlert(
                        titleText,
                        getPermissionsLabel(requestPermissions),
                        "否",
                        DialogInterface.OnClickListener { _, _ -> process.decline() },
                        "是",
                        DialogInterface.OnClickListener { _, _ -> process.proceed() },
                    )
                }
            }
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    showFileRejectDialog(
                        activity as AppCompatActivity,
                        positiveAction = {
                            process.cancel()
                        },
                        negativeAction = {
                            process.skip()
                        },
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>,
                ) {
                    // allGranted covers every caller permission, so rejecting even one of a
                    // multi-permission list calls failed.
                    if (allGranted) {
                        success()
                    } else {
                        failed()
                    }
                }
            })
        }
    }

    /**
     * 电话权限申请
     */
    fun requestCallPermissions(
        activity: FragmentActivity,
        failed: () -> Unit,
        success: () -> Unit,
    ) {
        mContext = activity
        PermissionHelper.create(activity).apply {
            // Only CALL_PHONE is requested, so the outcome depends on that single grant.
            addPermissionsVararg(
                Manifest.permission.CALL_PHONE
            )
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    // Same AppCompatActivity cast precondition as the file flows. The
                    // call-specific prompt keeps positive mapped to cancel and negative mapped to
                    // skip.
                    showCallRejectDialog(
                        activity as AppCompatActivity,
                        positiveAction = {
                            process.cancel()
                        },
                        negativeAction = {
                            process.skip()
                        },
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>,
                ) {
                    if (allGranted) {
                        success()
                    } else {
                        failed()
                    }
                }
            })
        }
    }

    /**
     * 定位权限申请
     */
    fun requestLocationPermissions(
        activity: FragmentActivity,
        failed: () -> Unit,
        success: () -> Unit,
    ) {
        mContext = activity
        PermissionHelper.create(activity).apply {
            // Only ACCESS_FINE_LOCATION is added; coarse location is not requested alongside it.
            addPermissionsVararg(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            foreverRejectListener = object : ForeverRejectListener {
                override fun onRejectedForever(
                    process: ForeverRejectListener.ForeverRejectCallback,
                    rejectedForeverPermissions: List<String>,
                ) {
                    showLocationRejectDialog(
                        activity as AppCompatActivity,
                        positiveAction = {
                            process.cancel()
                        },
                        negativeAction = {
                            process.skip()
                        },
                    )
                }
            }
            request(object : PermissionResultListener {
                override fun onResult(
                    allGranted: Boolean,
                    grantedPermissions: List<String>,
                    rejectedPermissions: List<String>,
                ) {
                    // As in the other typed flows, exactly one of success or failed runs, and no
                    // result dialog is shown.
                    if (allGranted) {
                        success()
                    } else {
                        failed()
                    }
                }
            })
        }
    }
}
