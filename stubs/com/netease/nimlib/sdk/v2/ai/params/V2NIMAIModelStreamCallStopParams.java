// Plain stand-in of the IM SDK's stop-stream parameters (com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams); the SDK is not served.
package com.netease.nimlib.sdk.v2.ai.params;

public class V2NIMAIModelStreamCallStopParams {
}
