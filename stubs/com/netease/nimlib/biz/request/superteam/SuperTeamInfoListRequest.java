// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamInfoListRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class SuperTeamInfoListRequest extends BaseRequest {
    public SuperTeamInfoListRequest() {
    }
    public SuperTeamInfoListRequest(List<Long> list) {
    }
}
