// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.V2NIMError: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2;

public class V2NIMError {
}
