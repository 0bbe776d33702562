// Plain stand-in of the IM SDK class com.netease.nimlib.callback.LinkCallback: only the members the first commit's files call.
package com.netease.nimlib.callback;

public interface LinkCallback {
    void onCallback(Object object);
}
