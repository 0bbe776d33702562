// Plain stand-in of the IM SDK's team message read info (com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo); the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

public class TeamMsgAckInfo {
}
