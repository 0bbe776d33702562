// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.SystemMessageType: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    ApplyJoinTeam, DeclineTeamInvite, RejectTeamApply, SuperTeamApply, SuperTeamApplyReject, SuperTeamInvite, SuperTeamInviteReject, TeamInvite;
}
