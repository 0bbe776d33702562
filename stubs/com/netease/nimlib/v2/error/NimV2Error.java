// Plain stand-in of the IM SDK class com.netease.nimlib.v2.error.NimV2Error: only the members the first commit's files call.
package com.netease.nimlib.v2.error;

public class NimV2Error {
    public NimV2Error() {
    }
    public NimV2Error(int i) {
    }
}
