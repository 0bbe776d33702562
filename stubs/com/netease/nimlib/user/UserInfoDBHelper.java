// Plain stand-in of the IM SDK class com.netease.nimlib.user.UserInfoDBHelper: only the members the first commit's files call.
package com.netease.nimlib.user;

import java.util.Map;
import java.util.Set;

public class UserInfoDBHelper {
    public static Map<String, Long> getUpdateTimeTags(Set<String> set) {
        return null;
    }
    public static UserInfo queryUserInfo(String string) {
        return null;
    }
}
