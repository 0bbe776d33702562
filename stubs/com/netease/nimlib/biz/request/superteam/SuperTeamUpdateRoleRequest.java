// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamUpdateRoleRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class SuperTeamUpdateRoleRequest extends BaseRequest {
    public SuperTeamUpdateRoleRequest() {
    }
    public SuperTeamUpdateRoleRequest(String string, List<String> list, boolean b) {
    }
}
