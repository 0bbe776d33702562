// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.MsgService: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

public class MsgService {
    /**
     * Always gives null here; in the SDK, MsgService is an interface whose check returns a real
     * result.
     */
    public LocalAntiSpamResult checkLocalAntiSpam(String string, Object object) {
        return null;
    }
}
