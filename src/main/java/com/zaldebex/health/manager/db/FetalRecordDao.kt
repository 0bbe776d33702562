/*
 * Blocking reads and writes for the fetalrecord table, which return plain results.
 */
package com.zaldebex.health.manager.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface FetalRecordDao {
    @Query("SELECT * FROM fetalrecord")
    fun getAll(): List<FetalRecord>

    /**
     * The IN list binds one string, so it matches only rows whose mobile equals that string
     * exactly.
     */
    @Query("SELECT * FROM fetalrecord WHERE mobile IN (:mobiles)")
    fun loadAllByMobiles(mobiles: String): List<FetalRecord>

    @Query("SELECT * FROM fetalrecord WHERE startTime= :startTime")
    fun getUserByStartTime(startTime: String): FetalRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg users: FetalRecord)

    /**
     * REPLACE first removes any row with the same id, so saving an existing record overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(users: FetalRecord)

    @Delete
    fun delete(user: FetalRecord)

    @Update
    fun update(users: FetalRecord)
}
