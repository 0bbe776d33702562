// Plain stand-in of the IM SDK class com.netease.nimlib.session.history.MessageHistoryQuery: only the members the first commit's files call.
package com.netease.nimlib.session.history;

import com.netease.nimlib.response.ResponseHandle;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.List;
import java.util.function.Function;

public class MessageHistoryQuery {
    public CacheRange getCacheRange(MessageQueryOption messageQueryOption) {
        return null;
    }
    public List<IMMessage> getCachedMessages(MessageQueryOption messageQueryOption, CacheRange cacheRange) {
        return null;
    }
    /**
     * This stub gives null, so any call made on the result throws NullPointerException, unlike the
     * SDK, whose getInstance returns its shared query object.
     */
    public static MessageHistoryQuery getInstance() {
        return null;
    }
    public CacheRange getSessionCacheRange(String string, SessionTypeEnum sessionTypeEnum) {
        return null;
    }
    public boolean needQueryLastMessage(MessageQueryOption messageQueryOption) {
        return false;
    }
    public void queryLastMessage(String string, SessionTypeEnum sessionTypeEnum, Function<IMMessage,Void> function) {
    }
    public List<IMMessage> queryLocal(MessageQueryOption messageQueryOption) {
        return null;
    }
    public Object queryRemote(MessageQueryOption messageQueryOption, ResponseHandle responseHandle, boolean b) {
        return null;
    }
}
