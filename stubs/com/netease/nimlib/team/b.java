// Plain stand-in of the IM SDK class com.netease.nimlib.team.b (not served): the team notify bits; no bit is read here, so teams are never muted.
package com.netease.nimlib.team;

public class b {
    public static boolean a(long bits) {
        return false;
    }

    public static boolean b(long bits) {
        return false;
    }
}
