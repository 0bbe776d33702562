// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamInvitorRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.LinkedList;

public class TeamInvitorRequest extends BaseRequest {
    public TeamInvitorRequest() {
    }
    public TeamInvitorRequest(String string, LinkedList<String> linkedList) {
    }
    public String getTeamId() {
        return null;
    }
}
