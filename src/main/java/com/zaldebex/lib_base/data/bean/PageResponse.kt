/*
 * Holds one page of a listed result, with the paging counts alongside the items.
 */
package com.zaldebex.lib_base.data.bean

data class PageResponse<T>(
    val pageNum: Int,
    val list: List<T>,
    val pages: Int,
    val pageSize: Int,
    val totalCount: Int
)
