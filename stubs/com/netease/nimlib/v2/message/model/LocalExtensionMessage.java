// Plain stand-in of the IM SDK class com.netease.nimlib.v2.message.model.LocalExtensionMessage: only the members the first commit's files call.
package com.netease.nimlib.v2.message.model;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;

public class LocalExtensionMessage extends V2NIMMessage {
}
