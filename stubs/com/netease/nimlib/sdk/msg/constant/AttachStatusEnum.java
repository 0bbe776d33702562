// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.AttachStatusEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    fail, transferred, transferring;
}
