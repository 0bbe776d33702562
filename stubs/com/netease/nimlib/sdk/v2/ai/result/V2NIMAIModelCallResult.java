// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.ai.result.V2NIMAIModelCallResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.ai.result;

public class V2NIMAIModelCallResult {
}
