/*
 * Exception wrapping a cause, with a mutable numeric code and display message.
 */
package com.zaldebex.health.exception

class YwException(e: Throwable?, code: Int) : Exception(e) {
    var code = 0
    var msg: String? = null

    init {
        this.code = code
    }
}
