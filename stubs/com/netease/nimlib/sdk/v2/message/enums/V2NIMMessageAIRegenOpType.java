// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAIRegenOpType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageAIRegenOpType {
    V2NIM_MESSAGE_AI_REGEN_OP_UPDATE;
    /**
     * getValue() always returns 0 in this stub; the SDK returns the constant's own protocol value.
     */
    public int getValue() {
        return 0;
    }
}
