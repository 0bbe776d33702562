// Plain stand-in of the IM SDK's friend (com.netease.nimlib.sdk.v2.friend.V2NIMFriend); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend;

public interface V2NIMFriend {
}
