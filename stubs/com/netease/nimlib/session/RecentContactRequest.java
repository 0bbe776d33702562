// Plain stand-in of the IM SDK class com.netease.nimlib.session.RecentContactRequest: only the members the first commit's files call.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContactRequest {
    public void setSessionType(SessionTypeEnum sessionTypeEnum) {
    }
    public void setTargetId(String string) {
    }
}
