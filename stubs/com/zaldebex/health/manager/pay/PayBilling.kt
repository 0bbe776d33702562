// Billing switch shared by the payment stand-ins (com.alipay.sdk.app.PayTask and the WeChat OpenSDK's
// WXAPIFactory): their apps and servers are not here. Every payment answers unpaid; only a test's own call
// to answerNextPaymentPaid() makes the next one answer paid. A paid answer is reported to the backend
// stand-in (StubServer.reportPaid with the order string or prepayId), as the payment provider would notify
// the real backend, so that syncPayResultInfo then finds the order paid. No app class calls it.
package com.zaldebex.health.manager.pay

import java.util.concurrent.atomic.AtomicBoolean
import stubserver.StubServer

object PayBilling {
    private val paidNext = AtomicBoolean(false)

    /** For tests: the next payment (Alipay or WeChat) answers paid; later ones are unpaid again. */
    @JvmStatic
    fun answerNextPaymentPaid() {
        paidNext.set(true)
    }

    /** For the stand-ins: whether this payment ([ref]: order string or prepayId) answers paid. */
    @JvmStatic
    fun takePaid(ref: String): Boolean {
        val paid = paidNext.getAndSet(false)
        if (paid) StubServer.reportPaid(ref)
        return paid
    }
}
