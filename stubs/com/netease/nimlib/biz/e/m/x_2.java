// Plain stand-in of the IM SDK's team receipt query response (com.netease.nimlib.biz.e.m.x_2); the SDK is not served.
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.List;

/** Holds the read infos it is given. */
public class x_2 extends com.netease.nimlib.biz.e.a_2 {
    private final List<TeamMsgAckInfo> ackInfos;

    public x_2(int code, List<TeamMsgAckInfo> ackInfos) {
        super(code);
        this.ackInfos = ackInfos;
    }

    public List<TeamMsgAckInfo> a() {
        return ackInfos;
    }
}
