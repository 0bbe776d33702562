// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.V2NIMCollection: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message;

public class V2NIMCollection {
}
