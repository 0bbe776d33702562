// Plain stand-in of the IM SDK class com.netease.nimlib.user.UserInfoFetcher: only the members the first commit's files call.
package com.netease.nimlib.user;

import java.util.List;

public class UserInfoFetcher {
    public static void fetchUserInfo(List<String> list, Object object) {
    }
}
