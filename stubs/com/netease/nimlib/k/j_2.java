// Plain stand-in of the IM SDK class com.netease.nimlib.k.j_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.k;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.List;

public class j_2 {
    public static Object d(List<String> labels, IMMessage message) {
        return null;
    }
}
