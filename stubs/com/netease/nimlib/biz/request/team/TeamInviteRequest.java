// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamInviteRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class TeamInviteRequest extends BaseRequest {
    public void setInvitees(List<String> list) {
    }
    public void setPostscript(String string) {
    }
    public int setServerExtension(String string) {
        return 0;
    }
    public void setTeamId(String string) {
    }
}
