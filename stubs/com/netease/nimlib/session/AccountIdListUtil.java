// Plain stand-in of the IM SDK class com.netease.nimlib.session.AccountIdListUtil: only the members the first commit's files call.
package com.netease.nimlib.session;

import java.util.List;

public class AccountIdListUtil {
    public static Object formatAccountIds(List<String> list) {
        return null;
    }
    public static Object parseAccountIds(String string) {
        return null;
    }
}
