// Plain stand-in of the IM SDK's state task (com.netease.nimlib.v2.u.a.b); the SDK is not served.
package com.netease.nimlib.v2.u.a;

/** Nothing in this app runs it: a plain body. */
public class b {
    public static void a(b target, boolean flag) {
    }
}
