/*
 * Collects permissions and listeners for one permission request and hands them all to
 * DefaultRequestManager in a single request call. Listeners and enabled must be set, and
 * permissions added, before request is called, because request passes their values at that moment.
 * The permission set keeps insertion order and drops duplicates. create refuses activities whose
 * app targets an SDK below M.
 */
package app.permission.callback

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.permission.fragment.FragmentProvider
import com.example.permission.request.DefaultRequestManager

/**
 * 权限处理对象
 *
 * 每次权限申请都需要创建一个新的 `PermissionHelper` 实例
 */
class PermissionHelper(val fragmentProvider: FragmentProvider) {

    var rationaleListener: PermissionRequestListener? = null
    var rejectListener: PermissionRejectListener? = null
    var foreverRejectListener: ForeverRejectListener? = null
    var resultListener: PermissionResultListener? = null

    /**
     * Linked set: adding a permission that is already listed is ignored, and first-added order is
     * kept.
     */
    val requestPermissions = linkedSetOf<String>()

    var enabled = true

    companion object {

        fun create(activity: FragmentActivity): PermissionHelper {
            // Checks the target SDK declared by the app, not the version the device is running.
            if (activity.applicationInfo.targetSdkVersion < Build.VERSION_CODES.M) {
                throw InstantiationException("PermissionHelper only supports application with targetSdkVersion greater than or equal to 23, please upgrade the targetSdkVersion of the application")
            }
            return PermissionHelper(FragmentProvider(activity))
        }
    }

    /**
     * 添加需要申请的权限列表
     *
     * @param permissions 需要申请的权限列表
     */
    fun addPermissions(permissions: List<String>) {
        requestPermissions.addAll(permissions)
    }

    /**
     * 同 [addPermissions]
     */
    fun addPermissionsVararg(vararg permissions: String) {
        requestPermissions.addAll(permissions)
    }

    /**
     * 提交权限申请
     *
     * @param resultListener 权限申请回调监听
     */
    fun request(resultListener: PermissionResultListener) {
        this.resultListener = resultListener
        // Passes a new list copied from the set, so permissions added after this call do not
        // change this request.
        DefaultRequestManager.getInstance().request(
            fragmentProvider = fragmentProvider,
            requestPermissions = requestPermissions.toList(),
            enabled = enabled,
            rationaleListener = rationaleListener,
            rejectListener = rejectListener,
            foreverRejectListener = foreverRejectListener,
            resultListener = this.resultListener
        )
    }
}
