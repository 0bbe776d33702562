// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.setting.V2NIMSettingListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.setting;

import com.netease.nimlib.sdk.v2.setting.enums.V2NIMP2PMessageMuteMode;
import com.netease.nimlib.sdk.v2.setting.enums.V2NIMTeamMessageMuteMode;
import com.netease.nimlib.sdk.v2.team.enums.V2NIMTeamType;

public interface V2NIMSettingListener {
    void onP2PMessageMuteModeChanged(String string, V2NIMP2PMessageMuteMode v2NIMP2PMessageMuteMode);
    void onTeamMessageMuteModeChanged(String string, V2NIMTeamType v2NIMTeamType, V2NIMTeamMessageMuteMode v2NIMTeamMessageMuteMode);
}
