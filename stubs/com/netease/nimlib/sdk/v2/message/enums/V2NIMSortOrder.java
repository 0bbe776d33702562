// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMSortOrder {
    ;
}
