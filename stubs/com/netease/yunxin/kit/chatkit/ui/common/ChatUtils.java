// Plain stand-in of the IM SDK class com.netease.yunxin.kit.chatkit.ui.common.ChatUtils: only the members the first commit's files call.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

public class ChatUtils {
    public static int a(IMMessageInfo iMMessageInfo, IMMessageInfo iMMessageInfo2) {
        return 0;
    }
}
