/*
 * Holds an error code and description, plus three fixed error code values.
 */
package com.zaldebex.health.manager.ble

/**
 * 蓝牙异常处理类
 */
class BlueException(
    var code: Int?,
    var description: String?
) {
    val ERROR_CODE_TIMEOUT = 100
    val ERROR_CODE_GATT = 101
    val ERROR_CODE_OTHER = 102
}
