// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.enums.V2NIMSortOrder (not served): the sort orders the code names.
package com.netease.nimlib.sdk.v2.message.enums;

public enum V2NIMSortOrder {
    V2NIM_SORT_ORDER_DESC,
    V2NIM_SORT_ORDER_ASC
}
