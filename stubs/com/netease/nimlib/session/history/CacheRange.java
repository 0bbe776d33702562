// Plain stand-in of the IM SDK class com.netease.nimlib.session.history.CacheRange: only the members the first commit's files call.
package com.netease.nimlib.session.history;

public class CacheRange {
    public boolean contains(CacheRange cacheRange) {
        return false;
    }
    public static CacheRange fromOption(MessageQueryOption messageQueryOption) {
        return null;
    }
}
