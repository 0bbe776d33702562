// Billing stand-in for the Alipay SDK's PayTask (the Alipay app and its servers are not here): every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import com.zaldebex.health.manager.pay.PayBilling;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers "6001" (cancelled by the user) unless a test has called
 * PayBilling.answerNextPaymentPaid(); then it answers "9000" (paid) once.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * showPayLoading is ignored here, unlike Alipay's PayTask, where true shows a loading dialog
     * during payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (PayBilling.takePaid(orderInfo == null ? "" : orderInfo)) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
