// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamMemberSyncRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamMemberSyncRequest extends BaseRequest {
    public void setTeamId(String string) {
    }
    public Object setTimetag(Object object) {
        return null;
    }
    public void setV2Request(boolean b) {
    }
}
