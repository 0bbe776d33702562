// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupService: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.conversation;

import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import java.util.List;

public interface V2NIMConversationGroupService {
    void addConversationGroupListener(V2NIMConversationGroupListener v2NIMConversationGroupListener);
    void addConversationsToGroup(String string, List<String> list, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void createConversationGroup(String string, String string2, List<String> list, V2NIMSuccessCallback<V2NIMConversationGroupResult> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void deleteConversationGroup(String string, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void getConversationGroup(String string, V2NIMSuccessCallback<V2NIMConversationGroup> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void getConversationGroupList(V2NIMSuccessCallback<List<V2NIMConversationGroup>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void getConversationGroupListByIds(List<String> list, V2NIMSuccessCallback<List<V2NIMConversationGroup>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void removeConversationGroupListener(V2NIMConversationGroupListener v2NIMConversationGroupListener);
    void removeConversationsFromGroup(String string, List<String> list, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
    void updateConversationGroup(String string, String string2, String string3, V2NIMSuccessCallback<Void> v2NIMSuccessCallback, V2NIMFailureCallback v2NIMFailureCallback);
}
