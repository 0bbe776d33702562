// Plain stand-in of the IM SDK's send-message result (com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult); the SDK is not served.
package com.netease.nimlib.sdk.v2.message.result;

public interface V2NIMSendMessageResult {
}
