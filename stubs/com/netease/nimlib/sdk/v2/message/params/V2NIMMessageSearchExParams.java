// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.params.V2NIMMessageSearchExParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.params;

public class V2NIMMessageSearchExParams {
}
