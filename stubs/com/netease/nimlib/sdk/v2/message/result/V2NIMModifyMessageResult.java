// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.result.V2NIMModifyMessageResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public interface V2NIMModifyMessageResult {
    String getAntispamResult();
    V2NIMClientAntispamResult getClientAntispamResult();
    int getErrorCode();
    V2NIMMessage getMessage();
}
