// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.passthrough.V2NIMPassthroughListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.passthrough;

import com.netease.nimlib.sdk.v2.passthrough.model.V2NIMProxyNotify;

public interface V2NIMPassthroughListener {
    void onProxyNotify(V2NIMProxyNotify v2NIMProxyNotify);
}
