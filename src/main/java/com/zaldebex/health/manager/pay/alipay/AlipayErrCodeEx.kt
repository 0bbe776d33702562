package com.zaldebex.health.manager.pay.alipay

/**
 * 支付宝 resultStatus 码与说明
 */
object AlipayErrCodeEx {

    /** A status that is missing or not a number gives -1. */
    fun getIntCodeByString(code: String?): Int {
        return code?.toIntOrNull() ?: -1
    }

    fun getTextByCode(code: String?): String {
        return when (code) {
            "9000" -> "订单支付成功"
            "8000" -> "正在处理中，支付结果未知"
            "4000" -> "订单支付失败"
            "5000" -> "重复请求"
            "6001" -> "用户中途取消"
            "6002" -> "网络连接出错"
            "6004" -> "支付结果未知"
            else -> "其它支付错误"
        }
    }
}
