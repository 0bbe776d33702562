// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.enums;

public enum NIMMessageAIStreamStatus {
    NIM_MESSAGE_AI_STREAM_STATUS_NONE, NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER, NIM_MESSAGE_AI_STREAM_STATUS_STREAMING;
    public int getValue() {
        return 0;
    }
    public static NIMMessageAIStreamStatus typeOfValue(int i) {
        return null;
    }
}
