// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamInviteRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class SuperTeamInviteRequest extends BaseRequest {
    public void setInvitees(List<String> list) {
    }
    public void setPostscript(String string) {
    }
    public void setTeamId(String string) {
    }
}
