// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.asymmetric.AsymmetricType: only the members the first commit's files call.
package com.netease.nimlib.push.packet.asymmetric;

public class AsymmetricType {
    public static AsymmetricType value(int i) {
        return null;
    }
}
