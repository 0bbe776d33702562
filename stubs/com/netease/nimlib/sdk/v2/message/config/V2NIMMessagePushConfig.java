// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessagePushConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

import java.util.List;

public class V2NIMMessagePushConfig {
    public List<String> getForcePushAccountIds() {
        return null;
    }
    public String getForcePushContent() {
        return null;
    }
    public String getPushContent() {
        return null;
    }
    public String getPushPayload() {
        return null;
    }
    public boolean isForcePush() {
        return false;
    }
    public boolean isPushEnabled() {
        return false;
    }
    public boolean isPushNickEnabled() {
        return false;
    }
    public static class V2NIMMessagePushConfigBuilder {
        public Object build() {
            return null;
        }
        public static V2NIMMessagePushConfig.V2NIMMessagePushConfigBuilder builder() {
            // builder() returns null in this stub and build() returns null too, so no push
            // configuration can be built here; the SDK returns a chainable builder and a filled-in
            // V2NIMMessagePushConfig.
            return null;
        }
        public void withContent(String string) {
        }
        public void withForcePush(boolean b) {
        }
        public void withForcePushAccountIds(Object object) {
        }
        public void withForcePushContent(String string) {
        }
        public void withPayload(String string) {
        }
        public void withPushEnabled(boolean b) {
        }
        public void withPushNickEnabled(boolean b) {
        }
    }
}
