// Plain stand-in of the IM SDK class com.netease.nimlib.v2.t.a.e_2 (not served): a team member as the V2 API hands it out.
package com.netease.nimlib.v2.t.a;

import com.netease.nimlib.team.g_2;

public class e_2 {
    private final g_2 member;

    private e_2(g_2 member) {
        this.member = member;
    }

    public static e_2 a(g_2 member) {
        return new e_2(member);
    }
}
