// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.store.ChatRoomStore: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.store;

public class ChatRoomStore {
    public long getExpiration() {
        return 0;
    }
    public boolean isMixStoreEnable() {
        return false;
    }
    public void setAbtestIntervalFlag(Object object) {
    }
    public void setExpiration(long l) {
    }
    public Object setMixStoreEnable(Object object) {
        return null;
    }
}
