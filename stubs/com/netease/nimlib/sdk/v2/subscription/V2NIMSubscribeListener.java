// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.subscription.V2NIMSubscribeListener: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.subscription;

import java.util.List;

public interface V2NIMSubscribeListener {
    void onUserStatusChanged(List list);
}
