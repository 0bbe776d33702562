// Stand-in for the IM UI kit's map helpers of its report package (com.netease.yunxin.kit.corekit.report); the kit
// is not served.
package com.netease.yunxin.kit.corekit.report

fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    if (value != null) {
        this[key] = value
    }
}

fun MutableMap<String, Any>.putIfNotEmpty(key: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        this[key] = value
    }
}
