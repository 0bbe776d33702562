// Plain stand-in of the IM SDK class com.netease.nimlib.session.ClientExtension: only the members the first commit's files call.
package com.netease.nimlib.session;

public class ClientExtension {
    public static Object fromJson(String string) {
        return null;
    }
    public Object toJson() {
        return null;
    }
}
