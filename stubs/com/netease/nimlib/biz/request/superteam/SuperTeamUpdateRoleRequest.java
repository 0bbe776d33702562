// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamUpdateRoleRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import java.util.List;

public class SuperTeamUpdateRoleRequest {
    public SuperTeamUpdateRoleRequest() {
    }
    public SuperTeamUpdateRoleRequest(String string, List<String> list, boolean b) {
    }
}
