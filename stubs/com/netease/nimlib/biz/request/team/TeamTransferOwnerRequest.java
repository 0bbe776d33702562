// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamTransferOwnerRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamTransferOwnerRequest extends BaseRequest {
    public TeamTransferOwnerRequest() {
    }
    public TeamTransferOwnerRequest(String string, String string2, boolean b) {
    }
}
