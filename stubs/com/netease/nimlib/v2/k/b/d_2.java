// Plain stand-in of the IM SDK's message implementation (com.netease.nimlib.v2.k.b.d_2); the SDK is not served.
package com.netease.nimlib.v2.k.b;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public abstract class d_2 extends V2NIMMessage {
    private boolean acked;

    public abstract String getSessionId();

    public abstract long getServerIdV1();

    public abstract boolean needMsgAck();

    /** Marks whether the read receipt of this message was sent. */
    public void c(boolean acked) {
        this.acked = acked;
    }
}
