// Plain stand-in of the IM SDK class com.netease.nimlib.biz.message.handler.DeleteOptionComparator: only the members the first commit's files call.
package com.netease.nimlib.biz.message.handler;

import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;

public interface DeleteOptionComparator {
    public static int compareOptions(SessionMsgDeleteOption sessionMsgDeleteOption, SessionMsgDeleteOption sessionMsgDeleteOption2) {
        return 0;
    }
}
