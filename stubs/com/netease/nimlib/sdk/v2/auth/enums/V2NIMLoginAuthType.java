// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.auth.enums;

public enum V2NIMLoginAuthType {
    V2NIM_LOGIN_AUTH_TYPE_DEFAULT, V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN, V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY;
}
