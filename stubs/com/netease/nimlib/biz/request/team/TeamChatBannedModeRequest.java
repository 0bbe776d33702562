// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamChatBannedModeRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

public class TeamChatBannedModeRequest {
    public TeamChatBannedModeRequest() {
    }
    public TeamChatBannedModeRequest(String string, Object object) {
    }
}
