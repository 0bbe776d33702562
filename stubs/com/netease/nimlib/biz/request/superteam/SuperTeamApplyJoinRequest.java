// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamApplyJoinRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamApplyJoinRequest extends BaseRequest {
    public SuperTeamApplyJoinRequest() {
    }
    public SuperTeamApplyJoinRequest(String string, String string2) {
    }
}
