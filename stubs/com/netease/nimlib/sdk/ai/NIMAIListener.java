// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.NIMAIListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai;

import com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult;
import com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult;

public interface NIMAIListener {
    void onProxyAIModelCall(NIMAIModelCallResult nIMAIModelCallResult);
    void onProxyAIModelStreamCall(NIMAIModelStreamCallResult nIMAIModelStreamCallResult);
}
