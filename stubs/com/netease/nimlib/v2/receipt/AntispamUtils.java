// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.AntispamUtils: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;

public class AntispamUtils {
    public static boolean supportsClientAntispam(V2NIMMessageType v2NIMMessageType) {
        return false;
    }
}
