// Plain stand-in of the IM SDK class com.netease.nimlib.push.net.lbs.LbsManager: only the members the first commit's files call.
package com.netease.nimlib.push.net.lbs;

public class LbsManager {
    public void addLbsResponseCallback(Object object) {
    }
    public void confirmAddress(LinkAddress linkAddress) {
    }
    public static LbsManager getInstance() {
        return null;
    }
    public Object getLinkAddress(Object object) {
        return null;
    }
    public Object removeLbsResponseCallback(Object object) {
        return null;
    }
    public Object requestLbs(boolean b) {
        return null;
    }
}
