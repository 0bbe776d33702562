// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.query.PendingMemberKey: only the members the first commit's files call.
package com.netease.nimlib.v2.team.query;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

import java.util.Objects;

/** The team whose member fetch a request waits for: equal for the same team id and type. */
public class PendingMemberKey {
    final String teamId;
    final V2NIMTeamType teamType;

    public PendingMemberKey(String teamId, V2NIMTeamType teamType) {
        this.teamId = teamId;
        this.teamType = teamType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PendingMemberKey && Objects.equals(teamId, ((PendingMemberKey) o).teamId)
                && teamType == ((PendingMemberKey) o).teamType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(teamId, teamType);
    }

    @Override
    public String toString() {
        return teamType + "/" + teamId;
    }
}
