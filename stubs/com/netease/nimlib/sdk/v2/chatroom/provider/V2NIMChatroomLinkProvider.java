// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.provider;

import com.netease.nimlib.push.net.lbs.LinkAddress;

public interface V2NIMChatroomLinkProvider {
    LinkAddress getLinkAddress(Object object, Object object2);
}
