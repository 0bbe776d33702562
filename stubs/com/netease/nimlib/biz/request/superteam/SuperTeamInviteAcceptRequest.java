// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamInviteAcceptRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamInviteAcceptRequest extends BaseRequest {
    public SuperTeamInviteAcceptRequest() {
    }
    public SuperTeamInviteAcceptRequest(String string, String string2, Object object, boolean b) {
    }
    public SuperTeamInviteAcceptRequest(String string, String string2, String string3, boolean b) {
    }
}
