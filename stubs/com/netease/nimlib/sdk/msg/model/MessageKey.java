// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.MessageKey: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MessageKey {
    public MessageKey() {
    }
    public MessageKey(SessionTypeEnum sessionTypeEnum, Object object, Object object2, Object object3, Object object4, Object object5) {
    }
}
