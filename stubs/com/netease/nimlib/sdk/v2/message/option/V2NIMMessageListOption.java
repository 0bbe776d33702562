// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.option;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import java.util.List;

/**
 * Each getter here returns a fixed null, zero or false whatever was set, unlike the SDK option,
 * which returns the values it holds.
 */
public class V2NIMMessageListOption {
    public V2NIMMessage getAnchorMessage() {
        return null;
    }
    public int getBeginTime() {
        return 0;
    }
    public String getConversationId() {
        return null;
    }
    public V2NIMMessageQueryDirection getDirection() {
        return null;
    }
    public int getEndTime() {
        return 0;
    }
    public int getLimit() {
        return 0;
    }
    public List<V2NIMMessageType> getMessageTypes() {
        return null;
    }
    public boolean isOnlyQueryLocal() {
        return false;
    }
    public boolean isStrictMode() {
        return false;
    }
}
