// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.symmetry.SymmetryType: only the members the first commit's files call.
package com.netease.nimlib.push.packet.symmetry;

public class SymmetryType {
    public static SymmetryType value(int i) {
        return null;
    }
}
