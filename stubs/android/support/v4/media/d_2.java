// Plain stand-in of the IM SDK class android.support.v4.media.d_2: only the members the first commit's files call.
package android.support.v4.media;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.notify.ResponseCallback;

public class d_2 {
    public static void k(BizResponse bizResponse, ResponseCallback responseCallback) {
    }
}
