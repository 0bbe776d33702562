// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.auth.enums;

public class V2NIMDataSyncLevel {
}
