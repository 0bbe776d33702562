/*
 * Runs an Alipay payment on a new thread and reports the outcome to an IPayCallback on the
 * handler's thread. pay stores its arguments and starts the thread. runPay blocks in payV2, then
 * posts the result map to mHandler. parseResult turns its status into success, cancel or failed.
 */
package com.zaldebex.health.manager.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.zaldebex.health.manager.pay.IPayCallback
import com.zaldebex.health.manager.pay.IPayStrategy

class AlipayPay : IPayStrategy<AlipayInfo> {

    private val SDK_PAY_FLAG = 0x1906

    private var mPayCallback: IPayCallback? = null
    private var mActivity: Activity? = null
    private var mAlipayInfo: AlipayInfo? = null

    /**
     * Handler() binds to the looper of the thread that constructs this object, so the callback
     * runs there and construction needs a thread with a looper.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                parseResult(msg.obj as Map<String, String>)
            }
        }
    }

    private fun parseResult(map: Map<String, String>) {
        // 解析返回值
        val vo = AliPayResult(map)
        val resultStatus = vo.getResultStatus()
        // "9000" means success and "6001" means cancel. Any other value goes to failed, including
        // a null status from a map without that key.
        if (TextUtils.equals(resultStatus, "9000")) {
            mPayCallback?.success()
        } else {
            // 判断resultStatus为非“9000”则代表可能支付失败
            if (TextUtils.equals(resultStatus, "6001")) {
                //用户主动取消
                mPayCallback?.cancel()
            } else {
                //支付失败
                mPayCallback?.failed(AlipayErrCodeEx.getIntCodeByString(resultStatus), AlipayErrCodeEx.getTextByCode(resultStatus))
            }
        }
    }

    // Runs on a worker thread; the result is posted back to the handler
    private fun runPay(payInfo: AlipayInfo) {
        val alipay = PayTask(mActivity)
        val result: Map<String, String> = alipay.payV2(payInfo.orderInfo, true)

        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        mHandler.sendMessage(msg)
    }

    override fun pay(activity: Activity, payInfo: AlipayInfo, mPayCallback: IPayCallback) {
        mActivity = activity
        mAlipayInfo = payInfo
        // The callback is stored before the thread starts, so parseResult can reach it.
        this.mPayCallback = mPayCallback
        Thread {
            runPay(payInfo)
        }.start()
    }
}
