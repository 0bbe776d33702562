// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.notification.config.V2NIMNotificationPushConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.notification.config;

public class V2NIMNotificationPushConfig {
}
