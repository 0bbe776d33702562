// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public interface V2NIMSendMessageResult {
    String getAntispamResult();
    V2NIMClientAntispamResult getClientAntispamResult();
    V2NIMMessage getMessage();
}
