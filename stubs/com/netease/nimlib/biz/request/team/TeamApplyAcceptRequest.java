// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamApplyAcceptRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;

public class TeamApplyAcceptRequest extends BaseRequest {
    public TeamApplyAcceptRequest() {
    }
    public TeamApplyAcceptRequest(String string, String string2, Object object, boolean b) {
    }
    public TeamApplyAcceptRequest(String string, String string2, String string3, boolean b) {
    }
}
