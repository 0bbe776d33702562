// Plain stand-in of the IM SDK's team receipt query (com.netease.nimlib.biz.d.m.e_2); the SDK is not served.
package com.netease.nimlib.biz.d.m;

import java.util.List;

/** Holds the messages it is given. */
public class e_2 extends com.netease.nimlib.biz.d.a_2 {
    private final List<?> messages;

    public e_2(List<?> messages) {
        this.messages = messages;
    }
}
