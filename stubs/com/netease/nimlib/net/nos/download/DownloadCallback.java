// Plain stand-in of the IM SDK class com.netease.nimlib.net.nos.download.DownloadCallback: only the members the first commit's files call.
package com.netease.nimlib.net.nos.download;

public interface DownloadCallback {
    void onCancel(DownloadRequest downloadRequest);
    void onExpire(DownloadRequest downloadRequest, String string);
    void onFail(DownloadRequest downloadRequest, String string);
    void onGetLength(DownloadRequest downloadRequest, long l);
    void onOK(DownloadRequest downloadRequest);
    void onProgress(DownloadRequest downloadRequest, long l);
    void onStart(DownloadRequest downloadRequest);
}
