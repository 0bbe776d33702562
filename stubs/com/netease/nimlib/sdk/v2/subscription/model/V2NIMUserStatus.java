// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.subscription.model.V2NIMUserStatus: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.subscription.model;

public class V2NIMUserStatus {
}
