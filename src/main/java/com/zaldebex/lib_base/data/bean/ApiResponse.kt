/*
 * Wraps one server reply: a payload of type T with a status code and message.
 */
package com.zaldebex.lib_base.data.bean

data class ApiResponse<T>(
    val data: T,
    val code: Int,
    val message: String
)
