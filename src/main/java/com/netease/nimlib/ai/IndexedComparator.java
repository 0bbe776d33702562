/*
 * A single Comparator class that picks its comparison from the integer given at construction, so
 * one type can order several unrelated kinds of objects. compare casts both arguments to the type
 * that belongs to the selected case, and arguments of any other type fail with ClassCastException.
 */
package com.netease.nimlib.ai;

import com.netease.nimlib.ai.cache.CachedMessage;
import com.netease.nimlib.biz.packet.order.PacketComparator;
import com.netease.nimlib.biz.message.handler.DeleteOptionComparator;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.v2.conversation.cache.ConversationCache;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    /**
     * 0 orders CachedMessage by priority through MessageCache, 1 orders SessionMsgDeleteOption, 2
     * orders PacketBuilder and 3 orders V2NIMConversation. 4 and every other value order
     * IMMessageInfo, each through a different function.
     */
    public final int comparisonType;

    public IndexedComparator(int comparisonType) {
        this.comparisonType = comparisonType;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.comparisonType) {
            case 0:
                return MessageCache.compareAscending((CachedMessage) obj, (CachedMessage) obj2);
            case 1:
                return DeleteOptionComparator.compareOptions((SessionMsgDeleteOption) obj, (SessionMsgDeleteOption) obj2);
            case 2:
                return PacketComparator.comparePackets((PacketBuilder) obj, (PacketBuilder) obj2);
            case 3:
                return ConversationCache.compareConversations((V2NIMConversation) obj, (V2NIMConversation) obj2);
            case 4:
                return ChatUtils.a((IMMessageInfo) obj, (IMMessageInfo) obj2);
            // Any selector outside 0 to 4, including negative values, lands here.
            default:
                return MessageHelper.a((IMMessageInfo) obj, (IMMessageInfo) obj2);
        }
    }
}
