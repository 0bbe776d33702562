// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamChatBannedModeRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamChatBannedModeRequest extends BaseRequest {
    public TeamChatBannedModeRequest() {
    }
    public TeamChatBannedModeRequest(String string, Object object) {
    }
}
