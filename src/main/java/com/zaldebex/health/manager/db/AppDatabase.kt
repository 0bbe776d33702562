/*
 * Room database holding fetal records; one instance, built with the app context and allowed to run
 * queries on the main thread, is reached through instance.
 */
package com.zaldebex.health.manager.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.zaldebex.lib_base.BaseApp

@Database(entities = [FetalRecord::class], version = DBConstants.DB_VERSION)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Builds the database once, when this holder is first accessed.
     */
    object AppDatabaseHolder {
        val db = Room.databaseBuilder(BaseApp.getContext(), AppDatabase::class.java, DBConstants.DB_NAME)
            .allowMainThreadQueries()
            .build()
    }

    abstract fun fetalRecordDao(): FetalRecordDao

    companion object {
        val instance: AppDatabase = AppDatabaseHolder.db
    }
}
