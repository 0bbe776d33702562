// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamChatBannedModeRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamChatBannedModeRequest extends BaseRequest {
    public SuperTeamChatBannedModeRequest() {
    }
    public SuperTeamChatBannedModeRequest(String string, Object object) {
    }
}
