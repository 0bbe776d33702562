// Plain stand-in of the IM SDK's argument check (com.netease.nimlib.v2.p.a_2); the SDK is not served.
package com.netease.nimlib.v2.p;

import com.netease.nimlib.h.l_2;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;

import java.util.Collection;

/** Each check answers whether the argument is set; when it is not, the handle (if any) is answered with an error. */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(l_2 handle, Object value) {
        boolean set = value != null && !(value instanceof String && ((String) value).isEmpty())
                && !(value instanceof Collection && ((Collection<?>) value).isEmpty());
        if (!set && handle != null) {
            handle.b(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "parameter is empty").o();
        }
        return set;
    }
}
