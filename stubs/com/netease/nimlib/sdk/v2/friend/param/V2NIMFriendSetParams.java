// Plain stand-in of the IM SDK's friend-info parameters (com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendSetParams); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendSetParams {
}
