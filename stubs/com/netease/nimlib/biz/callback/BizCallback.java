// Plain stand-in of the IM SDK class com.netease.nimlib.biz.callback.BizCallback: only the members the first commit's files call.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.response.BizResponse;

public interface BizCallback {
    void onResponse(BizResponse bizResponse);
}
