// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMModifyMessageParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;

public class V2NIMModifyMessageParams {
    public V2NIMMessageAntispamConfig getAntispamConfig() {
        return null;
    }
    public V2NIMMessageAttachment getAttachment() {
        return null;
    }
    public LocalAntiSpamResult getClientAntispamReplace() {
        return null;
    }
    public V2NIMMessagePushConfig getPushConfig() {
        return null;
    }
    public V2NIMMessageRouteConfig getRouteConfig() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
    public Integer getSubType() {
        return null;
    }
    public String getText() {
        return null;
    }
    public boolean isClientAntispamEnabled() {
        return false;
    }
    /**
     * isValid() always returns false in this stub, whatever the fields hold; the SDK checks the
     * parameters before a modify request.
     */
    public boolean isValid() {
        return false;
    }
    public Object setText(String string) {
        return null;
    }
}
