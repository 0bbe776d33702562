// Plain stand-in of the IM SDK's receipt converter (com.netease.nimlib.v2.k.a.b); the SDK is not served.
package com.netease.nimlib.v2.k.a;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

public final class b {
    private b() {
    }

    public static TeamMessageReceipt a(TeamMsgAckInfo ackInfo) {
        return new TeamMessageReceipt(ackInfo);
    }
}
