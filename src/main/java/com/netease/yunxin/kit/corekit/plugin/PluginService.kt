/*
 * Keeps string-action providers grouped by key for the whole process. Callers add and remove
 * providers per key, and getMenuActions collects actions for a text from each provider under that
 * key, in the order the providers were added.
 */
package com.netease.yunxin.kit.corekit.plugin

import com.netease.yunxin.kit.corekit.actions.PluginActionProvider
import com.netease.yunxin.kit.corekit.model.PluginAction

object PluginService {

  private val textActionsProvidersMap =
    LinkedHashMap<String, MutableSet<PluginActionProvider<String>>>()

  @JvmStatic
  fun addStringActions(key: String, chatPopAction: PluginActionProvider<String>) {
    if (textActionsProvidersMap.containsKey(key)) {
      textActionsProvidersMap[key]?.add(chatPopAction)
    } else {
      // The first provider for a key creates its set, and adding a provider already in the set
      // changes nothing.
      textActionsProvidersMap[key] = mutableSetOf(chatPopAction)
    }
  }

  @JvmStatic
  fun getMenuActions(key: String, content: String): List<PluginAction<String>> {
    val list = ArrayList<PluginAction<String>>()
    // An unknown key yields an empty list.
    textActionsProvidersMap[key]?.forEach { list.addAll(it.getActions(content)) }

    return list.toMutableList()
  }

  @JvmStatic
  fun removeStringActions(string: String, chatPopAction: PluginActionProvider<String>) {
    textActionsProvidersMap[string]?.remove(chatPopAction)
  }
}
