// Plain stand-in of the IM SDK class com.netease.nimlib.v2.V2ClientManager: only the members the first commit's files call.
package com.netease.nimlib.v2;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;

/** No IM login happens here: the client is never logged in. */
public class V2ClientManager {
    private static final V2ClientManager INSTANCE = new V2ClientManager();

    public static V2ClientManager getInstance() {
        return INSTANCE;
    }
    public V2NIMLoginStatus getLoginStatus() {
        return null;
    }
}
