// Plain stand-in of the IM SDK class com.netease.nimlib.session.MessageHelper: only the members the first commit's files call.
package com.netease.nimlib.session;

import com.netease.nimlib.v2.receipt.model.LocalExtensionMessage;

public class MessageHelper {
    public static Object getReceiverId(LocalExtensionMessage localExtensionMessage, Object object) {
        return null;
    }
}
