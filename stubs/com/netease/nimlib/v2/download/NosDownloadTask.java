// Plain stand-in of the IM SDK class com.netease.nimlib.v2.download.NosDownloadTask: only the members the first commit's files call.
package com.netease.nimlib.v2.download;

import com.netease.nimlib.net.nos.download.DownloadCallback;

public class NosDownloadTask extends DownloadTask {
    public NosDownloadTask() {
    }
    public NosDownloadTask(String string, String string2, DownloadCallback downloadCallback) {
    }
    public void setCallContext(Object object) {
    }
}
