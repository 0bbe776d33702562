/*
 * Implements the team service for both normal and super teams on top of the request layer and the
 * local databases. Each public call first checks that the service is available and that its
 * arguments are valid. It then picks the normal or super variant of a request by team type, marks
 * it as a V2 request and sends it through BizDispatcher, or answers from LocalTeamStore and the
 * team databases. Reads go to the server only when local data is missing, partial, or stale by
 * member timetag and member count, and cloud results are written back to the databases and
 * conversation cache. Concurrent member-by-id queries for one team share a single sync through the
 * pendingRequests map, guarded by lock.
 */
package com.netease.nimlib.v2.conversationgroup;

import android.text.TextUtils;
import android.util.Base64;

import com.netease.nimlib.AccountManager;
import com.netease.nimlib.NimConfig;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.NimLoginManager;
import com.netease.nimlib.biz.callback.BizCallback;
import com.netease.nimlib.biz.callback.CallbackOption;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamApplyAcceptRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamApplyJoinRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamChatBannedModeRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamCreateRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamDismissRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamInfoListRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamInfoRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamInviteAcceptRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamInviteRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamInvitorRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamKickRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamLeaveRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamMemberBanRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamMemberSyncRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamTransferOwnerRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamUpdateInfoRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamUpdateMemberRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamUpdateNickRequest;
import com.netease.nimlib.biz.request.superteam.SuperTeamUpdateRoleRequest;
import com.netease.nimlib.biz.request.team.TeamApplyAcceptRequest;
import com.netease.nimlib.biz.request.team.TeamApplyJoinRequest;
import com.netease.nimlib.biz.request.team.TeamChatBannedModeRequest;
import com.netease.nimlib.biz.request.team.TeamCreateRequest;
import com.netease.nimlib.biz.request.team.TeamDismissRequest;
import com.netease.nimlib.biz.request.team.TeamInfoListRequest;
import com.netease.nimlib.biz.request.team.TeamInfoRequest;
import com.netease.nimlib.biz.request.team.TeamInviteAcceptRequest;
import com.netease.nimlib.biz.request.team.TeamInviteRequest;
import com.netease.nimlib.biz.request.team.TeamInvitorRequest;
import com.netease.nimlib.biz.request.team.TeamKickRequest;
import com.netease.nimlib.biz.request.team.TeamLeaveRequest;
import com.netease.nimlib.biz.request.team.TeamMemberBanRequest;
import com.netease.nimlib.biz.request.team.TeamMemberListRequest;
import com.netease.nimlib.biz.request.team.TeamMemberSyncRequest;
import com.netease.nimlib.biz.request.team.TeamTransferOwnerRequest;
import com.netease.nimlib.biz.request.team.TeamUpdateInfoRequest;
import com.netease.nimlib.biz.request.team.TeamUpdateMemberRequest;
import com.netease.nimlib.biz.request.team.TeamUpdateNickRequest;
import com.netease.nimlib.biz.request.team.TeamUpdateRoleRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.team.InvitorResponse;
import com.netease.nimlib.biz.response.team.TeamListResponse;
import com.netease.nimlib.invocation.ResponseHandle;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.push.packet.property.InvitorMapResult;
import com.netease.nimlib.push.packet.property.PacketBuilder;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamListener;
import com.netease.nimlib.sdk.v2.team.V2NIMTeamService;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamChatBannedMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionStatus;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamJoinActionType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRole;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamMemberRoleQueryType;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamMember;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamJoinActionInfoQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberQueryOption;
import com.netease.nimlib.sdk.v2.team.option.V2NIMTeamMemberSearchOption;
import com.netease.nimlib.sdk.v2.team.params.V2NIMCreateTeamParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMTeamInviteParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams;
import com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateTeamInfoParams;
import com.netease.nimlib.sdk.v2.team.result.V2NIMCreateTeamResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamJoinActionInfoResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberListResult;
import com.netease.nimlib.sdk.v2.team.result.V2NIMTeamMemberSearchResult;
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelper;
import com.netease.nimlib.superteam.SuperTeamDBHelperV2;
import com.netease.nimlib.superteam.SuperTeamInfo;
import com.netease.nimlib.team.TeamDBHelper;
import com.netease.nimlib.team.TeamDBHelperV2;
import com.netease.nimlib.team.TeamInfo;
import com.netease.nimlib.tools.CollectionUtils;
import com.netease.nimlib.user.UserInfo;
import com.netease.nimlib.user.UserInfoDBHelper;
import com.netease.nimlib.user.UserInfoFetcher;
import com.netease.nimlib.v2.V2ClientManager;
import com.netease.nimlib.v2.conversation.cache.V2ConversationCache;
import com.netease.nimlib.v2.conversation.cache.V2ConversationDBHelper;
import com.netease.nimlib.v2.error.NimV2Error;
import com.netease.nimlib.v2.event.TeamListenerRegistry;
import com.netease.nimlib.v2.team.LocalTeamStore;
import com.netease.nimlib.v2.team.V2ParamConverter;
import com.netease.nimlib.v2.team.model.JoinActionInfoResult;
import com.netease.nimlib.v2.team.model.TeamMemberListData;
import com.netease.nimlib.v2.team.model.TeamMemberSearchData;
import com.netease.nimlib.v2.team.model.V2TeamMemberModel;
import com.netease.nimlib.v2.team.model.V2TeamModel;
import com.netease.nimlib.v2.team.query.PageToken;
import com.netease.nimlib.v2.team.query.PendingMemberKey;
import com.netease.nimlib.v2.team.query.PendingMemberRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;

/**
 * Relies on BaseV2Service for checkServiceAvailable, checkV2ModeValid, obtainResponseHandle,
 * notifySuccess, notifyFailure, replySuccess and replyFailure. Its only fields are the pending
 * member-request map and its lock. Every other piece of state it reads or writes lives in the team
 * databases, LocalTeamStore, the conversation cache or the NimLoginManager timetags.
 */
public class V2TeamServiceImpl extends BaseV2Service implements V2NIMTeamService {

    /**
     * Maps a team id and team type key to the getTeamMemberListByIds calls that wait on one member
     * sync for that team. The first caller for a key creates the list and starts the sync, and
     * later callers only append. resolveLocalMembers then removes the whole list and answers each
     * entry from the local store. A key is present only while a sync for it is in flight.
     */
    private final Map<PendingMemberKey, List<PendingMemberRequest>> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Makes the containsKey, get, put and add sequence in checkMemberRequestPending atomic with
     * the remove in removePendingRequests. Without it, a caller could append to a list that was
     * just removed and answered, and that caller would get no reply. ConcurrentHashMap alone makes
     * single calls atomic, but not this sequence.
     */
    private final Object lock = new Object();

    @Override
    public void acceptInvitation(final V2NIMTeamJoinActionInfo invitationInfo, final V2NIMSuccessCallback<V2NIMTeam> successCallback, V2NIMFailureCallback failureCallback) {
        // When the availability check fails, the method returns at once and gives no reply of its
        // own. Whatever the caller learns then comes from checkServiceAvailable.
        if (!checkServiceAvailable("acceptInvitation")) {
            return;
        }
        // Only entries whose action type is invitation pass this check. Applications, and a null
        // info, fail with INVALID_PARAMETER; applications are handled by acceptJoinApplication
        // instead.
        if (invitationInfo == null || invitationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION) {
            NimLogger.warn("V2NIMTeamService", "acceptInvitation invitationInfo is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        final String teamId = invitationInfo.getTeamId();
        final V2NIMTeamType teamType = invitationInfo.getTeamType();
        if (!checkTeamParams(teamId, teamType, "acceptInvitation")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // On an invitation entry the operator account is the invitor, and the accept request is
        // addressed by team id plus that account. An empty operator is therefore rejected before
        // anything is sent.
        String invitorAccountId = invitationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(invitorAccountId)) {
            NimLogger.warn("V2NIMTeamService", "acceptInvitation invitorAccountId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // The trailing true marks this as an accept. rejectInvitation builds the same request
            // type with false and its postscript, while accepting sends a null postscript.
            request = new SuperTeamInviteAcceptRequest(teamId, invitorAccountId, null, true);
        } else {
            request = new TeamInviteAcceptRequest(teamId, invitorAccountId, null, true);
        }
        request.setV2Request(true);
        // The handle is attached to the request, so the reply to the caller is left to the request
        // layer. The callback below only updates the stored invitation status.
        // acceptJoinApplication differs: it keeps the handle and replies from its own callback.
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                super.onResponse(bizResponse);
                // A successful accept marks the stored invitation as AGREED, so later join-action
                // queries filtered by status see it as handled.
                if (bizResponse.isSuccess()) {
                    LocalTeamStore.updateInvitationStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED);
                } else if (isRetryableError(bizResponse.getResultCode())) {
                    LocalTeamStore.updateInvitationStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                }
            }
        });
    }

    @Override
    public void acceptJoinApplication(final V2NIMTeamJoinActionInfo applicationInfo, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("acceptJoinApplication")) {
            return;
        }
        if (applicationInfo == null || applicationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION) {
            NimLogger.warn("V2NIMTeamService", "acceptJoinApplication applicationInfo is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        final String teamId = applicationInfo.getTeamId();
        final V2NIMTeamType teamType = applicationInfo.getTeamType();
        if (!checkTeamParams(teamId, teamType, "acceptJoinApplication")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // On an application entry the operator account is the applicant. The accept request is
        // addressed by team id plus that account, so an empty value is rejected.
        String applyAccountId = applicationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(applyAccountId)) {
            NimLogger.warn("V2NIMTeamService", "acceptJoinApplication applyAccountId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // true selects approval. rejectJoinApplication sends the same request class with false
            // and its postscript.
            request = new SuperTeamApplyAcceptRequest(teamId, applyAccountId, null, true);
        } else {
            request = new TeamApplyAcceptRequest(teamId, applyAccountId, null, true);
        }
        request.setV2Request(true);
        // The handle is kept here rather than attached to the request, because the anonymous
        // callback answers the caller itself. It replies success with a null result after marking
        // the application AGREED.
        final ResponseHandle responseHandle = obtainResponseHandle();
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                super.onResponse(bizResponse);
                if (bizResponse.isSuccess()) {
                    LocalTeamStore.updateApplicationStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_AGREED);
                    replySuccess(responseHandle, null);
                } else {
                    // On failure, the server code is passed to the caller in every case. The
                    // stored application is set to EXPIRED only when isRetryableError is true for
                    // that code.
                    if (isRetryableError(bizResponse.getResultCode())) {
                        LocalTeamStore.updateApplicationStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                    }
                    replyFailure(responseHandle, bizResponse.getResultCode(), "acceptJoinApplication failed");
                }
            }
        });
    }

    @Override
    public void addTeamListener(V2NIMTeamListener listener) {
        // Registration is gated only by the V2-mode check, not by checkServiceAvailable. A failed
        // check and a null listener are both logged and return silently, since this method has no
        // callback.
        if (!checkV2ModeValid("V2NIMTeamService", "addTeamListener")) {
            NimLogger.warn("V2NIMTeamService", "addTeamListener checkV2ModeValid failed");
            return;
        }
        if (listener == null) {
            NimLogger.info("V2NIMTeamService", "addTeamListener listener is null");
            return;
        }
        // The registry reports whether the listener was added. That flag is only logged, not
        // returned to the caller.
        boolean result = TeamListenerRegistry.addListener(listener);
        NimLogger.info("V2NIMTeamService", "addTeamListener listener =" + listener + " result =" + result);
    }

    @Override
    public void addTeamMembersFollow(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // Shares modifyTeamMembersFollow with removeTeamMembersFollow; true here selects adding
        // followed members. That helper does its own validation and replies through the handle
        // passed in.
        modifyTeamMembersFollow(obtainResponseHandle(), teamId, teamType, accountIds, true);
    }

    @Override
    public void applyJoinTeam(String teamId, V2NIMTeamType teamType, String postscript, V2NIMSuccessCallback<V2NIMTeam> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("applyJoinTeam")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "applyJoinTeam")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // The postscript is passed to the request unchanged. The method sends and returns,
            // leaving the answer to the request and its attached handle.
            request = new SuperTeamApplyJoinRequest(teamId, postscript);
        } else {
            request = new TeamApplyJoinRequest(teamId, postscript);
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void clearAllTeamJoinActionInfo(V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("clearAllTeamJoinActionInfo")) {
            return;
        }
        // Collects eight system-message types: applying, rejecting an application, inviting and
        // declining an invite, each for normal and for super teams. Every stored join action of
        // these kinds is removed, whatever its team or status.
        ArrayList<SystemMessageType> types = new ArrayList<>();
        types.add(SystemMessageType.ApplyJoinTeam);
        types.add(SystemMessageType.RejectTeamApply);
        types.add(SystemMessageType.TeamInvite);
        types.add(SystemMessageType.DeclineTeamInvite);
        types.add(SystemMessageType.SuperTeamApply);
        types.add(SystemMessageType.SuperTeamApplyReject);
        types.add(SystemMessageType.SuperTeamInvite);
        types.add(SystemMessageType.SuperTeamInviteReject);
        MsgDBHelper.clearSystemMessages(types);
        // The clear is local only. Success is committed straight after the database call, without
        // a server request.
        obtainResponseHandle().succeed(null).commit();
    }

    @Override
    public void createTeam(V2NIMCreateTeamParams createTeamParams, List<String> memberAccountIds, String postscript, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<V2NIMCreateTeamResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("createTeam")) {
            return;
        }
        // Validity rules live in the params object itself. A null or invalid value fails here,
        // before any packet is built.
        if (createTeamParams == null || !createTeamParams.isValid()) {
            NimLogger.warn("V2NIMTeamService", "createTeam createTeamParams is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        V2NIMTeamType teamType = createTeamParams.getTeamType();
        // The team packet is built before the request class is chosen, since both variants take
        // the same packet. SuperTeamCreateRequest is held in a TeamCreateRequest variable, so one
        // set of setters covers both types.
        PacketBuilder tinfo = V2ParamConverter.toCreateTeamInfo(createTeamParams);
        TeamCreateRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamCreateRequest();
        } else {
            request = new TeamCreateRequest();
        }
        request.setTeamInfo(tinfo);
        request.setMembers(memberAccountIds);
        request.setPostscript(postscript);
        // Antispam settings are optional. When none are given, the request carries no antispam
        // info at all.
        if (antispamConfig != null) {
            request.setAntispamConfig(V2ParamConverter.toAntispamInfo(antispamConfig));
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void deleteTeamJoinActionInfo(V2NIMTeamJoinActionInfo application, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("deleteTeamJoinActionInfo")) {
            return;
        }
        // A null application is reported through a handle error with its own message. The later
        // checks in this method use notifyFailure instead.
        if (application == null) {
            NimLogger.warn("V2NIMTeamService", "deleteTeamJoinActionInfo application is null");
            ResponseHandle responseHandle = obtainResponseHandle();
            responseHandle.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application == null").commit();
            return;
        }
        V2NIMTeamJoinActionType actionType = application.getActionType();
        if (actionType == null) {
            NimLogger.warn("V2NIMTeamService", "deleteTeamJoinActionInfo application.actionType is null");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.actionType == null");
            return;
        }
        String teamId = application.getTeamId();
        V2NIMTeamType teamType = application.getTeamType();
        if (!checkTeamParams(teamId, teamType, "deleteTeamJoinActionInfo")) {
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.teamId or application.teamType is invalid");
            return;
        }
        String applyAccountId = application.getOperatorAccountId();
        // The operator account, the team and the timestamp together identify the stored system
        // message to delete. An empty operator leaves nothing to match, so it is rejected.
        if (TextUtils.isEmpty(applyAccountId)) {
            NimLogger.warn("V2NIMTeamService", "deleteTeamJoinActionInfo application.applyAccountId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        long timestamp = application.getTimestamp();
        // Zero and negative timestamps are rejected. A valid entry carries the positive time of
        // its stored message, and that time is part of the delete key.
        if (timestamp <= 0) {
            NimLogger.warn("V2NIMTeamService", "deleteTeamJoinActionInfo application.timestamp is invalid");
            notifyFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "application.timestamp is invalid");
            return;
        }
        // The action type and team type together select which stored system-message type is
        // matched. Only messages of that type from this operator, in this team, at this timestamp
        // are deleted.
        SystemMessageType systemMessageType = LocalTeamStore.toSystemMessageType(actionType, teamType);
        MsgDBHelper.deleteSystemMessage(systemMessageType, applyAccountId, teamId, timestamp);
        // Deletion is local only. Success is committed right after the database call, whether or
        // not a message matched.
        obtainResponseHandle().succeed(null).commit();
    }

    @Override
    public void dismissTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("dismissTeam")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "dismissTeam")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        TeamDismissRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // SuperTeamDismissRequest is held as a TeamDismissRequest, so the same setTeamId call
            // serves both team types.
            request = new SuperTeamDismissRequest();
        } else {
            request = new TeamDismissRequest();
        }
        request.setTeamId(teamId);
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public int getJoinedTeamCount(List<V2NIMTeamType> teamTypes) {
        if (!checkServiceAvailable("getJoinedTeamCount")) {
            // An unavailable service yields 0, which the caller cannot tell apart from having
            // joined no teams.
            return 0;
        }
        return LocalTeamStore.getJoinedTeamCount(teamTypes);
    }

    @Override
    public void getJoinedTeamList(List<V2NIMTeamType> teamTypes, V2NIMSuccessCallback<List<V2NIMTeam>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getJoinedTeamList")) {
            return;
        }
        // A null list is passed on to the store unchanged. A list that contains INVALID or a null
        // element is rejected; for example, [NORMAL, null] fails with INVALID_PARAMETER.
        if (teamTypes != null && (teamTypes.contains(V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) || teamTypes.contains(null))) {
            NimLogger.warn("V2NIMTeamService", "getJoinedTeamList teamTypes is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // The list is read from the local store within the call, and no server request is made.
        List<V2NIMTeam> teamList = LocalTeamStore.getJoinedTeamList(teamTypes);
        notifySuccess(teamList);
    }

    @Override
    public void getTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<V2NIMTeam> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getTeamInfo")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "getTeamInfo")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        ResponseHandle handle = obtainResponseHandle();
        // A locally stored team is returned at once. Only when none exists does the method send an
        // info request for that single team.
        V2TeamModel team = LocalTeamStore.getTeam(teamId, teamType);
        if (team != null) {
            NimLogger.info("V2NIMTeamService", "getTeamInfo from db success,team = " + team);
            replySuccess(handle, team);
        } else {
            TeamInfoRequest request;
            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                request = new SuperTeamInfoRequest();
            } else {
                request = new TeamInfoRequest();
            }
            request.setTeamId(teamId);
            request.setV2Request(true);
            request.setResponseHandle(obtainResponseHandle());
            // The response for the cloud lookup is handled by BizCallback configured with
            // CallbackOption.TEAM_INFO, rather than by an anonymous override as in other methods.
            BizCallback bizCallback = new BizCallback(request, CallbackOption.TEAM_INFO);
            BizDispatcher.getInstance().sendWithCallback(bizCallback);
        }
    }

    @Override
    public void getTeamInfoByIds(List<String> teamIds, V2NIMTeamType teamType, V2NIMSuccessCallback<List<V2NIMTeam>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getTeamInfoByIds")) {
            return;
        }
        if (CollectionUtils.isEmpty(teamIds)) {
            NimLogger.warn("V2NIMTeamService", "getTeamInfoByIds teamIds is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // teamType must name a real type because it alone decides which table is read and which
        // cloud request is sent. The same type applies to every id in the list.
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            NimLogger.warn("V2NIMTeamService", "getTeamInfoByIds teamType is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        ResponseHandle handle = obtainResponseHandle();
        // Holds the teams found locally. Cloud results are appended to this same list, so the
        // final reply mixes local and fetched teams.
        List<V2NIMTeam> result = LocalTeamStore.getTeams(teamIds, teamType);
        // The cloud is consulted when nothing was found locally, or when some ids are missing and
        // the user is logged in. For example, asking for ids 1 and 2 with only team 1 stored sends
        // a request for 2 when logged in. When not logged in, the partial local list is returned
        // instead.
        if (!CollectionUtils.isNotEmpty(result) || (result.size() != teamIds.size() && NimConfig.isLoggedIn())) {
            // LinkedList.remove(Object) drops the first match only, once per local team. If the
            // input repeats an id, one copy stays in the list and is fetched again.
            LinkedList<String> teamIdListRequestData = new LinkedList<>(teamIds);
            for (V2NIMTeam team : result) {
                teamIdListRequestData.remove(team.getTeamId());
            }
            // When every requested id was matched locally, the local list is the full answer and
            // no request is sent.
            if (teamIdListRequestData.isEmpty()) {
                replySuccess(handle, result);
                return;
            }
            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                fetchSuperTeamsFromCloud(handle, result, teamIdListRequestData);
            } else {
                fetchTeamsFromCloud(handle, result, teamIdListRequestData);
            }
        } else {
            // Reached when the local list covers every id, or when it is partial but the user is
            // not logged in. In the second case the caller gets only the locally known teams.
            NimLogger.info("V2NIMTeamService", "getTeamInfoByIds from db success,size = " + result.size());
            replySuccess(handle, result);
        }
    }

    @Override
    public void getTeamJoinActionInfoList(V2NIMTeamJoinActionInfoQueryOption queryOption, V2NIMSuccessCallback<V2NIMTeamJoinActionInfoResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getTeamJoinActionInfoList")) {
            return;
        }
        if (queryOption == null || !queryOption.isValid()) {
            NimLogger.warn("V2NIMTeamService", "getTeamJoinActionInfoList option is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // Reads join actions from the locally stored system messages only. The query is filtered
        // by type and status and paged by offset and limit.
        List<V2NIMTeamJoinActionInfo> localList = LocalTeamStore.queryJoinActionInfoList(queryOption.getTypes(), queryOption.getOffset(), queryOption.getLimit(), queryOption.getStatus());
        JoinActionInfoResult result = new JoinActionInfoResult();
        result.setInfos(localList);
        // The next offset is the request offset plus the rows returned, and the page counts as
        // finished when fewer than limit rows came back. For example, offset 0 and limit 50 with
        // 50 rows gives next offset 50 and not finished. A following call that returns 0 rows then
        // reports finished.
        result.setOffset(queryOption.getOffset() + localList.size());
        result.setFinished(localList.size() < queryOption.getLimit());
        notifySuccess(result);
    }

    @Override
    public void getTeamMemberInvitor(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Map<String, String>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getTeamMemberInvitor")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "getTeamMemberInvitor")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            NimLogger.warn("V2NIMTeamService", "getTeamMemberInvitor accountIds is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        final ResponseHandle handle = obtainResponseHandle();
        // Sized at twice the id count so the map holds every requested id without rehashing under
        // the default 0.75 load factor.
        final Map<String, String> resultMap = new HashMap<>(accountIds.size() * 2);
        List<V2NIMTeamMember> localList = LocalTeamStore.queryTeamMembers(teamId, teamType, accountIds);
        // Seeds the result with the invitor of each member already stored locally. Ids without a
        // local member are filled from the cloud below.
        if (CollectionUtils.isNotEmpty(localList)) {
            for (V2NIMTeamMember localMember : localList) {
                V2TeamMemberModel member = (V2TeamMemberModel) localMember;
                resultMap.put(member.getAccountId(), member.getInvitorAccountId());
            }
        }
        // Follows the same rule as getTeamInfoByIds. The cloud is asked when nothing was found
        // locally, or when some ids are missing and the user is logged in. Otherwise the local map
        // is returned, possibly partial.
        if (resultMap.isEmpty() || (resultMap.size() != accountIds.size() && NimConfig.isLoggedIn())) {
            LinkedList<String> teamMemberIdListRequestData = new LinkedList<>(accountIds);
            // Removes each locally found member so that only the missing accounts are requested.
            // For example, asking for a, b and c with a and b stored sends a request for c alone.
            for (V2NIMTeamMember teamMember : localList) {
                teamMemberIdListRequestData.remove(teamMember.getAccountId());
            }
            if (teamMemberIdListRequestData.isEmpty()) {
                replySuccess(handle, resultMap);
                return;
            }
            BaseRequest request;
            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                request = new SuperTeamInvitorRequest(teamId, teamMemberIdListRequestData);
            } else {
                request = new TeamInvitorRequest(teamId, teamMemberIdListRequestData);
            }
            request.setV2Request(true);
            // No handle is attached to this request; the callback merges the server map and
            // replies itself.
            BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
                @Override
                public void onResponse(BizResponse bizResponse) {
                    super.onResponse(bizResponse);
                    if (bizResponse.isSuccess()) {
                        InvitorResponse response = (InvitorResponse) bizResponse;
                        InvitorMapResult result = response.getResult();
                        Map<String, String> dbInvitorMap = new HashMap<>();
                        if (result != null && result.getInvitorMap() != null) {
                            dbInvitorMap.putAll(result.getInvitorMap());
                        }
                        // The request this callback was built with decides which table receives
                        // the returned invitors: the super-team table for a
                        // SuperTeamInvitorRequest, the normal team table otherwise.
                        BaseRequest superTeamInvitorRequest = this.request;
                        if (superTeamInvitorRequest instanceof SuperTeamInvitorRequest) {
                            SuperTeamDBHelper.updateTeamMemberInvitor(((SuperTeamInvitorRequest) superTeamInvitorRequest).getTeamId(), dbInvitorMap);
                        } else {
                            TeamDBHelper.updateTeamMemberInvitor(((TeamInvitorRequest) superTeamInvitorRequest).getTeamId(), dbInvitorMap);
                        }
                        // Server entries are added on top of the locally found ones, so the reply
                        // covers both sets of accounts.
                        resultMap.putAll(dbInvitorMap);
                        replySuccess(handle, resultMap);
                    } else {
                        int code = bizResponse.getResultCode();
                        // A timeout or send failure still succeeds when local entries exist,
                        // returning only those. Any other failure code, or an empty local map, is
                        // reported as a failure.
                        if (!resultMap.isEmpty() && (code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode() || code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED.getCode())) {
                            NimLogger.info("V2NIMTeamService", "getTeamMemberInvitor time out,size = " + localList.size());
                            replySuccess(handle, resultMap);
                        } else {
                            replyFailure(handle, code, "getTeamMemberInvitor failed");
                        }
                    }
                }
            });
        } else {
            NimLogger.info("V2NIMTeamService", "getTeamMemberInvitor query db success,size = " + localList.size());
            replySuccess(handle, resultMap);
        }
    }

    @Override
    public void getTeamMemberList(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption queryOption, V2NIMSuccessCallback<V2NIMTeamMemberListResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getTeamMemberList")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "getTeamMemberList")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (queryOption == null || !queryOption.isValid()) {
            NimLogger.warn("V2NIMTeamService", "getTeamMemberList queryOption is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        String pageToken = queryOption.getNextToken();
        ResponseHandle handle = obtainResponseHandle();
        // An empty token starts a first-page query, which may sync or go to the cloud. A non-empty
        // token continues a paging sequence started earlier.
        if (TextUtils.isEmpty(pageToken)) {
            queryTeamMembersFirstPage(teamId, teamType, queryOption, handle);
        } else {
            NimLogger.info("V2NIMTeamService", "getTeamMemberList nextToken = " + pageToken);
            // An unparsable token yields null and is rejected as an invalid parameter.
            PageToken nextToken = PageToken.parse(pageToken);
            if (nextToken == null) {
                NimLogger.warn("V2NIMTeamService", "getTeamMemberList nextToken is invalid");
                V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
                notifyFailure(errorCode.getCode(), errorCode.getDescription());
                return;
            }
            // A cloud token continues server-side paging with the server's own cursor. A local
            // token carries an offset into the stored member list instead.
            if (nextToken.isCloudToken()) {
                BaseRequest request = new TeamMemberListRequest(teamId, teamType, queryOption.getRoleQueryType(), queryOption.isOnlyChatBanned(), nextToken.getCloudToken(), queryOption.getLimit(), queryOption.getDirection());
                request.setV2Request(true);
                request.setResponseHandle(handle);
                BizDispatcher.getInstance().sendRequest(request);
            } else {
                // The local query takes an int limit, so a null Integer would fail on unboxing; it
                // is rejected here first.
                if (queryOption.getLimit() == null) {
                    replyFailure(handle, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "limit can not be null");
                    return;
                }
                // Any direction other than ASC, including null, queries in reverse order.
                queryLocalTeamMembers(teamId, teamType, queryOption.getRoleQueryType(), queryOption.isOnlyChatBanned(), nextToken.getOffset(), queryOption.getLimit(), queryOption.getDirection() != V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC, handle);
            }
        }
    }

    @Override
    public void getTeamMemberListByIds(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<List<V2NIMTeamMember>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("getTeamMemberListByIds")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "getTeamMemberListByIds")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (CollectionUtils.isEmpty(accountIds)) {
            NimLogger.warn("V2NIMTeamService", "getTeamMemberListByIds accountIds is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        ResponseHandle handle = obtainResponseHandle();
        // Requests are grouped by team id and team type, so two calls for the same team share one
        // sync even if they ask for different accounts.
        PendingMemberKey requestKey = new PendingMemberKey(teamId, teamType);
        PendingMemberRequest requestData = new PendingMemberRequest(requestKey, handle, accountIds);
        // When a sync for this team is already in flight, the request is queued and answered when
        // that sync resolves.
        if (checkMemberRequestPending(requestData)) return;
        // Only the first request for a key reaches here and starts the sync. Its completion
        // answers every request queued under that key.
        fetchTeamMembersFromCloud(requestData);
    }

    @Override
    public void inviteMember(String teamId, V2NIMTeamType teamType, List<String> inviteeAccountIds, String postscript, final V2NIMSuccessCallback<List<String>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("inviteMember")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "inviteMember")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (CollectionUtils.isEmpty(inviteeAccountIds)) {
            NimLogger.warn("V2NIMTeamService", "inviteMember invitorAccountIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // Both branches carry team id, invitees and postscript. Only the normal team request
            // also carries a server extension.
            SuperTeamInviteRequest superRequest = new SuperTeamInviteRequest();
            superRequest.setTeamId(teamId);
            superRequest.setInvitees(inviteeAccountIds);
            superRequest.setPostscript(postscript);
            request = superRequest;
        } else {
            TeamInviteRequest teamInviteRequest = new TeamInviteRequest();
            teamInviteRequest.setTeamId(teamId);
            teamInviteRequest.setInvitees(inviteeAccountIds);
            teamInviteRequest.setPostscript(postscript);
            // inviteMember has no extension parameter, so the normal team request gets an empty
            // one. inviteMemberEx passes the value from its params instead.
            teamInviteRequest.setServerExtension("");
            request = teamInviteRequest;
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void inviteMemberEx(final String teamId, final V2NIMTeamType teamType, V2NIMTeamInviteParams inviteeParams, final V2NIMSuccessCallback<List<String>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("inviteMemberEx")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "inviteMemberEx")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (inviteeParams == null || !inviteeParams.isValid()) {
            NimLogger.warn("V2NIMTeamService", "inviteMemberEx inviteeParams is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            SuperTeamInviteRequest superRequest = new SuperTeamInviteRequest();
            superRequest.setTeamId(teamId);
            // The invitee list and postscript come from the params object, whose isValid check
            // above is the only validation applied to them.
            superRequest.setInvitees(inviteeParams.getInviteeAccountIds());
            superRequest.setPostscript(inviteeParams.getPostscript());
            request = superRequest;
        } else {
            TeamInviteRequest teamInviteRequest = new TeamInviteRequest();
            teamInviteRequest.setTeamId(teamId);
            teamInviteRequest.setInvitees(inviteeParams.getInviteeAccountIds());
            teamInviteRequest.setPostscript(inviteeParams.getPostscript());
            teamInviteRequest.setServerExtension(inviteeParams.getServerExtension());
            request = teamInviteRequest;
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void kickMember(final String teamId, final V2NIMTeamType teamType, final List<String> memberAccountIds, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("kickMember")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "kickMember")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (CollectionUtils.isEmpty(memberAccountIds)) {
            NimLogger.warn("V2NIMTeamService", "kickMember memberAccountIds is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        TeamKickRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // SuperTeamKickRequest is held as a TeamKickRequest, so the same setters serve both
            // team types.
            request = new SuperTeamKickRequest();
        } else {
            request = new TeamKickRequest();
        }
        request.setTeamId(teamId);
        request.setAccountIds(memberAccountIds);
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void leaveTeam(String teamId, V2NIMTeamType teamType, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("leaveTeam")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "leaveTeam")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        TeamLeaveRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // SuperTeamLeaveRequest is held as a TeamLeaveRequest, sharing setTeamId with the
            // normal team variant.
            request = new SuperTeamLeaveRequest();
        } else {
            request = new TeamLeaveRequest();
        }
        request.setTeamId(teamId);
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void rejectInvitation(V2NIMTeamJoinActionInfo invitationInfo, String postscript, final V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("rejectInvitation")) {
            return;
        }
        if (invitationInfo == null || invitationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_INVITATION) {
            NimLogger.warn("V2NIMTeamService", "rejectInvitation invitationInfo is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        final String teamId = invitationInfo.getTeamId();
        final V2NIMTeamType teamType = invitationInfo.getTeamType();
        if (!checkTeamParams(teamId, teamType, "rejectInvitation")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        String invitorAccountId = invitationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(invitorAccountId)) {
            NimLogger.warn("V2NIMTeamService", "rejectInvitation invitorAccountId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // false marks this as a refusal, and the postscript goes with it. acceptInvitation
            // sends the same request with true and no postscript.
            request = new SuperTeamInviteAcceptRequest(teamId, invitorAccountId, postscript, false);
        } else {
            request = new TeamInviteAcceptRequest(teamId, invitorAccountId, postscript, false);
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                super.onResponse(bizResponse);
                if (bizResponse.isSuccess()) {
                    // A successful refusal marks the stored invitation as REJECTED.
                    LocalTeamStore.updateInvitationStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED);
                } else if (isRetryableError(bizResponse.getResultCode())) {
                    // As in acceptInvitation, only codes outside isRetryableError's excluded
                    // ranges move the stored invitation to EXPIRED.
                    LocalTeamStore.updateInvitationStatus(invitationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                }
            }
        });
    }

    @Override
    public void rejectJoinApplication(final V2NIMTeamJoinActionInfo applicationInfo, String postscript, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("rejectJoinApplication")) {
            return;
        }
        if (applicationInfo == null || applicationInfo.getActionType() != V2NIMTeamJoinActionType.V2NIM_TEAM_JOIN_ACTION_TYPE_APPLICATION) {
            NimLogger.warn("V2NIMTeamService", "rejectJoinApplication applicationInfo is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        final String teamId = applicationInfo.getTeamId();
        final V2NIMTeamType teamType = applicationInfo.getTeamType();
        if (!checkTeamParams(teamId, teamType, "rejectJoinApplication")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        String applyAccountId = applicationInfo.getOperatorAccountId();
        if (TextUtils.isEmpty(applyAccountId)) {
            NimLogger.warn("V2NIMTeamService", "rejectJoinApplication applyAccountId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamApplyAcceptRequest(teamId, applyAccountId, postscript, false);
        } else {
            request = new TeamApplyAcceptRequest(teamId, applyAccountId, postscript, false);
        }
        request.setV2Request(true);
        final ResponseHandle responseHandle = obtainResponseHandle();
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                super.onResponse(bizResponse);
                if (bizResponse.isSuccess()) {
                    // A successful refusal marks the application REJECTED. The caller then gets a
                    // null success from this callback, since no handle was attached to the
                    // request.
                    LocalTeamStore.updateApplicationStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_REJECTED);
                    replySuccess(responseHandle, null);
                } else {
                    if (isRetryableError(bizResponse.getResultCode())) {
                        LocalTeamStore.updateApplicationStatus(applicationInfo, V2NIMTeamJoinActionStatus.V2NIM_TEAM_JOIN_ACTION_STATUS_EXPIRED);
                    }
                    replyFailure(responseHandle, bizResponse.getResultCode(), "rejectJoinApplication failed");
                }
            }
        });
    }

    @Override
    public void removeTeamListener(V2NIMTeamListener listener) {
        // Gated only by the V2-mode check, as in addTeamListener. A failure or a null listener is
        // logged and ignored.
        if (!checkV2ModeValid("V2NIMTeamService", "removeTeamListener")) {
            NimLogger.warn("V2NIMTeamService", "removeTeamListener checkV2ModeValid failed");
            return;
        }
        if (listener == null) {
            NimLogger.info("V2NIMTeamService", "removeTeamListener listener is null");
            return;
        }
        boolean result = TeamListenerRegistry.removeListener(listener);
        NimLogger.info("V2NIMTeamService", "removeTeamListener listener =" + listener + " result =" + result);
    }

    @Override
    public void removeTeamMembersFollow(String teamId, V2NIMTeamType teamType, List<String> accountIds, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        // false selects removal of followed members in the shared helper that addTeamMembersFollow
        // also uses.
        modifyTeamMembersFollow(obtainResponseHandle(), teamId, teamType, accountIds, false);
    }

    @Override
    public void searchTeamByKeyword(String keyword, V2NIMSuccessCallback<List<V2NIMTeam>> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("searchTeamByKeyword")) {
            return;
        }
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword is reported by calling failureCallback directly rather than through
            // a response handle. A null callback means the failure is not reported at all.
            if (failureCallback != null) {
                failureCallback.onFailure(new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("invalid keyword: %s", keyword)));
            }
            return;
        }
        // Searches both the normal and the super team tables, so the result can mix both team
        // types.
        List<Team> teams = TeamDBHelperV2.searchTeamsByKeywordIgnoreStatus(keyword);
        List<SuperTeam> superTeams = SuperTeamDBHelperV2.searchTeamsByKeywordIgnoreStatus(keyword);
        ArrayList<V2NIMTeam> teamInfos = new ArrayList<>();
        if (teams != null) {
            for (Team team : teams) {
                // Only rows that are TeamInfo or SuperTeamInfo instances can be converted to
                // V2TeamModel; other Team implementations are left out of the result.
                if (team instanceof TeamInfo) {
                    teamInfos.add(V2TeamModel.fromTeam(((TeamInfo) team)));
                }
            }
        }
        if (superTeams != null) {
            for (SuperTeam superTeam : superTeams) {
                if (superTeam instanceof SuperTeamInfo) {
                    teamInfos.add(V2TeamModel.fromSuperTeam(((SuperTeamInfo) superTeam)));
                }
            }
        }
        // The combined list is committed with a SUCCESS code even when it is empty.
        obtainResponseHandle().setResult(teamInfos).setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).commit();
    }

    @Override
    public void searchTeamMembers(V2NIMTeamMemberSearchOption searchOption, V2NIMSuccessCallback<V2NIMTeamMemberSearchResult> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("searchTeamMembers")) {
            return;
        }
        if (searchOption == null) {
            // A null option is reported through a handle error whose message names the option
            // type.
            obtainResponseHandle().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "V2NIMTeamMemberSearchOption is null").commit();

            return;
        }
        String keyword = searchOption.getKeyword();
        V2NIMTeamType teamType = searchOption.getTeamType();
        String teamId = searchOption.getTeamId();
        int limit = searchOption.getLimit();
        V2NIMSortOrder order = searchOption.getOrder();
        String pageToken = searchOption.getNextToken();

        // A null token is rejected, while an empty token means the first page. A limit of zero or
        // less and a missing order are rejected as well.
        if (TextUtils.isEmpty(keyword) || teamType == null || limit <= 0 || order == null || pageToken == null) {
            obtainResponseHandle().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("searchOption is invalid: %s", searchOption)).commit();
            return;
        }
        int offset = 0;
        if (!TextUtils.isEmpty(pageToken)) {
            // The token is the Base64 text built at the end of this method.
            String str = new String(Base64.decode(pageToken, Base64.DEFAULT));
            String[] array = str.split("#");
            // A valid token has exactly six parts. A keyword that itself contains '#' splits into
            // more parts, so tokens for such keywords are rejected.
            if (array.length != 6) {
                obtainResponseHandle().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("pageToken is invalid: %s %s", pageToken, str)).commit();
                return;
            }
            // The first five parts must equal the current option, so a token cannot be reused with
            // a changed keyword, team type, team id, limit or order. A null team id compares as an
            // empty string, matching how the token is written.
            if (!TextUtils.equals(keyword, array[0])
                    || !TextUtils.equals(teamType.toString(), array[1])
                    || !TextUtils.equals(teamId == null ? "" : teamId, array[2])
                    || !TextUtils.equals(String.valueOf(limit), array[3])
                    || !TextUtils.equals(order.toString(), array[4])) {
                obtainResponseHandle().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("pageToken is invalid: %s %s", pageToken, str)).commit();
                return;
            }
            try {
                // The last part is the row offset where the next page starts. A part that is not a
                // number is rejected as an invalid token.
                offset = Integer.parseInt(array[5]);
            } catch (Throwable throwable) {
                NimLogger.error("V2NIMTeamService", "parseInt", throwable);
                obtainResponseHandle().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), String.format("pageToken is invalid: %s %s", pageToken, str)).commit();
                return;
            }
        }
        final int finalLimit = limit;
        // Asks for one row more than the caller's limit, so the extra row tells whether another
        // page exists without a separate count query.
        limit = limit + 1;
        List<V2TeamMemberModel> teamMembers;
        // The team type selects the table to search. INVALID reaches the last branch and is
        // rejected.
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
            teamMembers = TeamDBHelperV2.searchTeamsMemberByKeyword(keyword, teamId, limit, order, offset);
        } else if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            teamMembers = SuperTeamDBHelperV2.searchTeamsMemberByKeyword(keyword, teamId, limit, order, offset);
        } else {
            obtainResponseHandle().setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "teamType is invalid:" + teamType).commit();
            return;
        }

        boolean isFinished;
        // With limit 10 the query asks for 11 rows. Getting 11 means more remain, so only the
        // first 10 are kept and the page is not finished; 10 or fewer rows finish the search.
        if (teamMembers.size() >= limit) {
            isFinished = false;
            teamMembers = teamMembers.subList(0, finalLimit);
        } else {
            isFinished = true;
        }

        // The transform only widens each element from V2TeamMemberModel to the V2NIMTeamMember
        // interface; the elements themselves are unchanged.
        List<V2NIMTeamMember> result = CollectionUtils.transform(teamMembers, new CollectionUtils.Transformer<V2TeamMemberModel, V2NIMTeamMember>() {
            @Override
            public V2NIMTeamMember transform(V2TeamMemberModel memberModel) {
                return memberModel;
            }
        });
        if (!isFinished) {
            // The next offset advances by the rows actually returned. For example, offset 20 with
            // 10 rows returned gives 30.
            int nextOffset = offset + teamMembers.size();
            // 分页标识: keyword#teamType#teamId#limit#order#offset，经 Base64 编码
            String nextToken = keyword
                    + '#'
                    + teamType.toString()
                    + '#'
                    + (teamId == null ? "" : teamId)
                    + '#'
                    + finalLimit
                    + '#'
                    + order.toString()
                    + '#'
                    + nextOffset;
            pageToken = Base64.encodeToString(nextToken.getBytes(), Base64.DEFAULT);
        } else {
            // A finished search returns an empty token, which the next call treats as a first
            // page.
            pageToken = "";
        }

        TeamMemberSearchData data = new TeamMemberSearchData(result, pageToken, isFinished);
        obtainResponseHandle().setResult(data).setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS).commit();
    }

    @Override
    public void setTeamChatBannedMode(String teamId, V2NIMTeamType teamType, V2NIMTeamChatBannedMode chatBannedMode, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("setTeamChatBannedMode")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "setTeamChatBannedMode")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // BANNED_ALL is not accepted by this method. Any other non-null mode is sent as its
        // numeric value.
        if (chatBannedMode == null || chatBannedMode == V2NIMTeamChatBannedMode.V2NIM_TEAM_CHAT_BANNED_MODE_BANNED_ALL) {
            NimLogger.warn("V2NIMTeamService", "setTeamChatBannedMode chatBannedMode is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamChatBannedModeRequest(teamId, chatBannedMode.getValue());
        } else {
            request = new TeamChatBannedModeRequest(teamId, chatBannedMode.getValue());
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void setTeamMemberChatBannedStatus(String teamId, V2NIMTeamType teamType, String accountId, boolean chatBanned, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("setTeamMemberChatBannedStatus")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "setTeamMemberChatBannedStatus")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            NimLogger.warn("V2NIMTeamService", "setTeamMemberChatBannedStatus accountId is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // The super team request takes a list and gets a single-element list here, while the
            // normal team request takes the account directly.
            request = new SuperTeamMemberBanRequest(teamId, CollectionUtils.toList(accountId), chatBanned);
        } else {
            request = new TeamMemberBanRequest(teamId, accountId, chatBanned);
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void transferTeamOwner(String teamId, V2NIMTeamType teamType, String newOwner, boolean isLeave, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("transferTeamOwner")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "transferTeamOwner")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // The new owner must be a non-empty account other than the current one. Transferring to
        // oneself fails with the same invalid-parameter code.
        if (TextUtils.isEmpty(newOwner) || newOwner.equals(AccountManager.getAccount())) {
            NimLogger.warn("V2NIMTeamService", "transferTeamOwner accountId is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // isLeave is passed through unchanged for the request to carry; this method does
            // nothing further with it.
            request = new SuperTeamTransferOwnerRequest(teamId, newOwner, isLeave);
        } else {
            request = new TeamTransferOwnerRequest(teamId, newOwner, isLeave);
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void updateSelfTeamMemberInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateSelfMemberInfoParams memberInfoParams, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("updateSelfTeamMemberInfo")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "updateSelfTeamMemberInfo")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (memberInfoParams == null || !memberInfoParams.isValid()) {
            NimLogger.warn("V2NIMTeamService", "updateSelfTeamMemberInfo memberInfoParams is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // Builds the packet that describes the caller's own member entry. The last argument is
        // null, so no further input goes into it.
        PacketBuilder selfTMatchInfo = V2ParamConverter.toSelfMemberInfo(teamId, teamType, memberInfoParams, null);
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // The second packet is null. Here only the self-info packet is sent, unlike
            // modifyTeamMembersFollow, which sends a second packet through the same request class.
            request = new SuperTeamUpdateMemberRequest(selfTMatchInfo, null);
        } else {
            request = new TeamUpdateMemberRequest(selfTMatchInfo, null);
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void updateTeamInfo(String teamId, V2NIMTeamType teamType, V2NIMUpdateTeamInfoParams updateTeamInfoParams, V2NIMAntispamConfig antispamConfig, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("updateTeamInfo")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "updateTeamInfo")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (updateTeamInfoParams == null || !updateTeamInfoParams.isValid()) {
            NimLogger.warn("V2NIMTeamService", "updateTeamInfo updateTeamInfoParams is null or invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // The packet is built from the team id, team type and params before the request class is
        // chosen, and both variants receive the same packet.
        PacketBuilder tinfo = V2ParamConverter.toUpdateTeamInfo(teamId, teamType, updateTeamInfoParams);
        TeamUpdateInfoRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamUpdateInfoRequest();
        } else {
            request = new TeamUpdateInfoRequest();
        }
        request.setTeamId(teamId);
        request.setTeamInfo(tinfo);
        if (antispamConfig != null) {
            request.setAntispamConfig(V2ParamConverter.toAntispamInfo(antispamConfig));
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void updateTeamMemberNick(String teamId, V2NIMTeamType teamType, String accountId, String nick, V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("updateTeamMemberNick")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "updateTeamMemberNick")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (TextUtils.isEmpty(accountId)) {
            NimLogger.warn("V2NIMTeamService", "updateTeamMemberNick accountId is empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // Only null is rejected, so an empty nick is sent as given.
        if (nick == null) {
            NimLogger.warn("V2NIMTeamService", "updateTeamMemberNick nick is null");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // Decides the request class: one's own nick goes through the member-update request, while
        // another member's nick goes through the nick request.
        boolean isSelf = accountId.equals(AccountManager.getAccount());
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            PacketBuilder tinfo = new PacketBuilder();
            // Tag 1 holds the team id and tag 5 the nick. Tag 3 holds the target account and is
            // written only when the target is not the current user.
            tinfo.putString(1, teamId);
            tinfo.putString(5, nick);
            if (!isSelf) {
                tinfo.putString(3, accountId);
            }
            if(isSelf){
                request = new SuperTeamUpdateMemberRequest(tinfo, null);
            }else{
                request = new SuperTeamUpdateNickRequest(tinfo);
            }
        } else {
            PacketBuilder tinfo = new PacketBuilder();
            tinfo.putString(1, teamId);
            tinfo.putString(5, nick);
            if (!isSelf) {
                tinfo.putString(3, accountId);
            }
            if(isSelf){
                request = new TeamUpdateMemberRequest(tinfo, null);
            }else{
                request = new TeamUpdateNickRequest(tinfo);
            }
        }
        request.setV2Request(true);
        request.setResponseHandle(obtainResponseHandle());
        BizDispatcher.getInstance().sendRequest(request);
    }

    @Override
    public void updateTeamMemberRole(String teamId, V2NIMTeamType teamType, List<String> memberAccountIds, V2NIMTeamMemberRole memberRole, final V2NIMSuccessCallback<Void> successCallback, V2NIMFailureCallback failureCallback) {
        if (!checkServiceAvailable("updateTeamMemberRole")) {
            return;
        }
        if (!checkTeamParams(teamId, teamType, "updateTeamMemberRole")) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        if (CollectionUtils.isEmpty(memberAccountIds)) {
            NimLogger.warn("V2NIMTeamService", "updateTeamMemberRole memberAccountIds is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // The owner role cannot be granted here; ownership moves through transferTeamOwner
        // instead.
        if (memberRole == null || memberRole == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_OWNER) {
            NimLogger.warn("V2NIMTeamService", "updateTeamMemberRole memberRole is null or not support");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            notifyFailure(errorCode.getCode(), errorCode.getDescription());
            return;
        }
        // MANAGER sends true. Every other allowed role sends false, so the listed members are set
        // to the non-manager role.
        boolean isManager = memberRole == V2NIMTeamMemberRole.V2NIM_TEAM_MEMBER_ROLE_MANAGER;
        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamUpdateRoleRequest(teamId, memberAccountIds, isManager);
        } else {
            request = new TeamUpdateRoleRequest(teamId, memberAccountIds, isManager);
        }
        request.setV2Request(true);
        final ResponseHandle responseHandle = obtainResponseHandle();
        // No handle is attached to the request; this callback answers the caller with a null
        // success or the server code.
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                super.onResponse(bizResponse);
                if (bizResponse.isSuccess()) {
                    replySuccess(responseHandle, null);
                } else {
                    replyFailure(responseHandle, bizResponse.getResultCode(), "updateTeamMemberRole failed");
                }
            }
        });
    }

    // 下方为Imp内部辅助方法，不属于接口部分
    private boolean isSuperTeamMemberCountMismatch(String teamId) {
        // Compares the number of stored member rows with the member count on the stored team
        // record. A missing team record counts as no mismatch, so no full sync is forced.
        SuperTeamInfo teamInfo = SuperTeamDBHelper.querySuperTeam(teamId);
        if (teamInfo == null) {
            return false;
        }
        int memberCount = SuperTeamDBHelper.queryMemberCount(teamId);
        return memberCount != teamInfo.getMemberCount();
    }

    private boolean isTeamMemberCountMismatch(String teamId) {
        // Works like the super team check, but reads the normal team tables.
        TeamInfo teamInfo = TeamDBHelper.queryTeam(teamId);
        if (teamInfo == null) {
            return false;
        }
        int memberCount = TeamDBHelper.queryMemberCount(teamId);
        return memberCount != teamInfo.getMemberCount();
    }

    private void fetchSuperTeamsFromCloud(final ResponseHandle handle, final List<V2NIMTeam> result, final List<String> teamIdListRequestData) {
        List<Long> teamIds = new ArrayList<>();
        for (String tid : teamIdListRequestData) {
            // Each requested id must parse as a decimal long, because the list request takes
            // numeric ids and Long.valueOf throws on anything else.
            teamIds.add(Long.valueOf(tid));
        }
        NimLogger.info("V2NIMTeamService", "getSuperTeamListByIds from cloud,teamIds = " + teamIds);
        BaseRequest request = new SuperTeamInfoListRequest(teamIds);
        request.setV2Request(true);
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                // The super team list request answers with a TeamListResponse, which carries one
                // packet per team.
                final TeamListResponse response = (TeamListResponse) bizResponse;
                if (response.isSuccess()) {
                    final List<PacketBuilder> teamInfoList = response.getTeamInfoList();
                    final List<SuperTeamInfo> superTeamInfos = new ArrayList<>();
                    for (PacketBuilder pb : teamInfoList) {
                        final SuperTeamInfo superTeamInfo = SuperTeamInfo.fromProperty(pb);
                        superTeamInfos.add(superTeamInfo);
                        // Every returned team is saved, but only teams whose id was requested are
                        // added to the caller's result.
                        if (teamIdListRequestData.contains(superTeamInfo.getId())) {
                            result.add(V2TeamModel.fromSuperTeam(superTeamInfo));
                        }
                    }
                    // The returned teams are written to the super team table, so the next
                    // getTeamInfoByIds call can serve them locally.
                    SuperTeamDBHelper.saveTeams(superTeamInfos);
                    // Super team conversation data is updated only when V2 conversations are
                    // enabled. The normal team path below updates it in every case.
                    if (NimCore.isV2ConversationEnabled()) {
                        Map<String, Boolean> silentMap = new HashMap<>();
                        for (SuperTeamInfo teamInfo : superTeamInfos) {
                            TeamMessageNotifyTypeEnum typeEnum = teamInfo.getMessageNotifyType();
                            // The value is true when the team's notify type is set and is not All.
                            // It is stored per conversation id in the map passed to
                            // updateMuteStatus.
                            boolean isNotMute = !(typeEnum == null || typeEnum == TeamMessageNotifyTypeEnum.All);
                            silentMap.put(V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_SUPER_TEAM), isNotMute);
                        }
                        V2ConversationDBHelper.getInstance().completeDataBySuperTeams(superTeamInfos, true);
                        V2ConversationCache.getInstance().updateSuperTeams(superTeamInfos, true);
                        V2ConversationCache.getInstance().updateMuteStatus(silentMap);
                    }
                    replySuccess(handle, result);
                } else {
                    int code = response.getResultCode();
                    // A timeout or send failure still succeeds when local teams were already
                    // found, returning just those. Other failures, or an empty local list, are
                    // reported with the server code.
                    if (CollectionUtils.isNotEmpty(result) && (code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode() || code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED.getCode())) {
                        NimLogger.info("V2NIMTeamService", "getSuperTeamListByIds time out,size = " + result.size());
                        replySuccess(handle, result);
                    } else {
                        replyFailure(handle, code, "get super team list failed");
                    }
                }
            }
        });
    }

    private void fetchTeamsFromCloud(final ResponseHandle handle, final List<V2NIMTeam> result, final List<String> teamIdListRequestData) {
        List<Long> teamIds = new ArrayList<>();
        for (String tid : teamIdListRequestData) {
            teamIds.add(Long.valueOf(tid));
        }
        NimLogger.info("V2NIMTeamService", "getTeamInfoListByIds from cloud,teamIds = " + teamIds);
        BaseRequest request = new TeamInfoListRequest(teamIds);
        request.setV2Request(true);
        BizDispatcher.getInstance().sendWithCallback(new BizCallback(request) {
            @Override
            public void onResponse(BizResponse bizResponse) {
                TeamListResponse response = (TeamListResponse) bizResponse;
                if (response.isSuccess()) {
                    final List<PacketBuilder> teamInfoList = response.getTeamInfoList();
                    final ArrayList<TeamInfo> teamInfos = new ArrayList<>();
                    final Map<String, Boolean> silentMap = new HashMap<>();
                    for (PacketBuilder pb : teamInfoList) {
                        TeamInfo teamInfo = TeamInfo.fromProperty(pb);
                        teamInfos.add(teamInfo);
                        // As in the super team path, only requested ids join the result, while
                        // every returned team is saved and folded into the mute map.
                        if (teamIdListRequestData.contains(teamInfo.getId())) {
                            result.add(V2TeamModel.fromTeam(teamInfo));
                        }
                        TeamMessageNotifyTypeEnum typeEnum = teamInfo.getMessageNotifyType();
                        boolean isNotMute = !(typeEnum == null || typeEnum == TeamMessageNotifyTypeEnum.All);
                        silentMap.put(V2NIMConversationIdUtil.conversationId(teamInfo.getId(), V2NIMConversationType.V2NIM_CONVERSATION_TYPE_TEAM), isNotMute);
                    }
                    TeamDBHelper.saveTeams(teamInfos);
                    // Conversation rows and cache are completed from the fetched teams here
                    // without checking whether V2 conversations are enabled.
                    V2ConversationDBHelper.getInstance().completeDataByTeams(teamInfos, true);
                    V2ConversationCache.getInstance().updateTeams(teamInfos, true);
                    V2ConversationCache.getInstance().updateMuteStatus(silentMap);
                    replySuccess(handle, result);
                } else {
                    int code = response.getResultCode();
                    // Uses the same partial-success rule as the super team fetch: timeout or send
                    // failure with local results replies with those results.
                    if (CollectionUtils.isNotEmpty(result) && (code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode() || code == V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_SEND_FAILED.getCode())) {
                        NimLogger.info("V2NIMTeamService", "getTeamInfoListByIds time out,result.size = " + result.size());
                        replySuccess(handle, result);
                    } else {
                        replyFailure(handle, code, "get team list failed");
                    }
                }
            }
        });
    }

    private void fetchMissingUserInfo(PendingMemberRequest pendingRequest) {
        // The HashSet removes duplicate accounts so that each user is checked and fetched once.
        final Set<String> accountIdList = new HashSet<>(pendingRequest.getAccountIds());
        List<String> acountIdListNeedInfo = new ArrayList<>();
        final Map<String, Long> updateTimeTags = UserInfoDBHelper.getUpdateTimeTags(accountIdList);
        for (String accId : accountIdList) {
            Long updateTime = updateTimeTags.get(accId);
            // A user counts as missing when there is no stored update timetag, or when it is zero
            // or less. Empty ids and the current account are skipped.
            if (!TextUtils.isEmpty(accId) && !accId.equals(AccountManager.getAccount()) && (updateTime == null || updateTime <= 0)) {
                acountIdListNeedInfo.add(accId);
            }
        }
        if (!acountIdListNeedInfo.isEmpty()) {
            // The outcome of the user fetch is ignored. Members are resolved in every case, so a
            // failed fetch only leaves user info incomplete.
            UserInfoFetcher.fetchUserInfo(acountIdListNeedInfo, new RequestCallbackWrapper<ArrayList<UserInfo>>() {
                @Override
                public void onResult(int code, ArrayList<UserInfo> result, Throwable exception) {
                    resolveLocalMembers(pendingRequest);
                }
            });
        } else {
            resolveLocalMembers(pendingRequest);
        }
    }

    private void resolveLocalMembers(PendingMemberRequest pendingRequest) {
        // Takes every request queued for this team at once, so each one is answered exactly once
        // from the current local data.
        List<PendingMemberRequest> pendingTeamMemberRequestData = removePendingRequests(pendingRequest.getKey());
        // No queued list means this request's entry is no longer in the map, and the caller is
        // told to retry rather than being left without a reply.
        if (pendingTeamMemberRequestData == null || pendingTeamMemberRequestData.isEmpty()) {
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_NEED_RETRY;
            replyFailure(pendingRequest.getResponseHandle(), errorCode.getCode(), errorCode.getDescription());
            return;
        }
        NimLogger.info("V2NIMTeamService", "getLocalTeamMemberListByIds, pendingTeamMemberRequestData size = " + pendingTeamMemberRequestData.size());
        Logger.debug("V2NIMTeamService", "getLocalTeamMemberListByIds, pendingTeamMemberRequestData = " + pendingTeamMemberRequestData);
        // Each queued request is answered with the members for its own accounts, even though all
        // of them shared one sync.
        for (PendingMemberRequest data : pendingTeamMemberRequestData) {
            List<V2NIMTeamMember> resultData = LocalTeamStore.queryTeamMembers(data.getTeamId(), data.getTeamType(), data.getAccountIds());
            replySuccess(data.getResponseHandle(), resultData);
        }
    }

    private void fetchTeamMembersFromCloud(PendingMemberRequest pendingRequestData) {
        NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds, requestData = " + pendingRequestData);
        final BaseRequest requestTeamMemberInfo;
        final long currentTimeTag;
        final long newestTimeTag;
        final String teamId = pendingRequestData.getTeamId();
        final V2NIMTeamType teamType = pendingRequestData.getTeamType();
        // isExpired is true when the stored member timetag is non-zero and at least the team's
        // newest member timetag. In that case no sync is sent, unless the count check below flips
        // it.
        boolean isExpired;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            newestTimeTag = SuperTeamDBHelper.queryMemberTimetag(teamId);
            currentTimeTag = NimLoginManager.getSuperTeamMemberTimetag(teamId);
            // Stored 100 and newest 150 gives false, so a sync from 100 is sent. Stored 0 also
            // gives false. Stored 150 and newest 150 gives true.
            isExpired = currentTimeTag != 0 && currentTimeTag >= newestTimeTag;
            NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds, isSuperTeamMemberListExpire = " + !isExpired + " teamId = " + teamId + " currentTimeTag = " + currentTimeTag + " newestTimeTag = " + newestTimeTag);
            boolean isCountMismatch = false;
            if (isExpired) {
                isCountMismatch = isSuperTeamMemberCountMismatch(teamId);
                // When the timetags agree but the row count differs from the team's member count,
                // the flag turns false and the sync below asks from timetag 0.
                isExpired = !isCountMismatch;
                NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds, isSuperTeamMemberCountMismatch = " + isCountMismatch);
            }
            if (!isExpired) {
                SuperTeamMemberSyncRequest superTeamMemberSyncRequest = new SuperTeamMemberSyncRequest();
                superTeamMemberSyncRequest.setV2Request(true);
                superTeamMemberSyncRequest.setTeamId(teamId);
                // Timetag 0 asks for the full member list after a count mismatch. Otherwise the
                // sync starts from the stored timetag, fetching only newer changes.
                superTeamMemberSyncRequest.setTimetag(isCountMismatch ? 0 : NimLoginManager.getSuperTeamMemberTimetag(teamId));
                requestTeamMemberInfo = superTeamMemberSyncRequest;
            } else {
                requestTeamMemberInfo = null;
            }
        } else {
            newestTimeTag = TeamDBHelper.queryMemberTimetag(teamId);
            currentTimeTag = NimLoginManager.getTeamMemberTimetag(teamId);
            isExpired = currentTimeTag != 0 && currentTimeTag >= newestTimeTag;
            NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds, isTeamMemberListExpire = " + !isExpired + " teamId = " + teamId + " currentTimeTag = " + currentTimeTag + " newestTimeTag = " + newestTimeTag);
            boolean isCountMismatch = false;
            if (isExpired) {
                isCountMismatch = isTeamMemberCountMismatch(teamId);
                isExpired = !isCountMismatch;
                NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds, isTeamMemberCountMismatch = " + isCountMismatch);
            }
            if (!isExpired) {
                TeamMemberSyncRequest teamMemberSyncRequest = new TeamMemberSyncRequest();
                teamMemberSyncRequest.setV2Request(true);
                teamMemberSyncRequest.setTeamId(teamId);
                teamMemberSyncRequest.setTimetag(isCountMismatch ? 0 : NimLoginManager.getTeamMemberTimetag(teamId));
                requestTeamMemberInfo = teamMemberSyncRequest;
            } else {
                requestTeamMemberInfo = null;
            }
        }
        if (requestTeamMemberInfo != null) {
            BizDispatcher.getInstance().sendWithCallback(new BizCallback(requestTeamMemberInfo) {
                @Override
                public void onResponse(BizResponse bizResponse) {
                    super.onResponse(bizResponse);
                    if (!bizResponse.isSuccess()) {
                        int code = bizResponse.getResultCode();
                        NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds request team member failed, code = " + code);
                        // For code 406 or TEAM_MEMBER_NOT_EXIST, the team's newest timetag is
                        // stored as the member timetag when it is ahead. The next call then finds
                        // the timetags equal and skips the sync.
                        if ((code == 406 || code == V2NIMErrorCode.V2NIM_ERROR_CODE_TEAM_MEMBER_NOT_EXIST.getCode()) && currentTimeTag < newestTimeTag) {
                            NimLogger.info("V2NIMTeamService", "getTeamMemberListByIds, update local team member timeTag, teamId = " + teamId + " newestTimeTag = " + newestTimeTag);
                            if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                                NimLoginManager.setSuperTeamMemberTimetag(teamId, newestTimeTag);
                            } else {
                                NimLoginManager.setTeamMemberTimetag(teamId, newestTimeTag);
                            }
                        }
                        // A failed sync still answers every queued request, from whatever members
                        // are stored locally.
                        resolveLocalMembers(pendingRequestData);
                    } else {
                        // A successful sync first fills in missing user info for the requested
                        // accounts, then resolves the queued requests.
                        fetchMissingUserInfo(pendingRequestData);
                    }
                }
            });
        } else {
            // The stored members are current, so the queued requests are answered from the local
            // store without a server call.
            resolveLocalMembers(pendingRequestData);
        }
    }

    // 返回 true 表示同一群已有请求在进行，本次请求已加入等待列表
    private boolean checkMemberRequestPending(PendingMemberRequest requestData) {
        // true means the request was queued behind a sync already in flight. The two branches that
        // create a new list set it to false, telling the caller to start the sync.
        boolean handled = true;
        synchronized (lock) {
            PendingMemberKey requestKey = requestData.getKey();
            if (pendingRequests.containsKey(requestKey)) {
                List<PendingMemberRequest> pendingRequestDataList = pendingRequests.get(requestKey);
                // A key that is present but maps to no list is handled like a new key: a list is
                // created and this caller starts the sync.
                if (pendingRequestDataList == null) {
                    NimLogger.info("V2NIMTeamService", "checkTeamMemberRequesting containsKey,but pendingRequestDataList is null,key = " + requestKey);
                    pendingRequestDataList = new ArrayList<>();
                    handled = false;
                    pendingRequests.put(requestKey, pendingRequestDataList);
                    pendingRequestDataList.add(requestData);
                } else {
                    NimLogger.info("V2NIMTeamService", "checkTeamMemberRequesting, pendingRequestDataList size = " + pendingRequestDataList.size() + ", key = " + requestKey);
                    Logger.debug("V2NIMTeamService", "checkTeamMemberRequesting, pendingRequestDataList = " + pendingRequestDataList);
                    pendingRequestDataList.add(requestData);
                }
            } else {
                NimLogger.info("V2NIMTeamService", "checkTeamMemberRequesting not containsKey");
                List<PendingMemberRequest> pendingRequestList = new ArrayList<>();
                handled = false;
                pendingRequests.put(requestKey, pendingRequestList);
                pendingRequestList.add(requestData);
            }
        }
        return handled;
    }

    private List<PendingMemberRequest> removePendingRequests(PendingMemberKey pendingMemberKey) {
        synchronized (lock) {
            // Returns the removed list, or null if no list was present for the key.
            // resolveLocalMembers treats null as a request that needs to be retried.
            return pendingRequests.remove(pendingMemberKey);
        }
    }

    private void queryTeamMembersFirstPage(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberQueryOption queryOption, ResponseHandle handle) {
        NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, teamId = " + teamId + " teamType = " + teamType + " queryOption = " + queryOption);
        V2NIMTeamMemberRoleQueryType queryType = queryOption.getRoleQueryType();
        BaseRequest requestTeamMemberInfo;
        long newestTimeTag;
        long currentTime;
        boolean isExpired;
        boolean isDataInvalid;
        Boolean onlyChatBanned = queryOption.isOnlyChatBanned();
        // Only the ALL and NORMAL role queries can be served by syncing and reading locally.
        // Role-filtered queries are paged from the cloud when local data is stale.
        boolean isNeedSync = queryType == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_ALL || queryType == V2NIMTeamMemberRoleQueryType.V2NIM_TEAM_MEMBER_ROLE_QUERY_TYPE_NORMAL;
        // Boolean.FALSE.equals treats a null onlyChatBanned as not false, so only an explicit
        // false allows the sync path; a null or true value never syncs.
        isNeedSync = isNeedSync && Boolean.FALSE.equals(onlyChatBanned);
        boolean isReverse = queryOption.getDirection() != V2NIMQueryDirection.V2NIM_QUERY_DIRECTION_ASC;
        Integer limit = queryOption.getLimit();
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // A team that is not valid in the local table sets isDataInvalid, which sends the
            // query to the cloud whatever the timetags say.
            isDataInvalid = !SuperTeamDBHelper.isValidTeam(teamId);
            newestTimeTag = SuperTeamDBHelper.queryMemberTimetag(teamId);
            currentTime = NimLoginManager.getSuperTeamMemberTimetag(teamId);
            isExpired = currentTime != 0 && currentTime >= newestTimeTag;
            NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, isSuperTeamMemberListExpire = " + !isExpired + " teamId = " + teamId + " currentTimeTag = " + currentTime + " newestTimeTag = " + newestTimeTag);
            boolean isCountMismatch = false;
            if (isExpired) {
                isCountMismatch = isSuperTeamMemberCountMismatch(teamId);
                isExpired = !isCountMismatch;
                NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, isSuperTeamMemberCountMismatch = " + isCountMismatch);
            }
            // No sync request is built when the team is not valid locally, when the members are
            // current, or when the query cannot be served by a sync.
            if (isDataInvalid || isExpired || !isNeedSync) {
                requestTeamMemberInfo = null;
            } else {
                SuperTeamMemberSyncRequest superTeamMemberSyncRequest = new SuperTeamMemberSyncRequest();
                superTeamMemberSyncRequest.setV2Request(true);
                superTeamMemberSyncRequest.setTeamId(teamId);
                superTeamMemberSyncRequest.setTimetag(isCountMismatch ? 0 : NimLoginManager.getSuperTeamMemberTimetag(teamId));
                requestTeamMemberInfo = superTeamMemberSyncRequest;
            }
        } else {
            isDataInvalid = !TeamDBHelper.isValidTeam(teamId);
            newestTimeTag = TeamDBHelper.queryMemberTimetag(teamId);
            currentTime = NimLoginManager.getTeamMemberTimetag(teamId);
            isExpired = currentTime != 0 && currentTime >= newestTimeTag;
            NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, isTeamMemberListExpire = " + !isExpired + " teamId = " + teamId + " currentTimeTag = " + currentTime + " newestTimeTag = " + newestTimeTag);
            boolean isCountMismatch = false;
            if (isExpired) {
                isCountMismatch = isTeamMemberCountMismatch(teamId);
                isExpired = !isCountMismatch;
                NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, isTeamMemberCountMismatch = " + isCountMismatch);
            }
            if (isDataInvalid || isExpired || !isNeedSync) {
                requestTeamMemberInfo = null;
            } else {
                TeamMemberSyncRequest teamMemberSyncRequest = new TeamMemberSyncRequest();
                teamMemberSyncRequest.setV2Request(true);
                teamMemberSyncRequest.setTeamId(teamId);
                teamMemberSyncRequest.setTimetag(isCountMismatch ? 0 : NimLoginManager.getTeamMemberTimetag(teamId));
                requestTeamMemberInfo = teamMemberSyncRequest;
            }
        }
        // The query goes to the cloud when the team is not valid locally, or when members are
        // stale and the query cannot be synced. For example, MANAGER on a stale list goes to the
        // cloud, while ALL with onlyChatBanned false syncs and then reads locally.
        boolean isQueryCloud = isDataInvalid || (!isExpired && !isNeedSync);
        NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, queryCloud = " + isQueryCloud + " teamId = " + teamId);
        if (isQueryCloud) {
            // The empty cursor asks the server for the first page. Later pages carry the cloud
            // token returned with this reply.
            TeamMemberListRequest request = new TeamMemberListRequest(teamId, teamType, queryType, onlyChatBanned, "", queryOption.getLimit(), queryOption.getDirection());
            request.setV2Request(true);
            request.setResponseHandle(handle);
            BizDispatcher.getInstance().sendRequest(request);
        } else {
            if (limit == null) {
                replyFailure(handle, V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(), "limit can not be null");
                return;
            }
            // A sync is sent only while logged in. Otherwise a stale local list is read as it
            // stands, which lets offline callers still get a page.
            if (requestTeamMemberInfo != null && V2ClientManager.getInstance().getLoginStatus() == V2NIMLoginStatus.V2NIM_LOGIN_STATUS_LOGINED) {
                NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, sync team member");
                final long finalNewestTimeTag = newestTimeTag;
                final long currentTimeTag = currentTime;
                final V2NIMTeamMemberRoleQueryType finalQueryType = queryType;
                final Integer finalLimit = limit;
                final boolean finalIsReverse = isReverse;
                BizDispatcher.getInstance().sendWithCallback(new BizCallback(requestTeamMemberInfo) {
                    @Override
                    public void onResponse(BizResponse bizResponse) {
                        super.onResponse(bizResponse);
                        if (!bizResponse.isSuccess()) {
                            int code = bizResponse.getResultCode();
                            NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst request team member failed, code = " + code);
                            if ((code == 406 || code == V2NIMErrorCode.V2NIM_ERROR_CODE_TEAM_MEMBER_NOT_EXIST.getCode()) && currentTimeTag < finalNewestTimeTag) {
                                NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, update local team member timeTag, teamId = " + teamId + " newestTimeTag = " + finalNewestTimeTag);
                                if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
                                    NimLoginManager.setSuperTeamMemberTimetag(teamId, finalNewestTimeTag);
                                } else {
                                    NimLoginManager.setTeamMemberTimetag(teamId, finalNewestTimeTag);
                                }
                            }
                            // After a failed sync the first page is still read locally, after the
                            // same timetag adjustment used in fetchTeamMembersFromCloud.
                            queryLocalTeamMembers(teamId, teamType, finalQueryType, Boolean.FALSE, 0, finalLimit, finalIsReverse, handle);
                        } else {
                            NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, sync team member success");
                            // After a successful sync, missing user info for the whole team is
                            // fetched before the first page is read.
                            queryTeamMembersWithSync(teamId, teamType, finalQueryType, Boolean.FALSE, 0, finalLimit, finalIsReverse, handle);
                        }
                    }
                });
            } else {
                NimLogger.info("V2NIMTeamService", "getTeamMemberListFirst, get local team member directly");
                // Either the members are current, or the user is not logged in; in both cases the
                // first page comes straight from the local store.
                queryLocalTeamMembers(teamId, teamType, queryType, onlyChatBanned, 0, limit, isReverse, handle);
            }
        }
    }

    private void queryLocalTeamMembers(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberRoleQueryType queryType, Boolean onlyChatBanned, int offset, int limit, boolean isReverse, ResponseHandle handle) {
        NimLogger.info("V2NIMTeamService", "getLocalTeamMemberList, teamId = " + teamId + " teamType = " + teamType + " roleQueryType = " + queryType);
        // Reads limit+1 rows so that the extra row reveals whether another page exists.
        List<V2NIMTeamMember> members = LocalTeamStore.queryTeamMemberList(teamId, teamType, queryType, onlyChatBanned, offset, limit + 1, isReverse);
        TeamMemberListData result = new TeamMemberListData();
        // Given limit 20 and offset 0, 21 rows means not finished: the last row is dropped and the
        // next offset is 20. 15 rows means finished, and the token encodes offset 0.
        boolean isFinish = members.size() <= limit;
        if (!isFinish) {
            members.remove(members.size() - 1);
        }
        result.setMemberList(members);
        result.setFinished(isFinish);
        int newOffset = !isFinish ? offset + members.size() : 0;
        // The token wraps a local offset, which getTeamMemberList recognises later as a non-cloud
        // token.
        result.setNextToken(new PageToken(newOffset).encode());
        replySuccess(handle, result);
    }

    private void queryTeamMembersWithSync(String teamId, V2NIMTeamType teamType, V2NIMTeamMemberRoleQueryType queryType, Boolean onlyChatBanned, int offset, int limit, boolean isReverse, ResponseHandle handle) {
        Set<String> accountIdList;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            // Collects every member account of the team, not just the first page, so user info is
            // completed for the whole team in one fetch.
            accountIdList = SuperTeamDBHelper.queryMemberAccountList(teamId);
        } else {
            accountIdList = TeamDBHelper.queryMemberAccountList(teamId);
        }
        List<String> acountIdListNeedInfo = new ArrayList<>();
        final Map<String, Long> updateTimeTags = UserInfoDBHelper.getUpdateTimeTags(accountIdList);
        for (String accId : accountIdList) {
            Long updateTime = updateTimeTags.get(accId);
            // Uses the same missing-user rule as fetchMissingUserInfo: no stored update timetag,
            // or one of zero or less, with empty ids and the current account skipped.
            if (!TextUtils.isEmpty(accId) && !accId.equals(AccountManager.getAccount()) && (updateTime == null || updateTime <= 0)) {
                acountIdListNeedInfo.add(accId);
            }
        }
        if (!acountIdListNeedInfo.isEmpty()) {
            UserInfoFetcher.fetchUserInfo(acountIdListNeedInfo, new RequestCallbackWrapper<ArrayList<UserInfo>>() {
                @Override
                public void onResult(int code, ArrayList<UserInfo> result, Throwable exception) {
                    // The page is read whether or not the user fetch succeeded, so the caller
                    // always gets a reply.
                    queryLocalTeamMembers(teamId, teamType, queryType, onlyChatBanned, offset, limit, isReverse, handle);
                }
            });
        } else {
            queryLocalTeamMembers(teamId, teamType, queryType, onlyChatBanned, offset, limit, isReverse, handle);
        }
    }

    private void modifyTeamMembersFollow(final ResponseHandle responseHandle, String teamId, V2NIMTeamType teamType, List<String> accountIds, boolean actionType) {
        // Validation here reports through the handle passed in. Team ids are checked only for
        // emptiness, not parsed as numbers as checkTeamParams does.
        if (TextUtils.isEmpty(teamId) || CollectionUtils.isEmpty(accountIds)) {
            NimLogger.warn("V2NIMTeamService", "modifyTeamMembersFollow teamId or accountIds is null or empty");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            responseHandle.setError(errorCode.getCode(), errorCode.getDescription()).commit();
            return;
        }
        // Only SUPER and NORMAL pass; INVALID and null are rejected.
        if (teamType != V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER && teamType != V2NIMTeamType.V2NIM_TEAM_TYPE_NORMAL) {
            NimLogger.warn("V2NIMTeamService", "modifyTeamMembersFollow teamType is invalid");
            V2NIMErrorCode errorCode = V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER;
            responseHandle.setError(errorCode.getCode(), errorCode.getDescription()).commit();
            return;
        }
        // Tag 1 of the first packet holds the team id for both team types.
        PacketBuilder tinfo = new PacketBuilder();
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            tinfo.putString(1, teamId);
        } else {
            tinfo.putString(1, teamId);
        }
        PacketBuilder tinfo2 = new PacketBuilder();
        // The accounts travel as one JSON array string in tag 1; for example, a and b become
        // ["a","b"].
        tinfo2.putString(1, new JSONArray(accountIds).toString());
        // Tag 2 holds 1 to add followed members and 0 to remove them, taken from the boolean
        // passed by the two public callers.
        tinfo2.putInt(2, actionType ? 1 : 0);

        BaseRequest request;
        if (teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_SUPER) {
            request = new SuperTeamUpdateMemberRequest(tinfo, tinfo2);
        } else {
            request = new TeamUpdateMemberRequest(tinfo, tinfo2);
        }
        request.setResponseHandle(responseHandle);
        request.setV2Request(true);
        BizDispatcher.getInstance().sendRequest(request);
    }

    /**
     * Accepts a non-empty id that parses as a positive long, together with a type other than
     * INVALID. For example, "123" with NORMAL passes, while "0", "-5" and "abc" all fail.
     */
    private boolean checkTeamParams(String teamId, V2NIMTeamType teamType, String apiName) {
        if (TextUtils.isEmpty(teamId)) {
            NimLogger.warn("V2NIMTeamService", apiName + " teamId is null or empty");
            return false;
        }
        try {
            // A value that does not parse, or overflows a long, throws and is caught below as not
            // a number.
            if (Long.parseLong(teamId) <= 0) {
                NimLogger.warn("V2NIMTeamService", apiName + " teamId <= 0");
                return false;
            }
        } catch (Exception e) {
            NimLogger.warn("V2NIMTeamService", apiName + " teamId is not long");
            return false;
        }
        if (teamType == null || teamType == V2NIMTeamType.V2NIM_TEAM_TYPE_INVALID) {
            NimLogger.warn("V2NIMTeamService", apiName + " teamType is null or invalid");
            return false;
        }
        return true;
    }

    /**
     * Returns false for codes inside the two listed ranges and true for every other code. The
     * accept and reject callbacks move a join action to EXPIRED only when this returns true, so
     * failures inside those ranges leave its stored status unchanged.
     */
    private boolean isRetryableError(int code) {
        // CONNECT_FAILED 至 REQUEST_FAILED 区间内的错误码返回 false
        if (code >= V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode() &&
                code <= V2NIMErrorCode.V2NIM_ERROR_CODE_REQUEST_FAILED.getCode()) {
            return false;
        }

        // SERVER_INTERNAL_ERROR 至 PROTOCOL_BLACKHOLE_FILTERED 区间内的错误码返回 false
        if (code >= V2NIMErrorCode.V2NIM_ERROR_CODE_SERVER_INTERNAL_ERROR.getCode() &&
                code <= V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_BLACKHOLE_FILTERED.getCode()) {
            return false;
        }

        return true;
    }
}
