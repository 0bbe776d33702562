// Plain stand-in of the IM SDK's message (com.netease.nimlib.sdk.v2.message.V2NIMMessage); the SDK is not served.
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessage {
}
