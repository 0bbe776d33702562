// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageQuickCommentPushConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageQuickCommentPushConfig {
}
