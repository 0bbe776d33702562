// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.query.PendingMemberKey: only the members the first commit's files call.
package com.netease.nimlib.v2.team.query;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public class PendingMemberKey {
    public PendingMemberKey() {
    }
    public PendingMemberKey(String string, V2NIMTeamType v2NIMTeamType) {
    }
}
