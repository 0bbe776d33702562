/*
 * Lookup for permissions that are granted on settings screens. isSpecialPermission tests whether a
 * permission is in the set, and isSpecialPermissionGranted reads its current state from the
 * platform API that reports it.
 */
package permissionutil

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.Settings

/**
 * Permissions that are not granted through the runtime dialog but through a system settings
 * screen, and how to read whether each is granted.
 */
object SpecialPermissionUtils {

    private val SPECIAL = setOf(
        Manifest.permission.SYSTEM_ALERT_WINDOW,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.REQUEST_INSTALL_PACKAGES,
        Manifest.permission.ACCESS_NOTIFICATION_POLICY
    )

    @JvmStatic
    fun isSpecialPermission(permission: String): Boolean = permission in SPECIAL

    @JvmStatic
    fun isSpecialPermissionGranted(context: Context, permission: String): Boolean = when (permission) {
        Manifest.permission.SYSTEM_ALERT_WINDOW -> Settings.canDrawOverlays(context)
        Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
        // Below Android R this permission does not exist, so it counts as granted there. The
        // short-circuit also keeps isExternalStorageManager, which was added in R, from being
        // called on older versions.
        Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
        Manifest.permission.REQUEST_INSTALL_PACKAGES -> context.packageManager.canRequestPackageInstalls()
        Manifest.permission.ACCESS_NOTIFICATION_POLICY ->
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted
        else -> false
    }
}
