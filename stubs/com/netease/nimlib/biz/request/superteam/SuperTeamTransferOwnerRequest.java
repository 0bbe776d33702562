// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamTransferOwnerRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

public class SuperTeamTransferOwnerRequest {
    public SuperTeamTransferOwnerRequest() {
    }
    public SuperTeamTransferOwnerRequest(String string, String string2, boolean b) {
    }
}
