/*
 * Holds a WeChat payment request as nullable strings. Of these, appid, prepayId, noncestr and sign
 * can be reassigned after construction.
 */
package com.zaldebex.health.manager.pay.wechat

import com.zaldebex.health.manager.pay.IPayInfo

class WechatInfo(// 应用id
        var appid: String?,
        // 商户号
        val partnerId: String?,
        // 预支付交易会话ID
        var prepayId: String?,
        val packageValue: String?,
        // 随机字符串
        var noncestr: String?,
        // 时间戳
        val timestamp: String?,
        // 签名
        var sign: String?) : IPayInfo
