// Plain stand-in of the IM SDK class com.netease.nimlib.NimSessionHelper: only the members the first commit's files call.
package com.netease.nimlib;

public class NimSessionHelper {
    public static void prepare(Object object, String string) {
    }
}
