// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamTransferOwnerRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

public class TeamTransferOwnerRequest {
    public TeamTransferOwnerRequest() {
    }
    public TeamTransferOwnerRequest(String string, String string2, boolean b) {
    }
}
