// Plain stand-in of the IM SDK's answer helper (android.support.v4.media.d_2); the SDK is not served.
package android.support.v4.media;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.h.l_2;
import com.netease.nimlib.notify.ResponseCallback;

public final class d_2 {
    private d_2() {
    }

    /** Answers the handle with the response's code. */
    public static void k(com.netease.nimlib.biz.e.a_2 response, l_2 handle) {
        handle.b(response.r(), null).o();
    }

    public static void k(BizResponse bizResponse, ResponseCallback responseCallback) {
        responseCallback.setCode(bizResponse.getResCode());
        responseCallback.post();
    }

    /** Answers the handle with the code and the message and value joined. */
    public static void m(String message, String value, l_2 handle, int code) {
        handle.b(code, message + value).o();
    }
}
