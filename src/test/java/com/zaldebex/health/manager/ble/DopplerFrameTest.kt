/*
 * Feeds hand-built doppler frames through the shared BlueDataAnalysis2 decoder and collects what
 * it reports: decoded records through dispData and acknowledgement commands through sendWriteCmd.
 * start() is called when each test instance is built and onDestroy() after each test. Both lists
 * are copy-on-write because callbacks arrive while feed() is polling their sizes.
 */
package com.zaldebex.health.manager.ble

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import protocol.FhrData
import testing.Bench.record
import java.util.concurrent.CopyOnWriteArrayList

/** The doppler's frames as the monitor screens feed them: BlueDataAnalysis2 -> pipe -> FhrController. */
@RunWith(RobolectricTestRunner::class)
class DopplerFrameTest {
    private val records = CopyOnWriteArrayList<FhrData>()
    private val sent = CopyOnWriteArrayList<ByteArray>()
    private val analysis = BlueDataAnalysis2.getInstance()!!.apply {
        setCallback(object : BlueDataAnalysis2.Callback {
            override fun dispInfor(str: String) {}
            override fun dispData(data: FhrData) { records.add(data) }
            override fun dispServiceStatus(str: String) {}
            override fun sendWriteCmd(cmd: ByteArray) { sent.add(cmd) }
        })
        start()
    }

    @After
    fun tearDown() = analysis.onDestroy()

    private fun feed(vararg frames: ByteArray) {
        // The decoder parses only while more than 107 bytes wait, so header-less filler follows.
        frames.forEach { analysis.broadcastUpdate("", it) }
        analysis.broadcastUpdate("", ByteArray(120))
        val until = System.currentTimeMillis() + 3000
        // Stops waiting as soon as either list reaches the frame count, or after 3 s; the extra
        // 200 ms lets a late ack or record land before the asserts.
        while (System.currentTimeMillis() < until && sent.size < frames.size && records.size < frames.size) Thread.sleep(20)
        Thread.sleep(200)
    }

    @Test
    fun aRecordWithAGoodChecksumIsDecodedAndAcknowledged() {
        analysis.setFM()
        feed(record(0, 142, 30, movement = true, status = 5))

        assertEquals(1, records.size)
        val r = records[0]
        // fhr1 is a signed byte, so 142 reads back only after masking with 0xff.
        assertEquals(142, r.fhr1.toInt() and 0xff)
        assertEquals(30, r.fhr2.toInt())
        assertEquals(1, r.flag1.toInt())
        assertEquals(5, r.status.toInt())
        assertEquals("the user's movement mark rides on the next record", 1, r.markerF.toInt())
        assertArrayEquals(byteArrayOf(0x55, 0xaa.toByte(), 0x31, 0, 0, 0, 0, 0x30), sent.single())
    }

    @Test
    fun aBadChecksumIsDroppedWithoutReplyAndAnOutOfOrderRecordIsSkipped() {
        feed(record(0, 120, 0, checksumOffset = 1), record(5, 130, 0), record(6, 131, 0))

        // With three frames but only two acks and one record, feed() waits out its full 3 s.
        assertEquals("the bad frame gets no ack; the other two do", 2, sent.size)
        assertEquals(listOf(131), records.map { it.fhr1.toInt() and 0xff })
        // Unlike the first test there is no setFM() call here, so no record may carry a movement
        // mark.
        assertTrue(records.none { it.markerF.toInt() != 0 })
    }
}
