/*
 * Inserts one FetalRecord through the Room DAO and checks that getUserByStartTime finds it by its
 * exact start-time string, returning null for a start time an hour later.
 */
package com.zaldebex.health.manager.db

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FetalRecordDatabaseTest {
    @Test
    fun storesARecordAndFindsItByStartTime() {
        val dao = AppDatabase.instance.fetalRecordDao()
        dao.insert(FetalRecord(0, "13800000000", "2026-12-14 08:00:00", "a.mp3", "/audio/a.mp3", "City Hospital", 1, 0, null))

        val found = dao.getUserByStartTime("2026-12-14 08:00:00")!!
        assertEquals("13800000000", found.mobile)
        assertEquals("City Hospital", found.hospitalName)
        assertNull(dao.getUserByStartTime("2026-12-14 09:00:00"))
    }
}
