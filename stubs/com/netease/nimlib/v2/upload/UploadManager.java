// Plain stand-in of the IM SDK class com.netease.nimlib.v2.upload.UploadManager: only the members the first commit's files call.
package com.netease.nimlib.v2.upload;

public class UploadManager {
    public static class UploadRunnable {
    }
}
