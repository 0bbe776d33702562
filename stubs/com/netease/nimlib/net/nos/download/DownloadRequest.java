// Plain stand-in of the IM SDK class com.netease.nimlib.net.nos.download.DownloadRequest: only the members the first commit's files call.
package com.netease.nimlib.net.nos.download;

public class DownloadRequest {
    public String getPath() {
        return null;
    }
}
