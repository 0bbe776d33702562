// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamTransferOwnerRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamTransferOwnerRequest extends BaseRequest {
    public SuperTeamTransferOwnerRequest() {
    }
    public SuperTeamTransferOwnerRequest(String string, String string2, boolean b) {
    }
}
