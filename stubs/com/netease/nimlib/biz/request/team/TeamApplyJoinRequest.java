// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamApplyJoinRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamApplyJoinRequest extends BaseRequest {
    public TeamApplyJoinRequest() {
    }
    public TeamApplyJoinRequest(String string, String string2) {
    }
}
