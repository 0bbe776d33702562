// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamMemberBanRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

public class SuperTeamMemberBanRequest {
    public SuperTeamMemberBanRequest() {
    }
    public SuperTeamMemberBanRequest(String string, Object object, boolean b) {
    }
}
