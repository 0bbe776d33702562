// Plain stand-in of the IM SDK's team receipt response (com.netease.nimlib.biz.e.m.a_2); the SDK is not served.
package com.netease.nimlib.biz.e.m;

import java.util.Set;

/** Holds the client ids it is given. */
public class a_2 extends com.netease.nimlib.biz.e.a_2 {
    private final Set<String> clientIds;

    public a_2(int code, Set<String> clientIds) {
        super(code);
        this.clientIds = clientIds;
    }

    public Set<String> a() {
        return clientIds;
    }
}
