// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.constant.SystemMessageType: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.constant;

public class SystemMessageType {
    public static SystemMessageType ApplyJoinTeam;
    public static SystemMessageType DeclineTeamInvite;
    public static SystemMessageType RejectTeamApply;
    public static SystemMessageType SuperTeamApply;
    public static SystemMessageType SuperTeamApplyReject;
    public static SystemMessageType SuperTeamInvite;
    public static SystemMessageType SuperTeamInviteReject;
    public static SystemMessageType TeamInvite;
}
