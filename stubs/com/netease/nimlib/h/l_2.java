// Plain stand-in of the IM SDK's call response handle (com.netease.nimlib.h.l_2); the SDK is not served.
package com.netease.nimlib.h;

/** Holds the error or the result a call answers with; o() delivers it, to no one here. */
public class l_2 {
    private int code;
    private String message;
    private Object result;

    public l_2 b(int code, String message) {
        this.code = code;
        this.message = message;
        return this;
    }

    public l_2 d(Object result) {
        this.result = result;
        return this;
    }

    public void o() {
    }
}
