// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRobotConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRobotConfig {
    public String getAccountId() {
        return null;
    }
    public String getCustomContent() {
        return null;
    }
    public Object getFunction() {
        return null;
    }
    public Object getTopic() {
        return null;
    }
    public static class V2NIMMessageRobotConfigBuilder {
        public Object build() {
            return null;
        }
        public static V2NIMMessageRobotConfig.V2NIMMessageRobotConfigBuilder builder() {
            // builder() returns null in this stub and every with method drops its argument; the
            // SDK's builder keeps the values and build() returns a V2NIMMessageRobotConfig.
            return null;
        }
        public void withAccountId(String string) {
        }
        public void withCustomContent(String string) {
        }
        public void withFunction(String string) {
        }
        public void withTopic(String string) {
        }
    }
}
