// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageSendingState: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMMessageSendingState {
    V2NIM_MESSAGE_SENDING_STATE_FAILED, V2NIM_MESSAGE_SENDING_STATE_SENDING, V2NIM_MESSAGE_SENDING_STATE_SUCCEEDED;
}
