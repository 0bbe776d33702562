// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation.enums;

public enum V2NIMConversationType {
    V2NIM_CONVERSATION_TYPE_P2P, V2NIM_CONVERSATION_TYPE_SUPER_TEAM, V2NIM_CONVERSATION_TYPE_TEAM, V2NIM_CONVERSATION_TYPE_UNKNOWN;
    /**
     * getValue gives 0 for every type here, unlike the SDK, whose types have distinct values.
     */
    public int getValue() {
        return 0;
    }
    public static Object typeOfValue(int i) {
        return null;
    }
}
