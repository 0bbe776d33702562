// Plain stand-in of the IM UI kit's conversation search result (com.netease.yunxin.kit.chatkit.model.ConversationSearchInfo); the kit is not served.
// Holds what it is given and where the search hit it.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMBaseConversation
import com.netease.yunxin.kit.chatkit.utils.SearchEngine

class ConversationSearchInfo(val conversation: V2NIMBaseConversation) {
    var hitInfo: SearchEngine.Hit? = null
    var hitType: HitType? = null
}
