// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.states.V2LoginStateLogout: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.states;

public class V2LoginStateLogout<T> extends V2LoginState<T> {
}
