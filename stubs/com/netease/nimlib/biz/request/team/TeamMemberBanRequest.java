// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamMemberBanRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamMemberBanRequest extends BaseRequest {
    public TeamMemberBanRequest() {
    }
    public TeamMemberBanRequest(String string, String string2, boolean b) {
    }
}
