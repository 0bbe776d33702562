// Plain stand-in of the IM SDK class com.netease.nimlib.v2.team.model.JoinActionInfoResult: only the members the first commit's files call.
package com.netease.nimlib.v2.team.model;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeamJoinActionInfo;
import java.util.List;

public class JoinActionInfoResult {
    public void setFinished(boolean b) {
    }
    public void setOffset(int offset) {
    }
    public void setInfos(List<V2NIMTeamJoinActionInfo> list) {
    }
}
