// Plain stand-in of the IM SDK's friend listener (com.netease.nimlib.sdk.v2.friend.V2NIMFriendListener); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend;

public interface V2NIMFriendListener {
}
