// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.impl.V2LoginStateBroken: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.impl;

public class V2LoginStateBroken<T> extends V2LoginState<T> {
}
