// Plain stand-in of the IM UI kit's search hit kinds (com.netease.yunxin.kit.chatkit.model.HitType); the kit is not
// served.
package com.netease.yunxin.kit.chatkit.model

enum class HitType {
    ConversationName, Alias, UserName, Account, TeamName
}
