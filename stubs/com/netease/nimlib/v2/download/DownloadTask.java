// Plain stand-in of the IM SDK class com.netease.nimlib.v2.download.DownloadTask: only the members the first commit's files call.
package com.netease.nimlib.v2.download;

public class DownloadTask {
    public void setCallContext(Object object) {
    }
}
