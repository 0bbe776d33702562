// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.params.V2NIMTeamInviteParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.params;

import java.util.List;

public class V2NIMTeamInviteParams {
    public List<String> getInviteeAccountIds() {
        return null;
    }
    public String getPostscript() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
