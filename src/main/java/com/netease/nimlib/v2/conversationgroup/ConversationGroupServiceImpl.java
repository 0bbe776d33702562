/*
 * Exposes conversation-group operations and listener registration: creating, deleting and updating
 * groups, fetching one group, all groups or groups by id, and adding conversations to or removing
 * them from a group. Each operation follows the same path. It first calls isServiceUnavailable,
 * then validates its arguments in a fixed order. On the first bad argument it logs the problem and
 * calls notifyFailure with the invalid-parameter code. Otherwise it builds a protocol request,
 * attaches the value of getTransaction and hands the request to the BizDispatcher singleton.
 * Listener registration takes a different path: it goes straight to
 * ConversationGroupNotificationCenter and is gated by the V2 mode check and the cloud conversation
 * switch in NimCore.
 */
package com.netease.nimlib.v2.conversationgroup;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.core.wrapper.NimLogger;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupListener;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupResult;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationGroupService;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversationGroup;
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMConversationOperationResult;
import com.netease.nimlib.v2.event.ConversationGroupNotificationCenter;
import com.netease.nimlib.v2.protocol.request.AddConversationsToGroupRequest;
import com.netease.nimlib.v2.protocol.request.CreateConversationGroupRequest;
import com.netease.nimlib.v2.protocol.request.DeleteConversationGroupRequest;
import com.netease.nimlib.v2.protocol.request.GetConversationGroupListByIdsRequest;
import com.netease.nimlib.v2.protocol.request.GetConversationGroupListRequest;
import com.netease.nimlib.v2.protocol.request.GetConversationGroupRequest;
import com.netease.nimlib.v2.protocol.request.RemoveConversationsFromGroupRequest;
import com.netease.nimlib.v2.protocol.request.UpdateConversationGroupRequest;

import java.util.List;

/**
 * 会话分组相关接口服务实现
 */
public class ConversationGroupServiceImpl extends BaseV2Service implements V2NIMConversationGroupService {
    /**
     * Serves as the tag for every log line here and is also passed to checkV2ModeValid.
     */
    private static final String TAG = "V2NIMConversationGroupService";

    /**
     * Registers a listener only when three checks pass in order: V2 mode via checkV2ModeValid, the
     * cloud conversation switch in NimCore, and a non-null listener. A failed check only logs an
     * error and returns; no failure is reported to the caller. The boolean from addListener is
     * written only to the debug log.
     */
    @Override
    public void addConversationGroupListener(@NonNull V2NIMConversationGroupListener listener) {
        if (!checkV2ModeValid(TAG, "addConversationGroupListener")) {
            NimLogger.error(TAG, "addConversationGroupListener checkV2ModeValid failed");
            return;
        }

        if (!NimCore.isEnableV2CloudConversation()) {
            NimLogger.error(TAG, "addConversationGroupListener enableV2CloudConversation not enable");
            return;
        }

        // @NonNull is only an annotation, so null can still arrive at runtime; this guard keeps it
        // out of the notification center.
        if (listener == null) {
            NimLogger.error(TAG, "addConversationGroupListener listener is null");
            return;
        }

        boolean result = ConversationGroupNotificationCenter.addListener(listener);

        NimLogger.debug(TAG, "addConversationGroupListener listener:" + listener + " result:" + result);
    }

    /**
     * Requires a non-empty groupId and a non-empty conversationIds list. The groupId is checked
     * first, so a call with both empty reports a single invalid-parameter failure and returns.
     */
    @Override
    public void addConversationsToGroup(@NonNull String groupId, @NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("addConversationsToGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            NimLogger.error(TAG, "addConversationsToGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // A null list and an empty list are treated alike. For example, an empty list stops here,
        // so no request is built with nothing to add.
        if (conversationIds == null || conversationIds.isEmpty()) {
            NimLogger.error(TAG, "addConversationsToGroup failed, conversationIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "addConversationsToGroup groupId:" + groupId + " conversationIds:" + conversationIds);

        BaseRequest baseRequest = new AddConversationsToGroupRequest(groupId, conversationIds);
        // Every request in this class gets the getTransaction value set before it is sent; keep
        // this order when adding another operation.
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * Only name is validated. serverExtension and conversationIds may be null or empty and are
     * passed to the request unchanged. For example, name "Work" with a null extension and no ids
     * still sends a request.
     */
    @Override
    public void createConversationGroup(@NonNull String name, String serverExtension, List<String> conversationIds, V2NIMSuccessCallback<V2NIMConversationGroupResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("createConversationGroup")) {
            return;
        }

        // TextUtils.isEmpty is true for both null and "", so either value for name ends here with
        // the invalid-parameter code.
        if (TextUtils.isEmpty(name)) {
            NimLogger.error(TAG, "createConversationGroup failed, name is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "createConversationGroup name:" + name + " serverExtension:" + serverExtension + " conversationIds:" + conversationIds);

        BaseRequest baseRequest = new CreateConversationGroupRequest(name, serverExtension, conversationIds);
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * Needs only a non-empty groupId; null and "" are both rejected before any request is built.
     */
    @Override
    public void deleteConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("deleteConversationGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            NimLogger.error(TAG, "deleteConversationGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "deleteConversationGroup groupId:" + groupId);

        BaseRequest baseRequest = new DeleteConversationGroupRequest(groupId);
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * Same validation shape as deleteConversationGroup: a single groupId that must be non-null and
     * non-empty.
     */
    @Override
    public void getConversationGroup(@NonNull String groupId, V2NIMSuccessCallback<V2NIMConversationGroup> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("getConversationGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            NimLogger.error(TAG, "getConversationGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "getConversationGroup groupId:" + groupId);

        BaseRequest baseRequest = new GetConversationGroupRequest(groupId);
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * Takes no arguments to validate, so once the availability check passes it always logs and
     * sends the request.
     */
    @Override
    public void getConversationGroupList(V2NIMSuccessCallback<List<V2NIMConversationGroup>> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("getConversationGroupList")) {
            return;
        }

        NimLogger.debug(TAG, "getConversationGroupList");

        BaseRequest baseRequest = new GetConversationGroupListRequest();
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * Rejects a null or empty id list, but the ids inside it are not checked. A list such as ["",
     * "g1"] is passed to the request as it is.
     */
    @Override
    public void getConversationGroupListByIds(@NonNull List<String> groupIds, V2NIMSuccessCallback<List<V2NIMConversationGroup>> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("getConversationGroupListByIds")) {
            return;
        }

        if (groupIds == null || groupIds.isEmpty()) {
            NimLogger.error(TAG, "getConversationGroupListByIds failed, groupIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "getConversationGroupListByIds groupIds:" + groupIds);

        BaseRequest baseRequest = new GetConversationGroupListByIdsRequest(groupIds);
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * Mirrors addConversationGroupListener, with the same three checks in the same order. The
     * boolean from removeListener, like the add result, is only logged.
     */
    @Override
    public void removeConversationGroupListener(@NonNull V2NIMConversationGroupListener listener) {
        if (!checkV2ModeValid(TAG, "removeConversationGroupListener")) {
            NimLogger.error(TAG, "removeConversationGroupListener checkV2ModeValid failed");
            return;
        }

        if (!NimCore.isEnableV2CloudConversation()) {
            NimLogger.error(TAG, "removeConversationGroupListener enableV2CloudConversation not enable");
            return;
        }

        // As in the add path, a null listener is stopped here despite the @NonNull annotation.
        if (listener == null) {
            NimLogger.error(TAG, "removeConversationGroupListener listener is null");
            return;
        }

        boolean result = ConversationGroupNotificationCenter.removeListener(listener);

        NimLogger.debug(TAG, "removeConversationGroupListener listener:" + listener + " result:" + result);
    }

    /**
     * Validates in the same order as addConversationsToGroup: groupId first, then the conversation
     * list, each rejected when null or empty.
     */
    @Override
    public void removeConversationsFromGroup(@NonNull String groupId, @NonNull List<String> conversationIds, V2NIMSuccessCallback<List<V2NIMConversationOperationResult>> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("removeConversationsFromGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            NimLogger.error(TAG, "removeConversationsFromGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        if (conversationIds == null || conversationIds.isEmpty()) {
            NimLogger.error(TAG, "removeConversationsFromGroup failed, conversationIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "removeConversationsFromGroup groupId:" + groupId + " conversationIds:" + conversationIds);

        BaseRequest baseRequest = new RemoveConversationsFromGroupRequest(groupId, conversationIds);
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }

    /**
     * After the availability check, runs three argument checks in order: the groupId must be
     * non-empty, at least one of name and serverExtension must be non-null, and a supplied name
     * must not be "". Only then is the update request sent, carrying whichever fields were given,
     * including nulls.
     */
    @Override
    public void updateConversationGroup(@NonNull String groupId, String name, String serverExtension, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (isServiceUnavailable("updateConversationGroup")) {
            return;
        }

        if (TextUtils.isEmpty(groupId)) {
            NimLogger.error(TAG, "updateConversationGroup failed, groupId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // Rejects a call that supplies neither field. With groupId "g1" and both values null, the
        // call fails here and no request is sent.
        if (name == null && serverExtension == null) {
            NimLogger.error(TAG, "updateConversationGroup failed, name and serverExtension are null");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        // The empty-string rule applies to name only. name null with serverExtension "" passes on
        // to the request, while name "" fails here whatever serverExtension holds.
        if (name != null && name.isEmpty()) {
            NimLogger.error(TAG, "updateConversationGroup failed, name cannot be empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }

        NimLogger.debug(TAG, "updateConversationGroup groupId:" + groupId + " name:" + name + " serverExtension:" + serverExtension);

        BaseRequest baseRequest = new UpdateConversationGroupRequest(groupId, name, serverExtension);
        baseRequest.setTransaction(getTransaction());
        BizDispatcher.getInstance().send(baseRequest);
    }
}
