// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.enums;

public enum V2NIMTeamChatBannedMode {
    V2NIM_TEAM_CHAT_BANNED_MODE_BANNED_ALL;
    public Object getValue() {
        return null;
    }
}
