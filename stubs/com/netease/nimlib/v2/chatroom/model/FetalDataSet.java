// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.model.FetalDataSet: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.model;

import com.netease.nimlib.sdk.v2.chatroom.model.V2NIMChatroomEnterInfo;

public class FetalDataSet implements V2NIMChatroomEnterInfo {
    public static FetalDataSet fromString(String string) {
        return null;
    }
}
