// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStreamStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageAIStreamStatus {
    V2NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER, V2NIM_MESSAGE_AI_STREAM_STATUS_STREAMING;
    public Object getValue() {
        return null;
    }
    public static Object typeOfValue(int i) {
        return null;
    }
}
