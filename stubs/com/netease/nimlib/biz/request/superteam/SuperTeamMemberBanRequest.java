// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamMemberBanRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamMemberBanRequest extends BaseRequest {
    public SuperTeamMemberBanRequest() {
    }
    public SuperTeamMemberBanRequest(String string, Object object, boolean b) {
    }
}
