// Plain stand-in of the IM UI kit's text search (com.netease.yunxin.kit.chatkit.utils.SearchEngine); the kit is not
// served. Finds the key in a text, ignoring case, and gives where it stands.
package com.netease.yunxin.kit.chatkit.utils

class SearchEngine {
    /** Where a key was found in a text: from start (inclusive) to end (exclusive). */
    class Hit(val start: Int, val end: Int)

    fun searchText(text: String?, key: String?): Hit? {
        if (text.isNullOrEmpty() || key.isNullOrEmpty()) {
            return null
        }
        val start = text.indexOf(key, ignoreCase = true)
        return if (start < 0) null else Hit(start, start + key.length)
    }
}
