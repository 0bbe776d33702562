// Stand-in for the IM UI kit's menu-action source (com.netease.yunxin.kit.corekit.actions.PluginActionProvider); the
// kit is not served. Written from PluginService.
package com.netease.yunxin.kit.corekit.actions

import com.netease.yunxin.kit.corekit.model.PluginAction

interface PluginActionProvider<T> {
    fun getActions(content: String): List<PluginAction<T>>
}
