// Plain stand-in of the IM SDK's request (com.netease.nimlib.biz.d.a_2); the SDK is not served.
package com.netease.nimlib.biz.d;

public class a_2 {
    private boolean retry;

    public void b(boolean retry) {
        this.retry = retry;
    }
}
