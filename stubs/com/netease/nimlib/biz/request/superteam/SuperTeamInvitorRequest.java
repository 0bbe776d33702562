// Plain stand-in of the IM SDK class com.netease.nimlib.biz.request.superteam.SuperTeamInvitorRequest: only the members the first commit's files call.
package com.netease.nimlib.biz.request.superteam;

import com.netease.nimlib.biz.request.BaseRequest;
import java.util.LinkedList;

public class SuperTeamInvitorRequest extends BaseRequest {
    public SuperTeamInvitorRequest() {
    }
    public SuperTeamInvitorRequest(String string, LinkedList<String> linkedList) {
    }
    public String getTeamId() {
        return null;
    }
}
