// Plain stand-in of the IM SDK class com.netease.nimlib.push.handler.response.PushResponse: only the members the first commit's files call.
package com.netease.nimlib.push.handler.response;

import com.netease.nimlib.biz.response.BizResponse;

public class PushResponse extends BizResponse {
    public Object getData() {
        return null;
    }
}
