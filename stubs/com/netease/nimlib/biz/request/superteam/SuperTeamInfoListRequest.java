// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamInfoListRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import java.util.List;

public class SuperTeamInfoListRequest {
    public SuperTeamInfoListRequest() {
    }
    public SuperTeamInfoListRequest(List<Long> list) {
    }
}
