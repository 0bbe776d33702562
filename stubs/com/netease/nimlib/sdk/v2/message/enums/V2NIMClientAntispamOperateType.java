// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMClientAntispamOperateType: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMClientAntispamOperateType {
    V2NIM_CLIENT_ANTISPAM_OPERATE_CLIENT_SHIELD, V2NIM_CLIENT_ANTISPAM_OPERATE_REPLACE, V2NIM_CLIENT_ANTISPAM_OPERATE_SERVER_SHIELD;
    /**
     * getValue() returns 0 for every constant in this stub, and typeOfValue returns null for every
     * number; the SDK gives each constant its own value, and typeOfValue maps a value back to its
     * constant.
     */
    public int getValue() {
        return 0;
    }
    public static V2NIMClientAntispamOperateType typeOfValue(int i) {
        return null;
    }
}
