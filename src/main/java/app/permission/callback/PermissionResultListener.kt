package app.permission.callback

/**
 * 权限申请回调结果
 */
interface PermissionResultListener {

    /**
     * 回调
     *
     * @param allGranted 判断是否权限安全全授予,true表示全部授予,false表示未全部授予
     * @param grantedPermissions 已授权列表
     * @param deniedPermissions 未授权列表
     */
    fun onResult(
        allGranted: Boolean,
        grantedPermissions: List<String>,
        deniedPermissions: List<String>
    )
}
