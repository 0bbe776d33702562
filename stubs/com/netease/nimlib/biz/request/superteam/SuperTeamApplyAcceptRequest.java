// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamApplyAcceptRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamApplyAcceptRequest extends BaseRequest {
    public SuperTeamApplyAcceptRequest() {
    }
    public SuperTeamApplyAcceptRequest(String string, String string2, Object object, boolean b) {
    }
    public SuperTeamApplyAcceptRequest(String string, String string2, String string3, boolean b) {
    }
}
