// Plain stand-in of the IM SDK's request task (com.netease.nimlib.biz.g.c); the SDK is not served.
package com.netease.nimlib.biz.g;

import com.netease.nimlib.biz.d.a_2;

/** A request and what to do with its response. */
public abstract class c {
    private final a_2 request;

    public c(a_2 request) {
        this.request = request;
    }

    public a_2 getRequest() {
        return request;
    }

    public abstract void a(com.netease.nimlib.biz.e.a_2 response);
}
