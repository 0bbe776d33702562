// Plain stand-in of the IM SDK's error answer helper (android.support.v4.media.c); the SDK is not served.
package android.support.v4.media;

import com.netease.nimlib.h.l_2;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

public final class c {
    private c() {
    }

    /** Answers the handle with the error. */
    public static void o(V2NIMErrorCode code, l_2 handle, String message) {
        handle.b(code.getCode(), message).o();
    }
}
