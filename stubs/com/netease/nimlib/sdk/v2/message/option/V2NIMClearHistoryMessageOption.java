// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.option.V2NIMClearHistoryMessageOption: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.option;

public class V2NIMClearHistoryMessageOption {
}
