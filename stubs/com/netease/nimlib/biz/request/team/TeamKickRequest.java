// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamKickRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class TeamKickRequest extends BaseRequest {
    public void setAccountIds(List<String> list) {
    }
    public void setResponseHandle(Object object) {
    }
    public void setTeamId(String string) {
    }
    public void setV2Request(boolean b) {
    }
}
