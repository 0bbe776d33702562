// Stand-in for the billing behind the Alipay SDK (PayTask.payV2) and the WeChat OpenSDK
// (IWXAPI.sendReq and the PayResp the WeChat app hands back): their apps and servers are not here.
// Every payment answers "cancelled by the user" (unpaid); only a test's own call to
// answerNextPaymentPaid() makes the next one answer paid. A paid answer is reported to the backend
// stand-in (StubServer.reportPaid with the order string or prepayId), as the payment provider
// would notify the real backend, so that syncPayResultInfo then finds the order paid.
package com.zaldebex.health.manager.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.util.concurrent.atomic.AtomicBoolean
import stubserver.StubServer

object PayBilling {
    private val paidNext = AtomicBoolean(false)

    /** For tests: the next payment (Alipay or WeChat) answers paid; later ones are unpaid again. */
    @JvmStatic
    fun answerNextPaymentPaid() {
        paidNext.set(true)
    }

    /** In place of PayTask(activity).payV2(orderInfo, showPayLoading): the SDK's result map. */
    @JvmStatic
    fun alipayPayV2(activity: Activity?, orderInfo: String?, showPayLoading: Boolean): Map<String, String> =
        if (paidNext.getAndSet(false)) {
            StubServer.reportPaid(orderInfo ?: "")
            mapOf("resultStatus" to "9000", "result" to (orderInfo ?: ""), "memo" to "")
        } else {
            mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
        }

    /**
     * In place of IWXAPI.sendReq(req): the WeChat app's PayResp reaches handler.onResp on the main
     * looper, as WXPayEntryActivity would hand it on.
     */
    @JvmStatic
    fun wechatSendReq(activity: Activity, req: PayReq, handler: IWXAPIEventHandler): Boolean {
        val paid = paidNext.getAndSet(false)
        if (paid) StubServer.reportPaid(req.prepayId ?: "")
        val resp = PayResp().apply {
            prepayId = req.prepayId
            errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
        }
        Handler(Looper.getMainLooper()).post { handler.onResp(resp) }
        return true
    }
}
