// Plain stand-in of the IM SDK class com.netease.nimlib.v2.highavailable.HaDownloadTask: only the members the first commit's files call.
package com.netease.nimlib.v2.highavailable;

import com.netease.nimlib.net.nos.download.DownloadCallback;
import com.netease.nimlib.v2.download.DownloadTask;

public class HaDownloadTask extends DownloadTask {
    public HaDownloadTask() {
    }
    public HaDownloadTask(String string, String string2, DownloadCallback downloadCallback) {
    }
    public void setCallContext(Object object) {
    }
}
