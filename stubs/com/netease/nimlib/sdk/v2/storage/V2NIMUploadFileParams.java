// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileParams: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileParams {
    public String getFilePath() {
        return null;
    }
    public String getSceneName() {
        return null;
    }
    public boolean isValid() {
        return false;
    }
}
