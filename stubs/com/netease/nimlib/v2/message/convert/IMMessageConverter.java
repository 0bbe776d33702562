// Plain stand-in of the IM SDK class com.netease.nimlib.v2.message.convert.IMMessageConverter: only the members the first commit's files call.
package com.netease.nimlib.v2.message.convert;

import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.v2.message.model.LocalExtensionMessage;

public class IMMessageConverter {
    public static LocalExtensionMessage toV2Message(IMMessageImpl iMMessageImpl) {
        return null;
    }
}
