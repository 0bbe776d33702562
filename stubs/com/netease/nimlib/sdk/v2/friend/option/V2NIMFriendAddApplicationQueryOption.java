// Plain stand-in of the IM SDK's friend application query option (com.netease.nimlib.sdk.v2.friend.option.V2NIMFriendAddApplicationQueryOption); the SDK is not served.
package com.netease.nimlib.sdk.v2.friend.option;

public class V2NIMFriendAddApplicationQueryOption {
}
