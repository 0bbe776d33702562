// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.property.InvitorMapResult: only the members the first commit's files call.
package com.netease.nimlib.push.packet.property;

public class InvitorMapResult {
    public boolean getInvitorMap() {
        return false;
    }
}
