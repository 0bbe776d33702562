// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.QueryDirectionEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_NEW, QUERY_OLD;
}
