// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamUpdateRoleRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class TeamUpdateRoleRequest extends BaseRequest {
    public TeamUpdateRoleRequest() {
    }
    public TeamUpdateRoleRequest(String string, List<String> list, boolean b) {
    }
}
