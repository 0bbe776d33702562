// Plain stand-in of the IM SDK class com.netease.nimlib.v2.storage.StorageSceneImpl: only the members the first commit's files call.
package com.netease.nimlib.v2.storage;

import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;

public class StorageSceneImpl extends V2NIMStorageScene {
    public StorageSceneImpl() {
    }
    public StorageSceneImpl(String string, Long longValue) {
    }
    public StorageSceneImpl(String string, long l) {
    }
}
