// Plain stand-in of the IM SDK class com.netease.nimlib.core.callback.Callback: only the members the first commit's files call.
package com.netease.nimlib.core.callback;

public interface Callback {
}
