// Plain stand-in of the IM SDK's friend application page result (com.netease.nimlib.sdk.v2.friend.result.V2NIMFriendAddApplicationResult); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend.result;

public interface V2NIMFriendAddApplicationResult {
}
