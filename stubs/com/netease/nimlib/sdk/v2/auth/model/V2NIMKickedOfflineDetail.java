// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.auth.model;

public class V2NIMKickedOfflineDetail {
}
