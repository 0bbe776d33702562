/*
 * Loads the cached remainder list, marks items whose end date has passed, and publishes the result
 * through listData. getData runs its work inside launch and then calls success or empty depending
 * on whether listData holds items. updateItemStatus also records which item covers today and
 * writes the updated list back through RemainderCacheUtils. With cacheOnly set, loaded items go
 * into cachedItems instead of listData.
 */
package com.zaldebex.health.modules.remainder.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.modules.remainder.data.RemainderListItem
import com.zaldebex.health.modules.remainder.utils.RemainderCacheUtils
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.launch
import utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RemainderViewModel : BaseViewModel() {
    val listData = MutableLiveData<List<RemainderListItem>>()
    val cachedItems = arrayListOf<RemainderListItem>()
    /**
     * Keeps its previous value, 0 at first, when no item's range covers today.
     */
    var todayIndex = 0
    var cacheOnly = false
    override fun start() {

    }

    fun getData(success: () -> Unit, empty: () -> Unit) {
        launch {
            val list = RemainderCacheUtils.loadRecords()
            if (list != null && list.isNotEmpty()) {
                if (!cacheOnly) {
                    listData.value = updateItemStatus(list as MutableList<RemainderListItem>)!!
                } else {
                    cachedItems.addAll(list)
                }
            }

            // In cacheOnly mode listData is not set here, so empty() runs unless an earlier load
            // already filled it.
            if (listData.value.isNullOrEmpty()) {
                empty()
            } else {
                success()
            }
        }
    }


    fun updateItemStatus(list: List<RemainderListItem>?): List<RemainderListItem>? {
        if (list?.isNotEmpty() == true) {
            // Statuses are copied by position only when cachedItems holds exactly as many items as
            // the list.
            val cache = cachedItems.size == list.size
            repeat(list.size) { index ->
                val item = list[index]
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val toToDay = DateUtils.toDate(today, item.extra)
                val toStart = DateUtils.toDate(item.startDate, item.extra)
                val toEnd = DateUtils.toDate(item.endDate, item.extra)
                //如果使用来自缓存的值
                if (cache && cacheOnly) {
                    item.status = cachedItems[index].status
                }
                when {
                    // Start and end are inclusive; if several ranges cover today, the last
                    // matching index wins.
                    toStart <= toToDay && toToDay <= toEnd -> {
                        todayIndex = index
                    }
                    toToDay > toEnd -> {
                        // Status 1 is kept, while null or any other value becomes 2 once today is
                        // after the end date.
                        if (item.status == null || item.status != 1) {
                            item.status = 2
                        }
                    }
                }
            }

            RemainderCacheUtils.saveRecords(list)
            return list
        }
        return null
    }
}
