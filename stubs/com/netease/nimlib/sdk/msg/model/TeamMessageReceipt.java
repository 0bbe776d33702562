// Plain stand-in of the IM SDK's team message receipt (com.netease.nimlib.sdk.msg.model.TeamMessageReceipt); the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

/** Holds the read info it is given. */
public class TeamMessageReceipt {
    private final TeamMsgAckInfo ackInfo;

    public TeamMessageReceipt(TeamMsgAckInfo ackInfo) {
        this.ackInfo = ackInfo;
    }

    public TeamMsgAckInfo getAckInfo() {
        return ackInfo;
    }
}
