// Plain stand-in of the IM SDK's team receipt request (com.netease.nimlib.biz.d.m.a_2); the SDK is not served.
package com.netease.nimlib.biz.d.m;

import android.util.Pair;

import java.util.List;

/** Holds the team ids and server ids it is given. */
public class a_2 extends com.netease.nimlib.biz.d.a_2 {
    private final List<Pair<String, Long>> pairs;

    public a_2(List<Pair<String, Long>> pairs) {
        this.pairs = pairs;
    }
}
