// Plain stand-in of the IM SDK class com.netease.nimlib.session.history.MessageQueryOption: only the members the first commit's files call.
package com.netease.nimlib.session.history;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import java.util.ArrayList;

public class MessageQueryOption {
    public MessageQueryOption() {
    }
    /**
     * Every argument is dropped in this stub, so the getters below give 0, false or null, unlike
     * the SDK's option, which keeps the values it is built with.
     */
    public MessageQueryOption(String string, SessionTypeEnum sessionTypeEnum, long l, long l2, long l3, String string2, int i, GetMessageDirectionEnum getMessageDirectionEnum, ArrayList<MsgTypeEnum> arrayList, boolean b, boolean b2, boolean b3) {
    }
    public long getBeginTime() {
        return 0;
    }
    public GetMessageDirectionEnum getDirection() {
        return null;
    }
    public long getEndTime() {
        return 0;
    }
    public int getLimit() {
        return 0;
    }
    public String getSessionId() {
        return null;
    }
    public SessionTypeEnum getSessionType() {
        return null;
    }
    public boolean isOnlyQueryLocal() {
        return false;
    }
    public boolean isStrictMode() {
        return false;
    }
}
