// Stand-in for the IM SDK's login options (com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption); the SDK is
// not served. The app only passes a default instance.
package com.netease.nimlib.sdk.v2.auth.option;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;

public class V2NIMLoginOption {
    public V2NIMDataSyncLevel getSyncLevel() {
        return null;
    }

    public Boolean getForceMode() {
        return null;
    }
}
