// Plain stand-in of the IM SDK class com.netease.nimlib.user.UserInfo: only the members the first commit's files call.
package com.netease.nimlib.user;

public class UserInfo {
    public String getAccount() {
        return null;
    }
    public String getAvatar() {
        return null;
    }
    public String getName() {
        return null;
    }
}
