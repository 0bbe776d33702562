// Plain stand-in of the IM SDK class com.netease.nimlib.v2.upload.UploadManager: only the members the first commit's files call.
package com.netease.nimlib.v2.upload;

import com.netease.nimlib.result.ResultHandler;
import com.netease.nimlib.sdk.NosTokenSceneConfig;

public class UploadManager {
    public Object cancel(UploadManager.UploadRunnable uploadRunnable) {
        return null;
    }
    public void resetSceneConfig(int i, NosTokenSceneConfig nosTokenSceneConfig) {
    }
    public UploadManager.UploadRunnable upload(boolean b, int i, String string, String string2, Object object, ResultHandler resultHandler, String string3, boolean b2, Object object2) {
        return null;
    }
    public static class UploadRunnable {
    }
}
