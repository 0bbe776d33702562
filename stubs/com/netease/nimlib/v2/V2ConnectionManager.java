// Plain stand-in of the IM SDK class com.netease.nimlib.v2.V2ConnectionManager: only the members the first commit's files call.
package com.netease.nimlib.v2;

import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.v2.login.model.KickOutInfo;

public class V2ConnectionManager {
    public void clear() {
    }
    public static V2ConnectionManager getInstance() {
        return null;
    }
    public Object setConnectionListener(Object object) {
        return null;
    }
    public Object setKickedOfflineDetail(V2NIMKickedOfflineDetail v2NIMKickedOfflineDetail) {
        return null;
    }
    public void setKickedOfflineDetail(KickOutInfo kickOutInfo) {
    }
}
