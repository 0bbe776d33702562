// Plain stand-in of the IM SDK's friend application (com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend;

public interface V2NIMFriendAddApplication {
}
