// Plain stand-in of the IM SDK's response (com.netease.nimlib.biz.e.a_2); the SDK is not served.
package com.netease.nimlib.biz.e;

/** Holds the result code it is given; 200 is success. */
public class a_2 {
    private final int code;

    public a_2(int code) {
        this.code = code;
    }

    public boolean n() {
        return code == 200;
    }

    public int r() {
        return code;
    }
}
