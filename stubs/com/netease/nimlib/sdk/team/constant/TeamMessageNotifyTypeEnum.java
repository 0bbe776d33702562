// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMessageNotifyTypeEnum {
    All;
}
