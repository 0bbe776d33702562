package com.zaldebex.health.manager.pay

/**
 * 通用支付结果回调接口
 */
interface IPayCallback {
    //支付成功
    fun success()
    //支付失败
    fun failed(status:Int, message:String?)
    //支付取消
    fun cancel()
}
