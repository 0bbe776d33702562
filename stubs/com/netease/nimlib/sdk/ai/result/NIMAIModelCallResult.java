// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.ai.result.NIMAIModelCallResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.ai.result;

public class NIMAIModelCallResult {
}
