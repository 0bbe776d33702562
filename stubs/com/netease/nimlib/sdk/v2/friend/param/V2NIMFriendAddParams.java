// Plain stand-in of the IM SDK's add-friend parameters (com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendAddParams); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendAddParams {
}
