// Plain stand-in of the IM SDK class com.netease.nimlib.biz.message.BizHandler: only the members the first commit's files call.
package com.netease.nimlib.biz.message;

import com.netease.nimlib.biz.request.BizRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.message.QueryMessagesPageResponse;
import com.netease.nimlib.biz.response.message.QueryMessagesResponse;

public class BizHandler {
    public BizRequest findRequest(BizResponse bizResponse) {
        return null;
    }
    public BizRequest findRequest(QueryMessagesPageResponse queryMessagesPageResponse) {
        return null;
    }
    public BizRequest findRequest(QueryMessagesResponse queryMessagesResponse) {
        return null;
    }
    public Object getParseContext() {
        return null;
    }
    public void notifyFailure(BizResponse bizResponse, Object object) {
    }
    public void processResponse(BizResponse bizResponse) {
    }
}
