/*
 * Robolectric tests that drive the fetal-heart screens against a stub HTTP server and a shadowed
 * Bluetooth stack. setUp starts the server and switches Bluetooth on, and tearDown undoes both in
 * reverse order. The scan tests feed ScanResults straight into the callback the scan screen
 * registers, then check which devices are offered and where the screen goes next. The monitor test
 * connects the doppler first, then streams packets until the screen, the real-time upload and Room
 * all reflect them. The remaining tests cover the record list's paging, a failed real-time clear
 * and the mm:ss movement-mark conversion.
 */
package com.zaldebex.health.modules.fetalHeart

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.view.View
import com.clj.fastble.BleManager
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.manager.db.AppDatabase
import com.zaldebex.health.modules.dialog.BuyServiceActivity
import com.zaldebex.health.modules.fetalHeart.ui.BleDeviceListActivity2
import com.zaldebex.health.modules.fetalHeart.ui.FetalMonitorActivity2
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordListActivity
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorNetViewModel
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorRealTimeViewModel
import com.zaldebex.health.modules.mall.data.EnableOrder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import testing.Bench
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class FetalMonitorJobsTest {
    /**
     * Set in setUp and stopped in tearDown; one test also stops it mid-test so that calls fail
     * with a connection error.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Bench.startServer()
        Bench.bluetoothOn()
    }

    @After
    fun tearDown() {
        Bench.releaseBluetooth()
        server.stop()
    }

    /**
     * Polls until the scan screen has registered a callback with the shadowed LE scanner and
     * returns the first one, so it must be called after openScanScreen.
     */
    private fun scanner(): ScanCallback = Bench.waitFor { shadowOf(BleManager.getInstance().bluetoothAdapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }

    /**
     * Every screen in these tests is opened with monitorType 1; setup() runs the activity up to
     * resumed.
     */
    private fun openScanScreen() = Robolectric.buildActivity(BleDeviceListActivity2::class.java,
        Intent(Bench.app, BleDeviceListActivity2::class.java).putExtra("monitorType", 1)).setup().get()

    @Test
    fun scanFindsTheOrdersDopplerConnectsAndOpensTheMonitor() {
        // With no hospital argument the login lands at hospital 1002, the same id the monitor test
        // reads back from the real-time store.
        val o = Bench.order(Bench.login("13900000901"), "5001", "LCeFM-0901")
        val a = openScanScreen()
        val scan = scanner()
        // An unrelated name at -60 comes before the order's device at -50, so the filter cannot
        // just take the first result.
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:02", "Other-7"), null, -60, 0))
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:01", "LCeFM-0901"), null, -50, 0))
        Bench.idle()
        // Flushes the binding so that titleLeft already shows the matched device before it is
        // read.
        a.mBinding.executePendingBindings()

        // hospital 1002 verifies devices: only the order's doppler is offered
        assertEquals("LCeFM-0901", a.mBinding.titleLeft.text.toString())
        // The matched device goes to the title bar and the other one is dropped, so the list stays
        // empty.
        assertEquals(0, a.mBinding.recycleView.adapter!!.itemCount)

        Bench.tap(a.mBinding.titleLeft)
        // Completes the GATT connection for that MAC; only then does the screen move on to the
        // monitor.
        Bench.answerConnection("00:11:22:33:09:01")
        val next = Bench.waitFor { shadowOf(a).nextStartedActivity }
        assertEquals(FetalMonitorActivity2::class.java.name, next.component!!.className)
        assertEquals(o.orderNo, next.getParcelableExtra<EnableOrder>("enable_order")!!.orderNo)
        assertTrue(a.isFinishing)
    }

    @Test
    fun withoutVerificationEveryNamedDeviceIsListedAndWithoutAnOrderTheBuyDialogOpens() {
        // hospital 1001 does not verify devices: the list holds every device with a name
        Bench.order(Bench.login("13900000902", "1001"), "5101", "LCeFM-0902")
        val a = openScanScreen()
        val scan = scanner()
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:03", "Other-8"), null, -60, 0))
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:04", "LCeFM-0902"), null, -50, 0))
        // A device fetched by address alone has no name, so of three results only Other-8 and
        // LCeFM-0902 count towards the 2.
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.adapter.getRemoteDevice("00:11:22:33:09:05"), null, -40, 0))
        Bench.idle()
        assertEquals(2, a.mBinding.recycleView.adapter!!.itemCount)

        // a user with no fetal-heart order is offered the service instead of a scan
        Bench.login("13900000903")
        val b = openScanScreen()
        val buy = Bench.waitFor { shadowOf(b).nextStartedActivity }
        assertEquals(BuyServiceActivity::class.java.name, buy.component!!.className)
        assertEquals(11, buy.getIntExtra("service_type", 0))
    }

    @Test
    fun atAVerifyingHospitalAnOrderWithoutADeviceNumberListsEveryNamedDevice() {
        // An order with a null device number at the verifying hospital falls back to listing every
        // named device: one of the two, because the second has no name.
        Bench.order(Bench.login("13900000905"), "5001", null)
        val a = openScanScreen()
        val scan = scanner()
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:07", "LCeFM-0907"), null, -50, 0))
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.adapter.getRemoteDevice("00:11:22:33:09:08"), null, -40, 0))
        Bench.idle()
        assertEquals(1, a.mBinding.recycleView.adapter!!.itemCount)
    }

    @Test
    fun monitorShowsTheDopplersHeartRateMarksMovementZeroesTocoAndSavesTheRecord() {
        val u = Bench.login("13900000904")
        val o = Bench.order(u, "5001", "LCeFM-0904")
        // the scan screen left the doppler connected in the shared BluetoothManager2
        val mac = "00:11:22:33:09:06"
        // The steps must run in this order: connect, answer the connection, find the services,
        // then enable notify, whose arguments are only non-null after findCharacterService.
        val ble = BluetoothManager2.getInstance()
        ble.connect(BlueDevice(Bench.device(mac, "LCeFM-0904"), "LCeFM-0904", -50), null)
        val gatt = Bench.answerConnection(mac)
        ble.findCharacterService()
        ble.setNotify(ble.mNotifyService!!, ble.mNotifyCharacteristic!!, null)

        val a = Robolectric.buildActivity(FetalMonitorActivity2::class.java, Intent(Bench.app, FetalMonitorActivity2::class.java)
            .putExtra("enable_order", Bench.enableOrder(o)).putExtra("monitorType", 1)).setup().get()
        // 胎动, 结束 and 宫缩归零 act on a recording: they show only once it has started
        val during = listOf(a.mBinding.btnRecordMove, a.mBinding.btnOver, a.mBinding.tvTocoZero)
        assertTrue(during.none { it.isShown })
        Bench.tap(a.mBinding.btnStartRecord)
        Bench.waitFor { during.all { it.isShown } }

        // Sequence number for the record packets; it increases on every poll so each packet
        // differs from the last.
        var seq = 0
        // On every poll it sends one record packet (heart 142, toco 20) and one audio packet, then
        // checks until(); it waits up to 20_000 for a usable value.
        fun <T> stream(until: () -> T?): T = Bench.waitFor(20_000) {
            Bench.send(gatt, Bench.record(seq++, 142, 20))
            Bench.send(gatt, Bench.audio())
            until()
        }
        // Heart rate 142 is shown as "142BPM", and the toco value 20 from the same packets as
        // "20%".
        stream { a.mBinding.tvHeartValue.text.toString() == "142BPM" }
        assertEquals("20%", a.mBinding.tvTocoValue.text.toString())

        Bench.tap(a.mBinding.btnRecordMove)
        // One tap on the movement button gives a count of 1, shown as "1次".
        assertEquals("1次", a.mBinding.tvFetalValue.text.toString())

        // the live record reaches the hospital's screen through the real-time upload, mark included
        val live = stream { StubServer.inStore { it.realTime["${u.id}/1002"]?.deepCopy() }?.takeIf { it.getAsJsonArray("fetalMoveList")?.size() == 1 } }
        // Every packet carried 142, so every uploaded heart sample must equal 142.
        assertTrue(live.getAsJsonArray("fetalHeartFirstList").all { it.asInt == 142 })
        // and the record is kept on the phone in Room while monitoring
        val saved = Bench.waitFor { AppDatabase.instance.fetalRecordDao().getAll().firstOrNull { it.mobile == "13900000904" } }
        assertEquals("LCeFM-0904", saved.dataRecord!!.equipmentNo)

        // TOCO zero sends the level command to the doppler
        Thread.sleep(300)
        Bench.idle()
        Bench.tap(a.mBinding.tvTocoZero)
        Bench.idle()
        // Only the first 6 bytes of the last GATT write are compared; copyOf(6) trims any longer
        // write.
        val written = shadowOf(gatt).latestWrittenBytes
        assertArrayEquals(byteArrayOf(0x55, 0xaa.toByte(), 0x0a, 0xff.toByte(), 0x01, 0x01), written.copyOf(6))
        // Stops the recording before tearDown releases Bluetooth and stops the server.
        a.stopMonitoring()
    }

    @Test
    fun recordListShowsTheServersRecords() {
        val u = Bench.login("13900000905")
        // Start is one hour ago and end is 30 minutes ago, which matches testTime 1_800_000 ms.
        StubServer.inStore { s ->
            s.monitorRecords += stubserver.jsonOf("id" to "M905", "userId" to u.id, "hospitalId" to "1002", "hospitalName" to "示例妇幼保健院",
                "startTime" to System.currentTimeMillis() - 3_600_000, "endTime" to System.currentTimeMillis() - 1_800_000,
                "testTime" to 1_800_000, "status" to 1, "fetalSound" to 0)
        }
        val a = Robolectric.buildActivity(MonitorRecordListActivity::class.java,
            Intent(Bench.app, MonitorRecordListActivity::class.java).putExtra("monitorType", 1)).setup().get()
        Bench.waitFor { a.adapter.data.isNotEmpty() }
        assertEquals(listOf("M905"), a.adapter.data.map { it.id })
        val list = a.mBinding.recyclerView
        // A RecyclerView that has not been measured and laid out creates no row views, so the
        // texts could not be read without these two calls.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(Bench.texts(list).contains("示例妇幼保健院"))
    }

    @Test
    fun recordListLoadsTheNextPageWithoutRepeats() {
        val u = Bench.login("13900000906")
        StubServer.inStore { s ->
            for (i in 1..12) s.monitorRecords += stubserver.jsonOf("id" to "M906-$i", "userId" to u.id, "hospitalId" to "1002",
                "startTime" to System.currentTimeMillis() - i * 3_600_000L, "status" to 1, "fetalSound" to 0)
        }
        val a = Robolectric.buildActivity(MonitorRecordListActivity::class.java,
            Intent(Bench.app, MonitorRecordListActivity::class.java).putExtra("monitorType", 1)).setup().get()
        Bench.waitFor { a.adapter.data.size == 10 }
        // Triggers the next page; the final assert checks that the list is newest first with no
        // record repeated.
        a.adapter.loadMoreModule.loadMoreToLoading()
        Bench.waitFor { a.adapter.data.size == 12 }
        assertEquals((1..12).map { "M906-$it" }, a.adapter.data.map { it.id })
    }

    @Test
    fun aRealTimeClearThatCannotReachTheServerIsReportedAndStillFinishes() {
        Bench.login("13900000907")
        // With the server stopped the clear cannot connect: the test expects the callback to still
        // run and a ConnectException to be recorded.
        server.stop()
        val vm = FetalMonitorRealTimeViewModel()
        var finished = false
        vm.clearByUserId { finished = true }
        Bench.waitFor { finished }
        assertTrue(vm.exception.value is ConnectException)
    }

    @Test
    fun movementMarksReadBackToTheSampleTheyWereTakenAt() {
        // marks are kept as "mm:ss" and cut back against the audio length by formatTime (2 samples/s)
        val vm = FetalMonitorNetViewModel()
        // formatTime returns two samples per second, for example 754 s gives 1508 and 3600 s gives
        // 7200.
        for (sec in listOf(1, 59, 60, 754, 3600)) {
            assertEquals(sec * 2, vm.formatTime(FetalSampleTrace.TimeFormat.format(sec)))
        }
        // Zero seconds is the exception: it reads back as 1, not 0.
        assertEquals(1, vm.formatTime(FetalSampleTrace.TimeFormat.format(0)))
    }

    private companion object {
        /**
         * Passed as the callbackType argument of each faked onScanResult call.
         */
        const val ScanSettingsAll = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
    }
}
