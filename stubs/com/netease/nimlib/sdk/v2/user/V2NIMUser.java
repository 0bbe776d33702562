// Plain stand-in of the IM SDK's user (com.netease.nimlib.sdk.v2.user.V2NIMUser); the SDK is not served.
package com.netease.nimlib.sdk.v2.user;

public interface V2NIMUser {
    String getName();
}
