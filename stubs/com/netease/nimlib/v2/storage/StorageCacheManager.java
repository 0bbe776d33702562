// Plain stand-in of the IM SDK class com.netease.nimlib.v2.storage.StorageCacheManager: only the members the first commit's files call.
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.v2.upload.UploadManager;

public class StorageCacheManager {
    /**
     * Null here; the SDK's getInstance returns its shared cache instance instead.
     */
    public static StorageCacheManager getInstance() {
        return null;
    }
    public String getLongUrl(String string) {
        return null;
    }
    public void putLongUrl(String string, CharSequence charSequence) {
    }
    public void putLongUrl(String string, String string2) {
    }
    public Object putUploadRunnable(CharSequence charSequence, UploadManager.UploadRunnable uploadRunnable) {
        return null;
    }
    public UploadManager.UploadRunnable removeUploadRunnable(CharSequence charSequence) {
        return null;
    }
}
