// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversationgroup.BaseV2Service: only the members the first commit's files call.
package com.netease.nimlib.v2.conversationgroup;

import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.v2.team.model.JoinActionInfoResult;
import java.util.List;

public class BaseV2Service {
    public boolean checkApiUseValid(String string) {
        return false;
    }
    public boolean checkServiceAvailable(String string) {
        return false;
    }
    public boolean checkV2ModeValid(String string, String string2) {
        return false;
    }
    public ResponseHandle getResponseHandle() {
        return null;
    }
    public Object getTransaction() {
        return null;
    }
    public boolean isServiceUnavailable(String string) {
        return false;
    }
    public void notifyFailure(Object object, Object object2) {
    }
    public void notifyFailure(Object object, String string) {
    }
    public void notifySuccess(JoinActionInfoResult joinActionInfoResult) {
    }
    public void notifySuccess(List<V2NIMTeam> list) {
    }
    public ResponseHandle obtainResponseHandle() {
        return null;
    }
    public void replyError(Object object, String string) {
    }
    public void replyFailure(ResponseHandle responseHandle, Object object, String string) {
    }
    public void replyFailure(Object object, Object object2, Object object3) {
    }
    public void replySuccess(ResponseHandle responseHandle, Object result) {
    }
    public void replySuccess(V2NIMThreadMessageListResult v2NIMThreadMessageListResult) {
    }
}
