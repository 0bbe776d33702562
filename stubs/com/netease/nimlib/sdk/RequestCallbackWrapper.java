// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.RequestCallbackWrapper: only the members the first commit's files call.
package com.netease.nimlib.sdk;

import com.netease.nimlib.user.UserInfo;
import java.util.ArrayList;

public class RequestCallbackWrapper<T> {
    /**
     * Concrete and empty here, with a fixed user-list result; in the SDK this method is abstract
     * and takes T.
     */
    public void onResult(int i, ArrayList<UserInfo> arrayList, Throwable throwable) {
    }
}
