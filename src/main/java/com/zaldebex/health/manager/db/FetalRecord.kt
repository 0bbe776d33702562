/*
 * One row of the fetalrecord table: a monitoring session with its mobile, start time, alyName and
 * alyPath, hospital details, and the whole MonitorRecord, which RecordConverters stores as JSON
 * text.
 */
package com.zaldebex.health.manager.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord

@Entity(tableName = "fetalrecord")
@TypeConverters(RecordConverters::class)
data class FetalRecord(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "mobile") var mobile: String?,
    @ColumnInfo(name = "startTime") var startTime: String?,
    @ColumnInfo(name = "alyName") var alyName: String?,
    @ColumnInfo(name = "alyPath") var alyPath: String?,
    @ColumnInfo(name = "hospitalName") var hospitalName: String?,
    @ColumnInfo(name = "inHospital") var inHospital: Int?,
    @ColumnInfo(name = "hospitalReportTime") var hospitalReportTime: Int?,
    @ColumnInfo(name = "dataRecord") var dataRecord: MonitorRecord?,
)
