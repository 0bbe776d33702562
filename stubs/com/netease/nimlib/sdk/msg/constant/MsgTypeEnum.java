// Plain stand-in of the IM SDK's message types (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum); the SDK is not served.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
}
