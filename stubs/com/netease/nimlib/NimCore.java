// Plain stand-in of the IM SDK class com.netease.nimlib.NimCore: only the members the first commit's files call.
package com.netease.nimlib;

public class NimCore {
    public static String getAppKey() {
        return null;
    }
    public static Object getContext() {
        return null;
    }
    public static boolean isDbReady() {
        return false;
    }
    public static boolean isEnableV2CloudConversation() {
        return false;
    }
    public static boolean isInitialized() {
        return false;
    }
    public static boolean isMixStoreForced() {
        return false;
    }
    public static boolean isSdkReady() {
        return false;
    }
    public static boolean isV2ConversationEnabled() {
        return false;
    }
    public static boolean isV2Enabled() {
        return false;
    }
}
