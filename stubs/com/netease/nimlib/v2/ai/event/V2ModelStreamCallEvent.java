// Plain stand-in of the IM SDK class com.netease.nimlib.v2.ai.event.V2ModelStreamCallEvent: only the members the first commit's files call.
package com.netease.nimlib.v2.ai.event;

import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

public class V2ModelStreamCallEvent {
    public V2ModelStreamCallEvent() {
    }
    public V2ModelStreamCallEvent(NIMAIModelStreamCallResult nIMAIModelStreamCallResult) {
    }
}
