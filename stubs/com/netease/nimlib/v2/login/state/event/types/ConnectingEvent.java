// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.event.types.ConnectingEvent: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.event.types;

import com.netease.nimlib.v2.login.state.event.LoginEvent;

public class ConnectingEvent extends LoginEvent {
}
