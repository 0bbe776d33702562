// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamLeaveRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamLeaveRequest extends BaseRequest {
    public void setResponseHandle(Object object) {
    }
    public void setTeamId(String string) {
    }
    public void setV2Request(boolean b) {
    }
}
