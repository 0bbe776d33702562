// Plain stand-in of the IM SDK class com.netease.nimlib.push.net.LinkClient: only the members the first commit's files call.
package com.netease.nimlib.push.net;

import com.netease.nimlib.push.net.lbs.LinkAddress;

public class LinkClient {
    public void connect(LinkAddress linkAddress) {
    }
    public Object disconnect() {
        return null;
    }
    public Object getConnectStats() {
        return null;
    }
    public LinkAddress getCurrentAddress() {
        return null;
    }
    public void reset() {
    }
}
