// Plain stand-in of the IM SDK class com.netease.nimlib.net.nos.upload.FileUploadCallback: only the members the first commit's files call.
package com.netease.nimlib.net.nos.upload;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;

public interface FileUploadCallback {
    void onCanceled(Object object);
    void onFailure(Object object, int i, HAvailableFCSErrorCode hAvailableFCSErrorCode, String string);
    void onProgress(Object object, long l, long l2);
    void onSuccess(Object object, String string);
}
