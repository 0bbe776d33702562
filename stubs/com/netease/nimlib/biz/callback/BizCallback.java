// Plain stand-in of the IM SDK class com.netease.nimlib.biz.callback.BizCallback: only the members the first commit's files call.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.misc.RemarkDialogBinder;
import com.netease.nimlib.biz.response.BizResponse;

public class BizCallback {
    /** The request this callback answers. */
    protected final BaseRequest request;

    public BizCallback(BaseRequest baseRequest) {
        this.request = baseRequest;
    }
    public BizCallback(BaseRequest baseRequest, CallbackOption callbackOption) {
        this(baseRequest);
    }
    public BizCallback(RemarkDialogBinder remarkDialogBinder, RetryPolicy retryPolicy) {
        this.request = null;
    }
    public void onResponse(BizResponse bizResponse) {
    }
}
