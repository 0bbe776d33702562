// Plain stand-in of the IM SDK class com.netease.nimlib.v2.chatroom.response.ChatroomMemberResponse: only the members the first commit's files call.
package com.netease.nimlib.v2.chatroom.response;

import com.netease.nimlib.biz.response.BizResponse;
import org.json.JSONObject;

public class ChatroomMemberResponse extends BizResponse {
    public JSONObject getJsonObject() {
        return null;
    }
}
