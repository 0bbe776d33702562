package com.zaldebex.health.manager.pay.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldebex.health.manager.pay.IPayCallback
import com.zaldebex.health.manager.pay.IPayStrategy

/**
 * 微信支付: sends the signed PayReq through WeChat; WeChat answers through WXPayEntryActivity, which
 * hands the PayResp here, and it is mapped to the callback.
 */
class WechatPay private constructor() : IPayStrategy<WechatInfo>, IWXAPIEventHandler {

    private var mPayCallback: IPayCallback? = null

    override fun pay(activity: Activity, info: WechatInfo, callback: IPayCallback) {
        mPayCallback = callback
        val req = PayReq().apply {
            appId = info.appid
            partnerId = info.partnerId
            prepayId = info.prepayId
            packageValue = info.packageValue
            nonceStr = info.noncestr
            timeStamp = info.timestamp
            sign = info.sign
        }
        val api = WXAPIFactory.createWXAPI(activity, info.appid)
        api.registerApp(info.appid)
        if (!api.sendReq(req)) {
            callback.failed(BaseResp.ErrCode.ERR_SENT_FAILED, null)
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> mPayCallback?.success()
            BaseResp.ErrCode.ERR_USER_CANCEL -> mPayCallback?.cancel()
            else -> mPayCallback?.failed(resp.errCode, resp.errStr)
        }
    }

    companion object {
        val instance: WechatPay by lazy { WechatPay() }
    }
}
