package app.permission.dispatch

/**
 * The answer the system gave for one request code.
 */
class PermissionResult(
    val requestCode: Int,
    val grantedPermissions: List<String>,
    val deniedPermissions: List<String>,
)
