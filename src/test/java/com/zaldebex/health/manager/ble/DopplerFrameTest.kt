package com.zaldebex.health.manager.ble

import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import protocol.FhrData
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

    /** A 0x13 record: 16-bit sequence, heart rate, TOCO, the movement flag, and the byte sum of bytes 0..10. */
    private fun record(sequence: Int, fhr: Int, toco: Int, movement: Boolean, checksumOffset: Int = 0): ByteArray {
        val f = byteArrayOf(0x55, 0xaa.toByte(), 0x13, sequence.toByte(), (sequence shr 8).toByte(), 7, 0,
            fhr.toByte(), toco.toByte(), (if (movement) 0x04 else 0).toByte(), 0x05, 0)
        f[11] = ((0 until 11).sumOf { f[it].toInt() } + checksumOffset).toByte()
        return f
    }

    private fun feed(vararg frames: ByteArray) {
        // The decoder parses only while more than 107 bytes wait, so header-less filler follows.
        frames.forEach { analysis.broadcastUpdate("", it) }
        analysis.broadcastUpdate("", ByteArray(120))
        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until && sent.size < frames.size && records.size < frames.size) Thread.sleep(20)
        Thread.sleep(200)
    }

    @Test
    fun aRecordWithAGoodChecksumIsDecodedAndAcknowledged() {
        analysis.setFM()
        feed(record(0, 142, 30, movement = true))

        assertEquals(1, records.size)
        val r = records[0]
        assertEquals(142, r.fhr1.toInt() and 0xff)
        assertEquals(30, r.fhr2.toInt())
        assertEquals(1, r.flag1.toInt())
        assertEquals(5, r.status.toInt())
        assertEquals("the user's movement mark rides on the next record", 1, r.markerF.toInt())
        assertArrayEquals(byteArrayOf(0x55, 0xaa.toByte(), 0x31, 0, 0, 0, 0, 0x30), sent.single())
    }

    @Test
    fun aBadChecksumIsDroppedWithoutReplyAndAnOutOfOrderRecordIsSkipped() {
        feed(record(0, 120, 0, movement = false, checksumOffset = 1), record(5, 130, 0, movement = false), record(6, 131, 0, movement = false))

        assertEquals("the bad frame gets no ack; the other two do", 2, sent.size)
        assertEquals(listOf(131), records.map { it.fhr1.toInt() and 0xff })
        assertTrue(records.none { it.markerF.toInt() != 0 })
    }
}
