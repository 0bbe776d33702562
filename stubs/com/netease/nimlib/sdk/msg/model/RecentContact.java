// Plain stand-in of the IM SDK's recent contact (com.netease.nimlib.sdk.msg.model.RecentContact); the SDK is not served.
package com.netease.nimlib.sdk.msg.model;

public interface RecentContact {
    String getRecentMessageId();
}
