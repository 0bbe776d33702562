// Plain stand-in of the IM SDK class com.netease.nimlib.biz.BizDispatcher: only the members the first commit's files call.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.callback.BizCallback;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.modify.ModifyMessageRequest;
import com.netease.nimlib.biz.request.team.TeamCreateRequest;
import com.netease.nimlib.biz.request.team.TeamDismissRequest;
import com.netease.nimlib.biz.request.team.TeamKickRequest;
import com.netease.nimlib.biz.request.team.TeamLeaveRequest;
import com.netease.nimlib.biz.request.team.TeamMemberListRequest;
import com.netease.nimlib.biz.request.team.TeamUpdateInfoRequest;
import com.netease.nimlib.biz.request.thread.QueryThreadTalkHistoryRequest;

public class BizDispatcher {
    /**
     * Always gives null in this stub, so any call made on its result throws NullPointerException,
     * whereas the SDK's getInstance gives a dispatcher object.
     */
    public static BizDispatcher getInstance() {
        return null;
    }
    public Object notifyDisconnect(int i, String string) {
        return null;
    }
    public void notifyKickedOut() {
    }
    public Object notifyLoginResult(int i) {
        return null;
    }
    public void send(BizCallback bizCallback) {
    }
    public void send(BaseRequest baseRequest) {
    }
    public void send(ModifyMessageRequest modifyMessageRequest) {
    }
    public void send(QueryThreadTalkHistoryRequest queryThreadTalkHistoryRequest) {
    }
    public void sendRequest(BaseRequest baseRequest) {
    }
    public void sendRequest(TeamCreateRequest teamCreateRequest) {
    }
    public void sendRequest(TeamDismissRequest teamDismissRequest) {
    }
    public void sendRequest(TeamKickRequest teamKickRequest) {
    }
    public void sendRequest(TeamLeaveRequest teamLeaveRequest) {
    }
    public void sendRequest(TeamMemberListRequest teamMemberListRequest) {
    }
    public void sendRequest(TeamUpdateInfoRequest teamUpdateInfoRequest) {
    }
    public void sendWithCallback(BizCallback bizCallback) {
    }
    public void sendWithCallback(Object object) {
    }
    public Object setCurrentAccount(String string) {
        return null;
    }
}
