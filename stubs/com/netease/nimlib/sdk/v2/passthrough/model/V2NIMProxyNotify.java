// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.passthrough.model;

public class V2NIMProxyNotify {
}
