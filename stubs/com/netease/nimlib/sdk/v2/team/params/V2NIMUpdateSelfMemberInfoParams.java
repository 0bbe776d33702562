// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.team.params.V2NIMUpdateSelfMemberInfoParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.team.params;

public class V2NIMUpdateSelfMemberInfoParams {
    public boolean isValid() {
        return false;
    }
}
