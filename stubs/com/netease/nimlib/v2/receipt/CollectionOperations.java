// Plain stand-in of the IM SDK class com.netease.nimlib.v2.receipt.CollectionOperations: only the members the first commit's files call.
package com.netease.nimlib.v2.receipt;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.option.V2NIMCollectionOption;
import com.netease.nimlib.sdk.v2.message.params.V2NIMAddCollectionParams;
import java.util.List;

public class CollectionOperations {
    public static void addCollection(Object object, V2NIMAddCollectionParams v2NIMAddCollectionParams) {
    }
    public static void getCollectionListByOption(Object object, V2NIMCollectionOption v2NIMCollectionOption) {
    }
    public static void getCollectionListExByOption(Object object, V2NIMCollectionOption v2NIMCollectionOption) {
    }
    public static void removeCollections(Object object, List<V2NIMCollection> list) {
    }
    public static void updateCollectionExtension(Object object, V2NIMCollection v2NIMCollection, String string) {
    }
}
