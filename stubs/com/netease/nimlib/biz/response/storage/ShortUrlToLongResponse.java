// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.storage.ShortUrlToLongResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response.storage;

import com.netease.nimlib.biz.response.BizResponse;

public class ShortUrlToLongResponse extends BizResponse {
    public String getLongUrl() {
        return null;
    }
}
