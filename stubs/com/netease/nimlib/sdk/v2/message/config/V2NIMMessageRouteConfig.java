// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.config.V2NIMMessageRouteConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.config;

public class V2NIMMessageRouteConfig {
    public Object getRouteEnvironment() {
        return null;
    }
    public boolean isRouteEnabled() {
        return false;
    }
    public static class V2NIMMessageRouteConfigBuilder {
        public Object build() {
            return null;
        }
        public static V2NIMMessageRouteConfig.V2NIMMessageRouteConfigBuilder builder() {
            // builder() returns null in this stub, and the with setters ignore their input; the
            // SDK's builder keeps the values and build() returns a V2NIMMessageRouteConfig.
            return null;
        }
        public void withRouteEnabled(boolean b) {
        }
        public void withRouteEnabled(Object object) {
        }
        public void withRouteEnvironment(Object object) {
        }
        public void withRouteEnvironment(String string) {
        }
    }
}
