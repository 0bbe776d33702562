// Plain stand-in of the IM SDK class com.netease.nimlib.env.EnvUtils: only the members the first commit's files call.
package com.netease.nimlib.env;

public class EnvUtils {
    public static boolean isTestEnv() {
        return false;
    }
}
