// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.query.PendingMemberRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.team.query;

import com.netease.nimlib.invocation.ResponseHandle;
import java.util.List;

public class PendingMemberRequest {
    public PendingMemberRequest() {
    }
    public PendingMemberRequest(PendingMemberKey pendingMemberKey, ResponseHandle responseHandle, List<String> list) {
    }
    public Object getAccountIds() {
        return null;
    }
    public PendingMemberKey getKey() {
        return null;
    }
    public ResponseHandle getResponseHandle() {
        return null;
    }
    public String getTeamId() {
        return null;
    }
    public String getTeamType() {
        return null;
    }
}
