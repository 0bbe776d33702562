// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.notification.V2NIMCustomNotification: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.notification;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationAntispamConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig;
import com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationRouteConfig;

public interface V2NIMCustomNotification {
    V2NIMNotificationAntispamConfig getAntispamConfig();
    String getContent();
    V2NIMConversationType getConversationType();
    V2NIMNotificationConfig getNotificationConfig();
    V2NIMNotificationPushConfig getPushConfig();
    String getReceiverId();
    V2NIMNotificationRouteConfig getRouteConfig();
    String getSenderId();
    long getTimestamp();
}
