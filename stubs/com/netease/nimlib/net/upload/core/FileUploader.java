// Plain stand-in of the IM SDK class com.netease.nimlib.net.upload.core.FileUploader: only the members the first commit's files call.
package com.netease.nimlib.net.upload.core;

import com.netease.nimlib.invocation.ResponseHandle;

public class FileUploader {
    public static FileUploader getInstance() {
        return null;
    }
    public Object upload(String string, Object object, ResponseHandle responseHandle, Object object2, boolean b, Object object3) {
        return null;
    }
}
