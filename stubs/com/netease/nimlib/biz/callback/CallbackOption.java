// Plain stand-in of the IM SDK class com.netease.nimlib.biz.callback.CallbackOption: only the members the first commit's files call.
package com.netease.nimlib.biz.callback;

public enum CallbackOption {
    TEAM_INFO;
}
