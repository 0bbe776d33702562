// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.converter.IMMessageConverter: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt.converter;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;

public class IMMessageConverter {
    public static V2NIMConversationType toConversationType(Object object) {
        return null;
    }
    public static SessionTypeEnum toSessionType(V2NIMConversationType v2NIMConversationType) {
        return null;
    }
    public static V2NIMMessage toV2Message(IMMessageImpl iMMessageImpl) {
        return null;
    }
}
