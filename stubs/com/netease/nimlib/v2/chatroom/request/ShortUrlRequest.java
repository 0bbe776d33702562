// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.request.ShortUrlRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.request;

import com.netease.nimlib.biz.request.storage.ShortUrlToLongRequest;
import com.netease.nimlib.biz.response.BizResponse;

public class ShortUrlRequest {
    public ShortUrlRequest() {
    }
    public ShortUrlRequest(Object object, ShortUrlToLongRequest shortUrlToLongRequest) {
    }
    public void onResponse(BizResponse bizResponse) {
    }
}
