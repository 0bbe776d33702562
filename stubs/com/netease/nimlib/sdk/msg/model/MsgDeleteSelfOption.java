// Plain stand-in of the IM SDK's delete-for-self option (com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption); the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.push.packet.b.c;

/** Holds the packet it is given. */
public class MsgDeleteSelfOption {
    private final c packet;

    public MsgDeleteSelfOption(c packet) {
        this.packet = packet;
    }
}
