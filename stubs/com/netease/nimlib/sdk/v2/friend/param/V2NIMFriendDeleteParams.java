// Plain stand-in of the IM SDK's delete-friend parameters (com.netease.nimlib.sdk.v2.friend.param.V2NIMFriendDeleteParams); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend.param;

public class V2NIMFriendDeleteParams {
}
