// Plain stand-in of the IM SDK class com.netease.nimlib.v2.ai.RagListCodec: only the members the first commit's files call.
package com.netease.nimlib.v2.ai;

public class RagListCodec {
    public static Object decode(String string) {
        return null;
    }
    public static Object encode(Object object) {
        return null;
    }
}
