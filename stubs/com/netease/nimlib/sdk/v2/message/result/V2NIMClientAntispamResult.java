// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.result.V2NIMClientAntispamResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;

public interface V2NIMClientAntispamResult {
    V2NIMClientAntispamOperateType getOperateType();
    String getReplacedText();
}
