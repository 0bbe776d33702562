// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.MsgTypeEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    ;
    public int getValue() {
        return 0;
    }
    /**
     * No constants are declared here, so this always gives null; the SDK's enum declares the
     * message types.
     */
    public static MsgTypeEnum typeOfValue(Object object) {
        return null;
    }
}
