// Plain stand-in of the IM SDK's message type mapper (com.netease.nimlib.biz.d.k.q_2); the SDK is not served.
package com.netease.nimlib.biz.d.k;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public final class q_2 {
    private q_2() {
    }

    public static Object d(MsgTypeEnum type) {
        return type;
    }
}
