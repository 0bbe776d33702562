// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode (not served): the mute modes the code names.
package com.netease.nimlib.sdk.v2.setting.enums;

public enum V2NIMTeamMessageMuteMode {
    V2NIM_TEAM_MESSAGE_MUTE_MODE_OFF,
    V2NIM_TEAM_MESSAGE_MUTE_MODE_ON,
    V2NIM_TEAM_MESSAGE_MUTE_MODE_NORMAL_ON
}
