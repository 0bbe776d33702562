// Stand-in for the IM UI kit's report module description (com.netease.yunxin.kit.corekit.report.ModuleInfo); the
// kit is not served. A module's name and version, and the app key it reports under if it has its own.
package com.netease.yunxin.kit.corekit.report

class ModuleInfo(val moduleName: String, val version: String, val appKey: String? = null) {
    fun toMap(): Map<String, Any> = buildMap {
        put("component", moduleName)
        put("version", version)
        putIfNotEmpty("appKey", appKey)
    }
}
