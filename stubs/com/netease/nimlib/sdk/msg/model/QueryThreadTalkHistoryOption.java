// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.QueryThreadTalkHistoryOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

public class QueryThreadTalkHistoryOption {
    public void setDirection(QueryDirectionEnum queryDirectionEnum) {
    }
    public Object setExcludeMessageServerId(Object object) {
        return null;
    }
    public void setFromTime(Object object) {
    }
    public void setLimit(Object object) {
    }
    public void setPersist(boolean b) {
    }
    public void setToTime(Object object) {
    }
}
