// Plain stand-in of the IM SDK class com.netease.nimlib.util.LruCache: only the members the first commit's files call.
package com.netease.nimlib.util;

public class LruCache<T> {
    public LruCache(int i) {
    }
    public boolean contains(String string) {
        return false;
    }
    public void put(String string) {
    }
}
