// Plain stand-in of the IM SDK class com.netease.nimlib.push.net.lbs.LinkAddress: only the members the first commit's files call.
package com.netease.nimlib.push.net.lbs;

import java.net.InetSocketAddress;

public class LinkAddress {
    public LinkAddress() {
    }
    public LinkAddress(String string) {
    }
    public Object describe() {
        return null;
    }
    public Object host;
    public Object getDuration() {
        return null;
    }
    public Object getFamily() {
        return null;
    }
    public InetSocketAddress getSocketAddress() {
        return null;
    }
    public int setTimeout(long l) {
        return 0;
    }
    public void setUserId(long l) {
    }
}
