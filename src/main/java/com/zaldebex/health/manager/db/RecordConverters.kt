/*
 * Gson conversions that let Room store a MonitorRecord as a JSON string column and read it back.
 */
package com.zaldebex.health.manager.db

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord

class RecordConverters {
    @TypeConverter
    fun objectToString(list: MonitorRecord?): String? {
        // Gson writes a null record as the text null, which reads back as null.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun stringToObject(value: String?): MonitorRecord? {
        val listType = object : TypeToken<MonitorRecord>() {}.type
        return Gson().fromJson(value, listType)
    }
}
