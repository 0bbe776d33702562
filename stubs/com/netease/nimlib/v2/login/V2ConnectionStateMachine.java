// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.V2ConnectionStateMachine: only the members the first commit's files call.
package com.netease.nimlib.v2.login;

public class V2ConnectionStateMachine extends ConnectionStateMachine {
    public V2ConnectionStateMachine() {
    }
    public V2ConnectionStateMachine(ConnectionStateMachine.Config config) {
    }
}
