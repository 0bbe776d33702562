// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.NosTokenSceneConfig: only the members the first commit's files call.
package com.netease.nimlib.sdk;

import java.util.HashMap;

public class NosTokenSceneConfig {
    public NosTokenSceneConfig appendCustomSceneByMilliseconds(String string, long l) {
        return null;
    }
    public HashMap<String,Long> getNosTokenScene() {
        return null;
    }
}
