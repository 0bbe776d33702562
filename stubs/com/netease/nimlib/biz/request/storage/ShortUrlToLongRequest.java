// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.storage.ShortUrlToLongRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.storage;

public class ShortUrlToLongRequest {
    public ShortUrlToLongRequest() {
    }
    public ShortUrlToLongRequest(String string) {
    }
}
