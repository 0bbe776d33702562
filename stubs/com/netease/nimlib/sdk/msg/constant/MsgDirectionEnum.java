// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    In, Out;
}
