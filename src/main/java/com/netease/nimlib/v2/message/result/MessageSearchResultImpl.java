/*
 * Holds one page of message search results: a count, per-conversation items, a token for the next
 * page and a more flag. Each item pairs a conversation id with its matching messages and their
 * count. getItems exposes the items through the public interface type by mapping each element to
 * itself.
 */
package com.netease.nimlib.v2.message.result;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;

import java.util.List;

/**
 * [消息搜索返回结果类]
 */
public class MessageSearchResultImpl implements V2NIMMessageSearchResult {

    /**
     * Set by the caller and not derived from the items list, so it can differ from the number of
     * items or messages.
     */
    private final int count;

    private final List<MessageSearchItemImpl> items;

    private final String nextPageToken;

    private final boolean more;

    /**
     * Delegates to the full constructor with zero, null items, a null token and more set to false.
     */
    private MessageSearchResultImpl() {
        this(0, null, null, false);
    }

    public MessageSearchResultImpl(int count, List<MessageSearchItemImpl> items, String nextPageToken, boolean more) {
        this.count = count;
        this.items = items;
        this.nextPageToken = nextPageToken;
        this.more = more;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public List<V2NIMMessageSearchItem> getItems() {
        // The identity transformer only widens the element type from MessageSearchItemImpl to
        // V2NIMMessageSearchItem, because a List of the subtype cannot be returned as a List of
        // the interface.
        return CollectionUtils.map(items, new CollectionUtils.Transformer<MessageSearchItemImpl, V2NIMMessageSearchItem>() {
            @Override
            public V2NIMMessageSearchItem transform(MessageSearchItemImpl originItem) {
                return originItem;
            }
        });
    }

    @Override
    public String getNextPageToken() {
        return this.nextPageToken;
    }

    @Override
    public boolean hasMore() {
        return this.more;
    }

    @Override
    public String toString() {
        // Items are joined with newlines so each one prints on its own line; the more flag is not
        // printed.
        return "V2NIMMessageSearchResultImpl{" +
                "count=" + count +
                ", items=" + CollectionUtils.join(items, "\n") +
                ", nextPageToken='" + nextPageToken + '\'' +
                '}';
    }

    /**
     * Groups search hits by conversation. The count is passed in separately and is not computed
     * from the messages list.
     */
    public static class MessageSearchItemImpl implements V2NIMMessageSearchItem {

        private final String conversationId;

        private final List<V2NIMMessage> messages;

        private final int count;

        public MessageSearchItemImpl(String conversationId, List<V2NIMMessage> messages, int count) {
            this.conversationId = conversationId;
            this.messages = messages;
            this.count = count;
        }

        @Override
        public String getConversationId() {
            return conversationId;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public List<V2NIMMessage> getMessages() {
            return messages;
        }

        @Override
        public String toString() {
            return "V2NIMMessageSearchItemImpl{" +
                    "conversationId='" + conversationId + '\'' +
                    ", messages=" + messages +
                    ", count=" + count +
                    '}';
        }
    }
}
