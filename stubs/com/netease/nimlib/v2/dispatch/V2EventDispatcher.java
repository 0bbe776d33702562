// Plain stand-in of the IM SDK class com.netease.nimlib.v2.dispatch.V2EventDispatcher: only the members the first commit's files call.
package com.netease.nimlib.v2.dispatch;

import com.netease.nimlib.v2.ai.event.V2ModelCallEvent;
import com.netease.nimlib.v2.ai.event.V2ModelStreamCallEvent;

public class V2EventDispatcher {
    public static void dispatch(V2ModelCallEvent v2ModelCallEvent) {
    }
    public static void dispatch(V2ModelStreamCallEvent v2ModelStreamCallEvent) {
    }
}
