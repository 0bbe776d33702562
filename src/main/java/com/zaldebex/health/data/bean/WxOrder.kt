/*
 * Plain holder of payment order parameters, each a nullable string, with no behaviour.
 */
package com.zaldebex.health.data.bean

class WxOrder(
    var appid: String?,
    val partnerId: String?,
    var prepayId: String?,
    val packageValue: String?,
    var noncestr: String?,
    val timestamp: String?,
    var sign: String?) {
}
