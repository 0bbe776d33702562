// Plain stand-in of the IM SDK class com.netease.nimlib.v2.storage.model.result.MediaUrlInfo: only the members the first commit's files call.
package com.netease.nimlib.v2.storage.model.result;

import java.util.HashMap;

public class MediaUrlInfo {
    public MediaUrlInfo() {
    }
    public MediaUrlInfo(String string, HashMap<Object,Object> hashMap) {
    }
}
