// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.model.V2NIMSize: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage.model;

public class V2NIMSize {
}
