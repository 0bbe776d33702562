// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamMemberSyncRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

public class SuperTeamMemberSyncRequest {
    public void setTeamId(String string) {
    }
    public Object setTimetag(Object object) {
        return null;
    }
    public void setV2Request(boolean b) {
    }
}
