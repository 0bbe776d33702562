// Plain stand-in of the IM UI kit class com.netease.yunxin.kit.corekit.model.ResultObserver (not served): only the members that code in this tree calls.
package com.netease.yunxin.kit.corekit.model;

public interface ResultObserver<T> {
    void onResult(ResultInfo<T> info);
}
