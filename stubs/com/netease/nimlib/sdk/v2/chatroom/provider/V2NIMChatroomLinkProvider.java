// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.chatroom.provider;

import java.util.List;

public interface V2NIMChatroomLinkProvider {
    List<String> getLinkAddress(String string, String string2);
}
