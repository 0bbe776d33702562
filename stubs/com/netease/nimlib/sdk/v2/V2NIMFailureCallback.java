// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.V2NIMFailureCallback: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2;

public interface V2NIMFailureCallback {
    void onFailure(V2NIMError v2NIMError);
}
