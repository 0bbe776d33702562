// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.BizResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response;

import com.netease.nimlib.chatroom.base.ChatroomRequest;
import com.netease.nimlib.push.packet.field.FieldMap;
import com.netease.nimlib.v2.chatroom.Chatroom;

/**
 * Getters return fixed null, 0 or false, so isSuccess stays false; setChatroom is ignored.
 */
public class BizResponse {
    public FieldMap getPacket() {
        return null;
    }
    public ChatroomRequest getRequest() {
        return null;
    }
    public int getResCode() {
        return 0;
    }
    public int getResultCode() {
        return 0;
    }
    public boolean isSuccess() {
        return false;
    }
    public void setChatroom(Chatroom chatroom) {
    }
    public boolean shouldHandle() {
        return false;
    }
    public static class Result {
        public static BizResponse.Result create(Object object, Object object2) {
            return null;
        }
    }
}
