// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginStatus {
    V2NIM_LOGIN_STATUS_LOGINED;
}
