// Plain stand-in of the IM SDK class com.netease.nimlib.session.AliasManager: only the members the first commit's files call.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class AliasManager {
    public String getAlias(String string, SessionTypeEnum sessionTypeEnum, String string2) {
        return null;
    }
    public static AliasManager getInstance() {
        return null;
    }
}
