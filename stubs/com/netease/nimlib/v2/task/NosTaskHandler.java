// Plain stand-in of the IM SDK class com.netease.nimlib.v2.task.NosTaskHandler: only the members the first commit's files call.
package com.netease.nimlib.v2.task;

import com.netease.nimlib.result.ResultHandler;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;

public class NosTaskHandler extends ResultHandler {
    public void dispatch() {
    }
    public V2NIMProgressCallback getProgressCallback() {
        return null;
    }
    public NosTaskHandler setDownloadPath(String string) {
        return null;
    }
    public NosTaskHandler setErrorCode(V2NIMErrorCode v2NIMErrorCode) {
        return null;
    }
}
