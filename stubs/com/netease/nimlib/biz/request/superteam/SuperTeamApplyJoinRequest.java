// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamApplyJoinRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

public class SuperTeamApplyJoinRequest {
    public SuperTeamApplyJoinRequest() {
    }
    public SuperTeamApplyJoinRequest(String string, String string2) {
    }
}
