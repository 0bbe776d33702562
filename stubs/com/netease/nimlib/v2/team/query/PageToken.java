// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.query.PageToken: only the members the first commit's files call.
package com.netease.nimlib.v2.team.query;

import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;

public class PageToken {
    public PageToken() {
    }
    public PageToken(int i) {
    }
    public Object encode() {
        return null;
    }
    public String getCloudToken() {
        return null;
    }
    public V2NIMTeamMemberRoleQueryType getOffset() {
        return null;
    }
    public boolean isCloudToken() {
        return false;
    }
    public static PageToken parse(String string) {
        return null;
    }
}
