// Plain stand-in of the IM UI kit's team search result (com.netease.yunxin.kit.chatkit.model.TeamSearchResult); the
// kit is not served. Holds the hits among teams and among groups.
package com.netease.yunxin.kit.chatkit.model

class TeamSearchResult(val teamList: List<TeamSearchInfo>, val groupList: List<TeamSearchInfo>)
