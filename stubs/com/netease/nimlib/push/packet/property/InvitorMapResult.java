// Plain stand-in of the IM SDK class com.netease.nimlib.push.packet.property.InvitorMapResult: only the members the first commit's files call.
package com.netease.nimlib.push.packet.property;

import java.util.Map;

public class InvitorMapResult {
    public Map<String, String> getInvitorMap() {
        return null;
    }
}
