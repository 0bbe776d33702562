/*
 * Moves the schema from version 1 to 2 by rebuilding fetalrecord with a new addTest TEXT column.
 * Rows are copied into a temporary table, the old table is dropped and recreated, and the rows are
 * copied back with addTest set to 0.
 */
package com.zaldebex.health.manager.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The temporary table mirrors the version 1 columns, so every id and value survives the
        // drop.
        database.execSQL("CREATE TABLE temp_fetalrecord (id INTEGER PRIMARY KEY NOT NULL,mobile TEXT,startTime TEXT,alyName TEXT,alyPath TEXT,hospitalName TEXT,inHospital INTEGER,hospitalReportTime INTEGER,dataRecord TEXT)")
        database.execSQL("INSERT INTO temp_fetalrecord (id, mobile, startTime,alyName,alyPath,hospitalName,inHospital,hospitalReportTime,dataRecord) SELECT id, mobile, startTime,alyName,alyPath,hospitalName,inHospital,hospitalReportTime,dataRecord FROM fetalrecord")
        database.execSQL("DROP TABLE fetalrecord")
        database.execSQL("CREATE TABLE fetalrecord (id INTEGER PRIMARY KEY NOT NULL,mobile TEXT,startTime TEXT,alyName TEXT,alyPath TEXT,hospitalName TEXT,inHospital INTEGER,hospitalReportTime INTEGER,dataRecord TEXT,addTest TEXT)")
        database.execSQL("INSERT INTO fetalrecord (id, mobile, startTime,alyName,alyPath,hospitalName,inHospital,hospitalReportTime,dataRecord,addTest) SELECT id, mobile, startTime,alyName,alyPath,hospitalName,inHospital,hospitalReportTime,dataRecord ,0 FROM temp_fetalrecord")
        database.execSQL("DROP TABLE temp_fetalrecord")
    }
}
