// Plain stand-in of the IM SDK class com.netease.nimlib.v2.message.model.result.ModifyMessageResult: only the members the first commit's files call.
package com.netease.nimlib.v2.message.model.result;

import com.netease.nimlib.v2.message.model.LocalExtensionMessage;

public class ModifyMessageResult {
    public ModifyMessageResult() {
    }
    public ModifyMessageResult(LocalExtensionMessage localExtensionMessage, int i, String string, ClientAntispamResult clientAntispamResult) {
    }
    public ModifyMessageResult(Object object, int i, String string, ClientAntispamResult clientAntispamResult) {
    }
}
