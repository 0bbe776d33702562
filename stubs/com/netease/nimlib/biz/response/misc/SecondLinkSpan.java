// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.misc.SecondLinkSpan: only the members the first commit's files call.
package com.netease.nimlib.biz.response.misc;

import com.netease.nimlib.biz.response.BizResponse;

public class SecondLinkSpan extends BizResponse {
    public Object getAbtestIntervalFlag() {
        return null;
    }
    public long getTimestamp() {
        return 0;
    }
    public long getTtl() {
        return 0;
    }
    public boolean isGrowDeviceEnable() {
        return false;
    }
    public boolean isMixStoreEnable() {
        return false;
    }
}
