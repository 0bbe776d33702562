// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.MsgStatusEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    fail, sending, success;
}
