// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMMessageListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message;

public interface V2NIMMessageListener {
}
