// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileTask: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.storage;

public class V2NIMUploadFileTask {
    public V2NIMUploadFileTask() {
    }
    public V2NIMUploadFileTask(Object object, V2NIMUploadFileParams v2NIMUploadFileParams) {
    }
    public String getTaskId() {
        return null;
    }
    public V2NIMUploadFileParams getUploadParams() {
        return null;
    }
}
