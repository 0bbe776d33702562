// Plain stand-in of the IM UI kit's team service (com.netease.yunxin.kit.corekit.im2.provider.TeamProvider); the kit is not served.
// Each on<Op>Success/on<Op>Failure hands the SDK's result or error to the callback it is given.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

public final class TeamProvider {
    private TeamProvider() {
    }

    public static void onAcceptInvitationFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onAcceptInvitationSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onAcceptJoinApplicationFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onAcceptJoinApplicationSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onApplyJoinTeamFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onApplyJoinTeamSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onCreateTeamFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onCreateTeamSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onDismissTeamFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onDismissTeamSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onGetJoinedTeamListFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetJoinedTeamListSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onGetJoinedTeamMembersFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetJoinedTeamMembersSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onGetTeamInfoFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetTeamInfoSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onGetTeamListByIdsFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetTeamListByIdsSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onGetTeamMemberListByIdsFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetTeamMemberListByIdsSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onGetTeamMemberListFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetTeamMemberListSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onInviteMemberFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onInviteMemberSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onKickMemberFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onKickMemberSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onLeaveTeamFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onLeaveTeamSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onQueryTeamInfoFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onQueryTeamInfoSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onRejectInvitationFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onRejectInvitationSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onRejectJoinApplicationFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onRejectJoinApplicationSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onSearchTeamsFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onSearchTeamsSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onSetMemberChatBannedFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onSetMemberChatBannedSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onSetTeamChatBannedFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onSetTeamChatBannedSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onTransferTeamOwnerFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onTransferTeamOwnerSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onUpdateMemberRoleFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onUpdateMemberRoleSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onUpdateSelfTeamMemberInfoFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onUpdateSelfTeamMemberInfoSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onUpdateTeamInfoFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onUpdateTeamInfoSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }
}
