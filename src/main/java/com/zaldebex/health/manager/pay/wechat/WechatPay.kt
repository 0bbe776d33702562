package com.zaldebex.health.manager.pay.wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zaldebex.health.manager.pay.IPayCallback
import com.zaldebex.health.manager.pay.IPayStrategy
import com.zaldebex.health.manager.pay.PayBilling

/**
 * 微信支付: sends the signed PayReq and maps the PayResp to the callback.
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
        if (!PayBilling.wechatSendReq(activity, req, this)) {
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
