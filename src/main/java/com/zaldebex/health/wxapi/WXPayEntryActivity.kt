/*
 * Receives a WeChat payment result intent and passes it through the SDK's API object to
 * WechatPay.instance as the event handler. It then finishes at once, so the screen is never left
 * open.
 */
package com.zaldebex.health.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldebex.health.manager.pay.wechat.WechatPay

/**
 * WeChat answers a payment by starting this screen of the app; the answer goes on to WechatPay and
 * the screen closes.
 */
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, WechatPay.instance)
        finish()
    }
}
