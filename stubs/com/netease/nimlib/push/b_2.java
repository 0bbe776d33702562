// Plain stand-in of the IM SDK class com.netease.nimlib.push.b_2 (not served): only the members that code in this tree calls.
package com.netease.nimlib.push;

import com.netease.nimlib.push.net.lbs.b;

public class b_2 {
    public static void d(b target, boolean netCheckResult) {
    }
}
