// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.thread.QueryThreadTalkHistoryRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.thread;

import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.sdk.msg.model.QueryThreadTalkHistoryOption;

public class QueryThreadTalkHistoryRequest {
    public QueryThreadTalkHistoryRequest() {
    }
    public QueryThreadTalkHistoryRequest(MessageKey messageKey, QueryThreadTalkHistoryOption queryThreadTalkHistoryOption) {
    }
    public void setFromV2Api(boolean b) {
    }
    public void setResponseHandle(Object object) {
    }
}
