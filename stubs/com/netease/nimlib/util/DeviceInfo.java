// Plain stand-in of the IM SDK class com.netease.nimlib.util.DeviceInfo: only the members the first commit's files call.
package com.netease.nimlib.util;

public class DeviceInfo {
    public static String getPhoneModel() {
        return null;
    }
    public static String getVersionRelease() {
        return null;
    }
}
