// Plain stand-in of the IM SDK's AI user (com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser); the SDK is not served.
package com.netease.nimlib.sdk.v2.ai.model;

public interface V2NIMAIUser {
}
