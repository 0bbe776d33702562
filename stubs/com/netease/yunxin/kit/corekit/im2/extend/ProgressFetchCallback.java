// Plain stand-in of the IM UI kit's progress callback (com.netease.yunxin.kit.corekit.im2.extend.ProgressFetchCallback);
// the kit is not served. A FetchCallback that also hears the progress of an upload or a send.
package com.netease.yunxin.kit.corekit.im2.extend;

public interface ProgressFetchCallback<T> extends FetchCallback<T> {
    void onProgress(int progress);
}
