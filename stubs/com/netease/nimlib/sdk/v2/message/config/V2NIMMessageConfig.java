// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageConfig {
    public boolean isHistoryEnabled() {
        return false;
    }
    public boolean isLastMessageUpdateEnabled() {
        return false;
    }
    public boolean isOfflineEnabled() {
        return false;
    }
    public boolean isOnlineSyncEnabled() {
        return false;
    }
    public boolean isReadReceiptEnabled() {
        return false;
    }
    public boolean isRoamingEnabled() {
        return false;
    }
    public boolean isUnreadEnabled() {
        return false;
    }
    public static class V2NIMMessageConfigBuilder {
        public Object build() {
            return null;
        }
        /**
         * builder() and build() both return null in this stub, and the with methods ignore their
         * arguments and return void; the SDK returns a real builder whose with calls chain and
         * whose build() yields a V2NIMMessageConfig.
         */
        public static V2NIMMessageConfig.V2NIMMessageConfigBuilder builder() {
            return null;
        }
        public void withHistoryEnabled(boolean b) {
        }
        public void withLastMessageUpdateEnabled(boolean b) {
        }
        public void withOfflineEnabled(boolean b) {
        }
        public void withOnlineSyncEnabled(boolean b) {
        }
        public void withReadReceiptEnabled(boolean b) {
        }
        public void withRoamingEnabled(boolean b) {
        }
        public void withUnreadEnabled(boolean b) {
        }
    }
}
