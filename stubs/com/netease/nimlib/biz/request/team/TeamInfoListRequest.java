// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.team.TeamInfoListRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.team;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.List;

public class TeamInfoListRequest extends BaseRequest {
    public TeamInfoListRequest() {
    }
    public TeamInfoListRequest(List<Long> list) {
    }
}
