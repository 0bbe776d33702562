// Plain stand-in of the IM SDK's AI listener (com.netease.nimlib.sdk.v2.ai.V2NIMAIListener); the SDK is not served.
package com.netease.nimlib.sdk.v2.ai;

public interface V2NIMAIListener {
}
