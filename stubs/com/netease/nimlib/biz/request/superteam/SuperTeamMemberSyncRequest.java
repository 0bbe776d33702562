// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamMemberSyncRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;

public class SuperTeamMemberSyncRequest extends BaseRequest {
    public void setTeamId(String string) {
    }
    public Object setTimetag(Object object) {
        return null;
    }
    public void setV2Request(boolean b) {
    }
}
