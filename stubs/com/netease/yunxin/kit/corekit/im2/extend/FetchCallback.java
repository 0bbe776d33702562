// Stand-in for the IM UI kit's result callback (com.netease.yunxin.kit.corekit.im2.extend.FetchCallback); the kit is
// not served. Written from its callers: one success with the result, one error with a code and a message.
package com.netease.yunxin.kit.corekit.im2.extend;

public interface FetchCallback<T> {
    void onSuccess(T data);

    void onError(int errorCode, String errorMsg);
}
