/*
 * Pays with a typed IPayInfo from an Activity and reports the result to an IPayCallback.
 */
package com.zaldebex.health.manager.pay

import android.app.Activity

/**
 * 通用第三方支付接口
 */
interface IPayStrategy<T : IPayInfo> {
    fun pay(activity:Activity, info:T, callback:IPayCallback)
}
