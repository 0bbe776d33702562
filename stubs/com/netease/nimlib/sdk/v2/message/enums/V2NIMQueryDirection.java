// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMQueryDirection: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMQueryDirection {
    V2NIM_QUERY_DIRECTION_ASC, V2NIM_QUERY_DIRECTION_DESC;
}
