package com.zaldebex.health.modules.mall.data

/**
 * 订单详情 (mall/order/detail)
 */
class OrderDetail(
    var id: String? = null,
    var orderNo: String? = null,
    var status: Int? = null,
    var goodsId: String? = null,
    var goodsName: String? = null,
    var iconUrl: String? = null,
    var hospitalId: String? = null,
    var hospitalName: String? = null,
    var inHospital: Int? = null,
    var createTime: String? = null,
    var leaseDays: Int? = null,
    var deposit: Double? = null,
    var servicePrice: Double? = null,
    var totalPrice: Double? = null,
    var payChannel: Int? = null,
    var remark: String? = null,
    var refundAmount: String? = null,
    var applyRefundTime: String? = null,
    var countdownTime: String? = null,
    var appId: Int? = null
)
