/*
 * Turns a request exception into display text. A timeout gives request_time_out, and a failed
 * connection or unknown host gives network_error. Anything else gives its own message, or
 * response_error when the message is null.
 */
package com.zaldebex.lib_base.base

import android.content.Context
import com.zaldebex.lib_base.R
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The text shown for a failed request, as BaseVMFragment shows it.
 */
internal fun errorMessageOf(context: Context, e: Exception): String {
    // For example, an UnknownHostException with a message still shows network_error, because its
    // type is checked before the message.
    return when (e) {
        is SocketTimeoutException -> context.getString(R.string.request_time_out)
        is ConnectException, is UnknownHostException -> context.getString(R.string.network_error)
        else -> e.message ?: context.getString(R.string.response_error)
    }
}
