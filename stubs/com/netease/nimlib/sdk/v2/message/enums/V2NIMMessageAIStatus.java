// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public class V2NIMMessageAIStatus {
    public Object getValue() {
        return null;
    }
    public static Object typeOfValue(int i) {
        return null;
    }
}
