// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage.result;

public class V2NIMGetMediaResourceInfoResult {
}
