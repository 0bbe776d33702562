// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum: only the members the first commit's files call.
package com.netease.nimlib.sdk.msg.model;

public enum GetMessageDirectionEnum {
    BACKWARD, FORWARD;
}
