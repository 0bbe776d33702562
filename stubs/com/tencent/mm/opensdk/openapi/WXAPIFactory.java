// Billing stand-in for the WeChat OpenSDK and the WeChat app (not here): every payment answers unpaid.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zaldebex.health.manager.pay.PayBilling;

/**
 * sendReq plays the WeChat app: it answers a PayReq at once, as WeChat does, by starting the
 * app's <package>.wxapi.WXPayEntryActivity with the answer, which the app hands to handleIntent.
 * The answer is "cancelled by the user" unless a test has called
 * PayBilling.answerNextPaymentPaid(); then it is paid, once.
 */
public class WXAPIFactory {
    private static final String ERR_CODE = "wxstub_err_code";
    private static final String PREPAY_ID = "wxstub_prepay_id";

    /**
     * appId and registerApp's id are ignored, and registration always succeeds here; the SDK
     * registers the id with WeChat.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!(req instanceof PayReq)) {
                    return false;
                }
                // No PayReq field is checked here; the SDK's sendReq refuses a request whose
                // checkArgs fails.
                String prepayId = ((PayReq) req).prepayId;
                boolean paid = PayBilling.takePaid(prepayId == null ? "" : prepayId);
                String pkg = context.getPackageName();
                context.startActivity(new Intent().setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                        .putExtra(ERR_CODE, paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL)
                        .putExtra(PREPAY_ID, prepayId)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_SENT_FAILED);
                resp.prepayId = intent.getStringExtra(PREPAY_ID);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
