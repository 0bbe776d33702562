package app.permission.callback

/**
 * 权限申请拒绝回调
 */
interface PermissionRejectListener {

    /**
     * 拒绝回调
     *
     * 当权限申请被拒绝时，会回调到该方法
     *
     * @param rationaleCallback 用于通知操作权限方法是否重新申请
     * @param rejectPermissions 被拒绝的权限列表
     */
    fun onRejected(rationaleCallback: RationaleCallback, rejectPermissions: List<String>)

    /**
     * Passed to onRejected; calling retry asks again for only the given permissions.
     */
    interface RationaleCallback : PermissionCallback {
        /**
         * 重新申请指定的权限
         *
         * @param permissions 需要重新申请的权限列表
         */
        fun retry(permissions: List<String>)
    }
}
