// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.result.V2NIMCollectionListResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import java.util.List;

public interface V2NIMCollectionListResult {
    List<V2NIMCollection> getCollectionList();
    int getTotalCount();
}
