// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.ai.V2NIMAIListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.ai;

import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult;
import com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelStreamCallResult;

public interface V2NIMAIListener {
    void onProxyAIModelCall(V2NIMAIModelCallResult v2NIMAIModelCallResult);
    void onProxyAIModelStreamCall(V2NIMAIModelStreamCallResult v2NIMAIModelStreamCallResult);
}
