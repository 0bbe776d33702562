// Plain stand-in of the IM SDK's AI model call parameters (com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams); the SDK is not served.
package com.netease.nimlib.sdk.v2.ai.params;

public class V2NIMProxyAIModelCallParams {
}
