// Plain stand-in of the IM SDK class com.netease.nimlib.v2.ai.event.V2ModelCallEvent: only the members the first commit's files call.
package com.netease.nimlib.v2.ai.event;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;

public class V2ModelCallEvent {
    public V2ModelCallEvent() {
    }
    public V2ModelCallEvent(NIMAIModelCallResult nIMAIModelCallResult) {
    }
}
