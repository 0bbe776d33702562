// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamMemberListRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

/**
 * Every constructor and setter here ignores its arguments and keeps nothing.
 */
public class TeamMemberListRequest extends BaseRequest {
    public TeamMemberListRequest() {
    }
    public TeamMemberListRequest(String string, V2NIMTeamType v2NIMTeamType, V2NIMTeamMemberRoleQueryType v2NIMTeamMemberRoleQueryType, Boolean booleanValue, String string2, Object object, Object object2) {
    }
    public TeamMemberListRequest(String string, V2NIMTeamType v2NIMTeamType, Object object, Object object2, Object object3, Object object4, Object object5) {
    }
    public void setResponseHandle(ResponseHandle responseHandle) {
    }
    public void setV2Request(boolean b) {
    }
}
