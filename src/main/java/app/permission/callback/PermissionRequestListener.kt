package app.permission.callback

/**
 * 权限申请之前回调
 */
interface PermissionRequestListener {

    /**
     * 回调
     *
     * 向用户申请之前，会回调到该方法中
     *
     * @param permissionCallback 用于通知操作权限方法回调，可以实现用户的某些需求
     * @param permissions 需要申请的权限列表
     */
    fun onRequest(permissionCallback: PermissionRequestCallback, permissions: List<String>)

    /**
     * Passed to onRequest; the request to the user waits until proceed is called.
     */
    interface PermissionRequestCallback : PermissionCallback {
        /**
         * 继续处理后续流程
         */
        fun proceed()
    }
}
