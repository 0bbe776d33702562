// Plain stand-in of the IM SDK class com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult: only the members the first commit's files call.
package com.netease.nimlib.sdk.v2.message.result;

import com.netease.nimlib.v2.message.result.V2NIMMessageSearchItem;
import java.util.List;

public interface V2NIMMessageSearchResult {
    int getCount();
    List<V2NIMMessageSearchItem> getItems();
    String getNextPageToken();
    boolean hasMore();
}
