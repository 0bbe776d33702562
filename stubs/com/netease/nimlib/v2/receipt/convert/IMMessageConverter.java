// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.convert.IMMessageConverter: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.convert;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;

public class IMMessageConverter {
    public static V2NIMMessage toV2Message(IMMessageImpl iMMessageImpl) {
        return null;
    }
}
