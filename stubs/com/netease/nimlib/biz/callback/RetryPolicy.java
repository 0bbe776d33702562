// Plain stand-in of the IM SDK class com.netease.nimlib.biz.callback.RetryPolicy: only the members the first commit's files call.
package com.netease.nimlib.biz.callback;

public class RetryPolicy {
    public RetryPolicy() {
    }
    public RetryPolicy(int i, int i2) {
    }
}
