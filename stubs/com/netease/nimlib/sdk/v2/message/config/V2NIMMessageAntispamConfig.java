// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageAntispamConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageAntispamConfig {
    public String getAntispamBusinessId() {
        return null;
    }
    public Object getAntispamCheating() {
        return null;
    }
    public String getAntispamCustomMessage() {
        return null;
    }
    public String getAntispamExtension() {
        return null;
    }
    public boolean isAntispamEnabled() {
        return false;
    }
    public static class V2NIMMessageAntispamConfigBuilder {
        public Object build() {
            return null;
        }
        /**
         * builder() returns null in this stub, so a chain such as
         * builder().withAntispamEnabled(true).build() throws NullPointerException at the first
         * call; the SDK returns a new builder. The with methods here return void and build()
         * returns null, while the SDK's builder methods return the builder so calls can be
         * chained, and build() returns the configured object.
         */
        public static V2NIMMessageAntispamConfig.V2NIMMessageAntispamConfigBuilder builder() {
            return null;
        }
        public void withAntispamBusinessId(String string) {
        }
        public void withAntispamCheating(Object object) {
        }
        public void withAntispamCheating(String string) {
        }
        public void withAntispamCustomMessage(String string) {
        }
        public void withAntispamEnabled(boolean b) {
        }
        public void withAntispamExtension(Object object) {
        }
        public void withAntispamExtension(String string) {
        }
    }
}
