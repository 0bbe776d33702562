package app.permission.callback

/**
 * What the app answers at each step of a permission request; every answer ends the request with
 * its result except where the step's own callback says otherwise.
 */
interface PermissionCallback {
    /** 永久拒绝后不前往设置：结束申请并回调结果 */
    fun skip()

    /** 拒绝后不再申请：结束申请并回调结果 */
    fun giveUp()

    /** 申请前说明时不同意：不申请，结束申请并回调结果 */
    fun decline()
}
