// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageType {
    V2NIM_MESSAGE_TYPE_AVCHAT, V2NIM_MESSAGE_TYPE_CUSTOM, V2NIM_MESSAGE_TYPE_LOCATION, V2NIM_MESSAGE_TYPE_NOTIFICATION, V2NIM_MESSAGE_TYPE_ROBOT;
    /**
     * getValue() returns null and typeOfValue always returns null in this stub, so no message type
     * can be told apart by number; in the SDK each type carries its own value, and typeOfValue
     * looks the constant up from that value.
     */
    public Object getValue() {
        return null;
    }
    public static V2NIMMessageType typeOfValue(int i) {
        return null;
    }
}
