// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.result.NIMAIModelStreamCallResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.result;

public class NIMAIModelStreamCallResult {
}
