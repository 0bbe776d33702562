package app.permission.callback

/**
 * 永久拒绝回调
 */
interface ForeverRejectListener {

    /**
     * 永久拒绝回调
     *
     * 当权限申请被永久拒绝时，会回调到该方法
     *
     * @param foreverRejectCallback 用于通知操作权限方法是否取消
     * @param rejectForeverPermissions 被永久拒绝的权限列表
     */
    fun onRejectedForever(
        foreverRejectCallback: ForeverRejectCallback,
        rejectForeverPermissions: List<String>
    )

    /**
     * Passed to onRejectedForever; calling cancel abandons the current permission operation.
     */
    interface ForeverRejectCallback : PermissionCallback {
        /**
         * 取消权限操作
         */
        fun cancel()
    }
}
