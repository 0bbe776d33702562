/*
 * Builds the packet body for a request that modifies an already sent message. The original message
 * is identified by its receiver, sender, create time, client id and server id. After that, only
 * the content fields set in the params are written, followed by push, routing and antispam
 * settings and a flag taken from the local antispam result. Each value goes under a fixed integer
 * key of the PacketBuilder.
 */
package com.netease.nimlib.v2.receipt;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig;
import com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType;
import com.netease.nimlib.sdk.v2.message.params.V2NIMModifyMessageParams;
import com.netease.nimlib.session.MessageUtils;

import java.util.List;

/**
 * 更新消息参数构建类
 */
public class ModifyMessageParamsBuilder {

    /**
     * The message and params must be non-null, and so must the message config that is read for key
     * 28. The antispam result may be null.
     */
    public static PacketBuilder build(@NonNull V2NIMMessage message, @NonNull V2NIMModifyMessageParams params, LocalAntiSpamResult antispamResult) {
        PacketBuilder bodyBuilder = new PacketBuilder();
        bodyBuilder.putString(1, message.getReceiverId());
        bodyBuilder.putString(2, message.getSenderId());
        bodyBuilder.putLong(7, message.getCreateTime());
        bodyBuilder.putString(11, message.getMessageClientId());
        bodyBuilder.putString(12, message.getMessageServerId());
        bodyBuilder.putInt(28, message.getMessageConfig().isLastMessageUpdateEnabled() ? 1 : 0);
        // Subtype, text, attachment and server extension are each written only when non-null, so
        // any unset field leaves its key out of the body.
        if (params.getSubType() != null) {
            bodyBuilder.putInt(41, params.getSubType().intValue());
        }
        if (params.getText() != null) {
            bodyBuilder.putString(9, params.getText());
        }
        if (params.getAttachment() != null) {
            bodyBuilder.putString(10, params.getAttachment().getRaw());
        }
        if (params.getServerExtension() != null) {
            bodyBuilder.putString(15, params.getServerExtension());
        }
        V2NIMMessagePushConfig pushConfig = params.getPushConfig();
        // A null push config counts the same as a disabled one. In both cases keys 107, 110 and 20
        // are written as 0 and none of the push text keys are written.
        if (pushConfig != null && pushConfig.isPushEnabled()) {
            bodyBuilder.putInt(107, 1);
            if (!TextUtils.isEmpty(pushConfig.getPushContent())) {
                bodyBuilder.putString(17, pushConfig.getPushContent());
            }
            if (!TextUtils.isEmpty(pushConfig.getPushPayload())) {
                bodyBuilder.putString(16, pushConfig.getPushPayload());
            }
            bodyBuilder.putInt(110, pushConfig.isPushNickEnabled() ? 1 : 0);
            bodyBuilder.putInt(20, pushConfig.isForcePush() ? 1 : 0);
            if (!TextUtils.isEmpty(pushConfig.getForcePushContent())) {
                bodyBuilder.putString(19, pushConfig.getForcePushContent());
            }
            List<String> accountIds = pushConfig.getForcePushAccountIds();
            // A null account list writes a fixed marker string. Any non-null list, even an empty
            // one, is joined by MessageUtils.toAccountIdsString.
            bodyBuilder.putString(18, accountIds == null ? "#%@all@%#" : MessageUtils.toAccountIdsString(accountIds));
        } else {
            bodyBuilder.putInt(107, 0);
            bodyBuilder.putInt(110, 0);
            bodyBuilder.putInt(20, 0);
        }
        V2NIMMessageRouteConfig routeConfig = params.getRouteConfig();
        // Unlike push, a null route config writes neither key 105 nor key 43.
        if (routeConfig != null) {
            if (routeConfig.isRouteEnabled()) {
                bodyBuilder.putInt(105, 1);
            } else {
                bodyBuilder.putInt(105, 0);
            }
            bodyBuilder.putString(43, routeConfig.getRouteEnvironment());
        }
        V2NIMMessageAntispamConfig antispamConfig = params.getAntispamConfig();
        if (antispamConfig != null) {
            // When antispam is enabled, key 21 shows whether a non-empty custom message follows
            // under key 22. The business id is added only when non-empty.
            if (antispamConfig.isAntispamEnabled()) {
                bodyBuilder.putInt(25, 1);
                if (!TextUtils.isEmpty(antispamConfig.getAntispamCustomMessage())) {
                    bodyBuilder.putInt(21, 1);
                    bodyBuilder.putString(22, antispamConfig.getAntispamCustomMessage());
                } else {
                    bodyBuilder.putInt(21, 0);
                }
                if (!TextUtils.isEmpty(antispamConfig.getAntispamBusinessId())) {
                    bodyBuilder.putString(23, antispamConfig.getAntispamBusinessId());
                }
            } else {
                bodyBuilder.putInt(25, 0);
            }
            // Keys 42 and 44 are written whenever an antispam config is present, whether it is
            // enabled or not.
            bodyBuilder.putString(42, antispamConfig.getAntispamCheating());
            bodyBuilder.putString(44, antispamConfig.getAntispamExtension());
        }
        // Key 24 is 1 only when the local result's operator equals the server-shield value. A null
        // result or any other operator gives 0.
        if (antispamResult != null && antispamResult.getOperator() == V2NIMClientAntispamOperateType.V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD.getValue()) {
            bodyBuilder.putInt(24, 1);
        } else {
            bodyBuilder.putInt(24, 0);
        }
        return bodyBuilder;
    }
}
