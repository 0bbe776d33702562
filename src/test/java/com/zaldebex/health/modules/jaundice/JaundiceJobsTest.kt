package com.zaldebex.health.modules.jaundice

import android.content.Intent
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.modules.jaundice.ui.JaundiceMonitorActivity
import com.zaldebex.health.modules.jaundice.ui.JaundiceRecordDetailActivity
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.StubStore
import stubserver.dbl
import stubserver.int
import stubserver.jsonOf
import stubserver.str
import testing.Bench

@RunWith(RobolectricTestRunner::class)
class JaundiceJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Bench.startServer()
        Bench.bluetoothOn()
    }

    @After
    fun tearDown() = server.stop()

    /** One reading of the meter as its decoder reads it: A5, 01, 2, value in 0.1 mg/dL, byte sum. */
    private fun reading(tenths: Int): ByteArray {
        val f = byteArrayOf(0xa5.toByte(), 0x01, 0x02, (tenths shr 8).toByte(), tenths.toByte(), 0)
        f[5] = (0 until 5).sumOf { f[it].toInt() and 0xff }.toByte()
        return f
    }

    @Test
    fun threeReadingsOfTheMeterAreUploadedForTheChosenBaby() {
        val u = Bench.login("13900000911")
        val o = Bench.order(u, "5005", "JD-0911")
        StubServer.inStore { s ->
            s.babies += jsonOf("id" to "B911", "userId" to u.id, "babyName" to "小满", "babySex" to 1,
                "birthTime" to StubStore.fmt(System.currentTimeMillis() - 3 * 86400000L))
            u.currentBabyId = "B911"
        }
        val mac = "00:11:22:33:09:11"
        App.appViewModel.bleDeviceEvent.value = BlueDevice(Bench.device(mac, "JD-0911"), "JD-0911", -50)
        val a = Robolectric.buildActivity(JaundiceMonitorActivity::class.java, Intent(Bench.app, JaundiceMonitorActivity::class.java)
            .putExtra("enable_order", Bench.enableOrder(o)).putExtra("deviceType", 101)).setup().get()
        val gatt = Bench.answerConnection(mac)
        Bench.waitFor { a.mViewModel.currentBaby.value }

        // forehead, face, chest
        listOf(123, 105, 90).forEach { Bench.send(gatt, reading(it)) }
        Bench.idle()
        a.mBinding.executePendingBindings()
        assertEquals("上传数据", a.mBinding.btnUpload.text.toString())
        assertEquals(listOf("12.3", "10.5", "9.0", "10.6"), listOf(a.mBinding.foreheadValueText, a.mBinding.faceValueText,
            a.mBinding.chestValueText, a.mBinding.avgValueText).map { it.text.toString().filter { c -> c.isDigit() || c == '.' } })

        a.mBinding.btnUpload.performClick()
        val rec = Bench.waitFor { StubServer.inStore { s -> s.jaundiceRecords.firstOrNull { it.str("userId") == u.id }?.deepCopy() } }
        assertEquals("B911", rec.str("babyId"))
        assertEquals(listOf(12.3, 10.5, 9.0, 10.6), listOf("foreheadVal", "faceVal", "chestVal", "avgVal").map { Math.round(rec.dbl(it)!! * 10) / 10.0 })
        assertEquals(181, rec.int("convertVal"))
        assertEquals("JD-0911", rec.str("equipmentNo"))
        assertEquals(JaundiceRecordDetailActivity::class.java.name, Bench.waitFor { shadowOf(a).nextStartedActivity }.component!!.className)
    }

    @Test
    fun theOlderMeterReportsTruncatedTenthsAndTheRoundedAverage() {
        // type 100 ("Danwa"): bytes 8..13 are forehead, face, chest in mg/dL * 1000, big-endian
        val vm = JaundiceMonitorViewModel().apply { initDeviceType(100) }
        val packet = ByteArray(14)
        intArrayOf(12_390, 10_510, 9_080).forEachIndexed { i, v -> packet[8 + 2 * i] = (v shr 8).toByte(); packet[9 + 2 * i] = v.toByte() }
        vm.parseData(packet)
        val p = vm.jaundiceParams.value!!
        assertEquals(listOf(12.3f, 10.5f, 9.0f), listOf(p.foreheadVal, p.faceVal, p.chestVal))
        assertEquals(10.6f, p.avgVal)
        assertEquals(181, p.convertVal)
        // a short packet is not a reading
        val before = vm.jaundiceParams.value
        vm.parseData(ByteArray(13))
        assertEquals(before, vm.jaundiceParams.value)
    }
}
