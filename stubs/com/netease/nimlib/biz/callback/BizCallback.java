// Plain stand-in of the IM SDK class com.netease.nimlib.biz.callback.BizCallback: only the members the first commit's files call.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.misc.RemarkDialogBinder;
import com.netease.nimlib.biz.response.BizResponse;

public class BizCallback {
    public BizCallback(BaseRequest baseRequest) {
    }
    public BizCallback(RemarkDialogBinder remarkDialogBinder, RetryPolicy retryPolicy) {
    }
    public void onResponse(BizResponse bizResponse) {
    }
}
