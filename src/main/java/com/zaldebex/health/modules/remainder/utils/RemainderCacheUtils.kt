/*
 * Stores the remainder list as one JSON string in its own MMKV store and reads it back with a Gson
 * type adapter built for List<RemainderListItem>. saveRecords writes the list together with the
 * user's pregnantWeekDay, and loadRecords returns null when nothing is stored or parsing throws
 * IOException.
 */
package com.zaldebex.health.modules.remainder.utils

import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.remainder.data.RemainderListItem
import com.tencent.mmkv.MMKV
import java.io.IOException

object RemainderCacheUtils {
    val mmkv by lazy { MMKV.mmkvWithID("remainder_cache_sp") }

    val recordAdapter: TypeAdapter<List<RemainderListItem>>? =
        GsonBuilder().create().getAdapter(object : TypeToken<List<RemainderListItem>>() {})

    fun loadRecords(): List<RemainderListItem>? {
        val record = mmkv.decodeString("remainder_record")
        // TextUtils.isEmpty treats both a missing key (null) and a blank string as nothing cached.
        if (TextUtils.isEmpty(record)) {
            return null
        }
        return try {
            recordAdapter?.fromJson(record)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun saveRecords(list: List<RemainderListItem>?) {
        // A null or empty list writes nothing, so the previously stored list and pregnancy value
        // stay as they were.
        if (!list.isNullOrEmpty()) {
            mmkv.encode("remainder_record", recordAdapter?.toJson(list))
            val basicInfo =
                App.appViewModel.userEvent?.value?.basicInfo
            // The pregnancy value is written only alongside a non-empty list, taken from the
            // current user event at save time.
            mmkv.encode("remainder_pregnant", basicInfo?.pregnantWeekDay)
        }
    }
}
