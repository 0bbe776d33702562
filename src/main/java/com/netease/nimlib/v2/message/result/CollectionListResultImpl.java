/*
 * Wraps one page of collections together with a total count held as a long and exposed as an int.
 */
package com.netease.nimlib.v2.message.result;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.result.V2NIMCollectionListResult;

import java.util.List;

public class CollectionListResultImpl implements V2NIMCollectionListResult {

    private final long totalCount;

    private final List<V2NIMCollection> collectionList;

    public CollectionListResultImpl(long totalCount, List<V2NIMCollection> collectionList) {
        this.totalCount = totalCount;
        this.collectionList = collectionList;
    }

    @Override
    public List<V2NIMCollection> getCollectionList() {
        return collectionList;
    }

    @Override
    public int getTotalCount() {
        // Narrowing cast: a count within int range is unchanged, while a larger long keeps only
        // its low 32 bits.
        return (int) totalCount;
    }

    @NonNull
    @Override
    public String toString() {
        return "V2NIMCollectionListResultImpl{" +
                "totalCount=" + totalCount +
                ", collectionList=" + collectionList +
                '}';
    }
}
