// Plain stand-in of the IM UI kit's local conversation service (com.netease.yunxin.kit.corekit.im2.provider.LocalConversationProvider); the kit is not served.
// Its on<Op>Success/on<Op>Failure handlers are the conversation handlers it shares with ConversationProvider (ConversationHandlers).
package com.netease.yunxin.kit.corekit.im2.provider;

public final class LocalConversationProvider extends ConversationHandlers {
    private LocalConversationProvider() {
    }
}
