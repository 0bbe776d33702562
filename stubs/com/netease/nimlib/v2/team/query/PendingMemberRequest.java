// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.query.PendingMemberRequest: only the members the first commit's files call.
package com.netease.nimlib.v2.team.query;

import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.List;

/** A request for team members by account id, with the handle that answers it. */
public class PendingMemberRequest {
    private final PendingMemberKey key;
    private final ResponseHandle responseHandle;
    private final List<String> accountIds;

    public PendingMemberRequest(PendingMemberKey key, ResponseHandle responseHandle, List<String> accountIds) {
        this.key = key;
        this.responseHandle = responseHandle;
        this.accountIds = accountIds;
    }
    public List<String> getAccountIds() {
        return accountIds;
    }
    public PendingMemberKey getKey() {
        return key;
    }
    public ResponseHandle getResponseHandle() {
        return responseHandle;
    }
    public String getTeamId() {
        return key.teamId;
    }
    public V2NIMTeamType getTeamType() {
        return key.teamType;
    }
}
