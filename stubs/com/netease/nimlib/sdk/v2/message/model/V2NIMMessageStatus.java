// Plain stand-in of the IM SDK's message status (com.netease.nimlib.sdk.v2.message.model.V2NIMMessageStatus); the SDK is not served.
package com.netease.nimlib.sdk.v2.message.model;

public interface V2NIMMessageStatus {
    boolean getReadReceiptSent();
}
