/*
 * Holds the reporting switches and component lists parsed from the server's JSON.
 */
package com.netease.yunxin.kit.corekit.report

data class Strategy(
    val enabled: Boolean,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String> = emptyList(),
    val whitelist: List<String> = emptyList(),
) {
    fun inBlacklist(component: String) =
        !(blacklist as List<String>?).isNullOrEmpty() && blacklist.contains(component)

    fun inWhitelist(component: String) =
        (whitelist as List<String>?).isNullOrEmpty() || whitelist.contains(component)
}
