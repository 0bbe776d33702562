// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamInviteAcceptRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamInviteAcceptRequest extends BaseRequest {
    public TeamInviteAcceptRequest() {
    }
    public TeamInviteAcceptRequest(String string, String string2, Object object, boolean b) {
    }
    public TeamInviteAcceptRequest(String string, String string2, String string3, boolean b) {
    }
}
