// Plain stand-in of the IM SDK class com.netease.nimlib.v2.callback.V2ResponseCallback: only the members the first commit's files call.
package com.netease.nimlib.v2.callback;

public interface V2ResponseCallback {
}
