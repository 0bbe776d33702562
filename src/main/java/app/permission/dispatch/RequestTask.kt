package app.permission.dispatch

import app.permission.callback.ForeverRejectListener
import app.permission.callback.PermissionRejectListener
import app.permission.callback.PermissionRequestListener
import app.permission.callback.PermissionResultListener

/**
 * One permission request of a page, from the first prompt to the result.
 */
class RequestTask(
    val key: String,
    val permissions: List<String>,
    val enabled: Boolean,
    val rationaleListener: PermissionRequestListener?,
    val rejectListener: PermissionRejectListener?,
    val foreverRejectListener: ForeverRejectListener?,
    val resultListener: PermissionResultListener?,
)
