// Plain stand-in of the IM SDK class com.netease.nimlib.biz.response.team.InvitorResponse: only the members the first commit's files call.
package com.netease.nimlib.biz.response.team;

import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.push.packet.property.InvitorMapResult;

public class InvitorResponse extends BizResponse {
    public InvitorMapResult getResult() {
        return null;
    }
}
