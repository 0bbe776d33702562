// Plain stand-in of the IM SDK class com.netease.nimlib.friend.FriendInfo: only the members the first commit's files call.
package com.netease.nimlib.friend;

public class FriendInfo {
    public String getAccount() {
        return null;
    }
    public String getAlias() {
        return null;
    }
}
