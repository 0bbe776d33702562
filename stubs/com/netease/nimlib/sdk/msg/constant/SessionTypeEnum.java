// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.SessionTypeEnum (not served): only the members that code in this tree calls.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
}
