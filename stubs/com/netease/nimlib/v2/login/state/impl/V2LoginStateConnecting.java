// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.impl.V2LoginStateConnecting: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state.impl;

import android.util.Pair;
import com.netease.nimlib.push.packet.body.PacketBuilder;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.v2.login.LoginInfoHolder;

public class V2LoginStateConnecting<T> extends V2LoginState<T> {
    public static Pair<PacketBuilder, V2NIMErrorCode> buildLoginBody(Object object, boolean b, LoginInfoHolder loginInfoHolder) {
        return null;
    }
}
