// Plain stand-in of the IM SDK class com.netease.nimlib.friend.FriendDBHelper: only the members the first commit's files call.
package com.netease.nimlib.friend;

public class FriendDBHelper {
    public static FriendInfo queryMyFriend(String string) {
        return null;
    }
}
