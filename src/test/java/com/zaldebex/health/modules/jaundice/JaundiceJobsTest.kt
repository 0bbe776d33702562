/*
 * Robolectric tests for jaundice monitoring with a Bluetooth meter. Bench turns Bluetooth on
 * before each test and releases it after, and each test gets a fresh StubServer. Meter packets are
 * built byte by byte and sent over a connection that Bench answers. The tests check the parsed
 * forehead, face, chest and average values, the record uploaded to the store, scan-list filtering
 * and the order passed to the monitor. The detail screen's risk-curve chart is checked through its
 * data set at index 3, which holds the measured points, and through the marker and zoom.
 */
package com.zaldebex.health.modules.jaundice

import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.clj.fastble.BleManager
import com.github.mikephil.charting.highlight.Highlight
import com.google.gson.Gson
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.jaundice.ui.JaundiceMonitorActivity
import com.zaldebex.health.modules.jaundice.ui.JaundiceRecordDetailActivity
import com.zaldebex.health.modules.jaundice.view.XYMarkerView
import com.zaldebex.health.modules.jaundice.viewmodel.JaundiceMonitorViewModel
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class JaundiceJobsTest {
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

    /** One reading of the meter as its decoder reads it: A5, 01, 2, value in 0.1 mg/dL, byte sum. */
    private fun reading(tenths: Int): ByteArray {
        // The frame is six bytes: header, two fixed bytes, the value in big-endian tenths, and a
        // checksum.
        val f = byteArrayOf(0xa5.toByte(), 0x01, 0x02, (tenths shr 8).toByte(), tenths.toByte(), 0)
        // The checksum is the low byte of the unsigned sum of the first five bytes. For 123 that
        // sum is 165+1+2+0+123=291, so the checksum is 35.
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
        // Waits until the view model has loaded the current baby, so the readings are tied to
        // B911.
        Bench.waitFor { a.mViewModel.currentBaby.value }

        // forehead, face, chest
        listOf(123, 105, 90).forEach { Bench.send(gatt, reading(it)) }
        Bench.idle()
        a.mBinding.executePendingBindings()
        assertEquals("上传数据", a.mBinding.btnUpload.text.toString())
        // Keeps only digits and the point, so unit text around the values is ignored.
        assertEquals(listOf("12.3", "10.5", "9.0", "10.6"), listOf(a.mBinding.foreheadValueText, a.mBinding.faceValueText,
            a.mBinding.chestValueText, a.mBinding.avgValueText).map { it.text.toString().filter { c -> c.isDigit() || c == '.' } })

        Bench.tap(a.mBinding.btnUpload)
        val rec = Bench.waitFor { StubServer.inStore { s -> s.jaundiceRecords.firstOrNull { it.str("userId") == u.id }?.deepCopy() } }
        assertEquals("B911", rec.str("babyId"))
        // Stored doubles are rounded to one decimal before comparing.
        assertEquals(listOf(12.3, 10.5, 9.0, 10.6), listOf("foreheadVal", "faceVal", "chestVal", "avgVal").map { Math.round(rec.dbl(it)!! * 10) / 10.0 })
        assertEquals(181, rec.int("convertVal"))
        assertEquals("JD-0911", rec.str("equipmentNo"))
        assertEquals(JaundiceRecordDetailActivity::class.java.name, Bench.waitFor { shadowOf(a).nextStartedActivity }.component!!.className)
    }

    @Test
    fun scanListsTheMetersTheOrderHasNoneBoundSoTheChosenOneIsLookedUpAndMonitored() {
        // the order carries no device number: every named meter is offered, the chosen one is checked with the server
        val o = Bench.order(Bench.login("13900009201"), "5005", null)
        val a = Robolectric.buildActivity(JaundiceBleDeviceListActivity::class.java,
            Intent(Bench.app, JaundiceBleDeviceListActivity::class.java)).setup().get()
        val scan = Bench.waitFor { shadowOf(BleManager.getInstance().bluetoothAdapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
        // The second device has no name, so only JD-0001 should be listed.
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(Bench.device("00:11:22:33:92:01", "JD-0001"), null, -50, 0))
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(Bench.adapter.getRemoteDevice("00:11:22:33:92:02"), null, -40, 0))
        Bench.idle()
        val list = a.mBinding.recycleView
        // An explicit measure and layout make the RecyclerView create its child views before their
        // texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(listOf("JD-0001"), Bench.texts(list))
        // the title bar's records button opens the monitoring records on their first tab
        Bench.tap(a.mBinding.titleLayout.binding.tvRight)
        val records = shadowOf(a).nextStartedActivity
        assertEquals(MyMonitoringRecordActivity::class.java.name, records.component!!.className)
        // The records screen opens on fragment index 0.
        assertEquals(0, records.getIntExtra("fragmentIndex", -1))

        Bench.tap(list.getChildAt(0))
        val next = Bench.waitFor { shadowOf(a).nextStartedActivity }
        assertEquals(JaundiceMonitorActivity::class.java.name, next.component!!.className)
        assertEquals(101, next.getIntExtra("deviceType", 0))
        val order = next.getParcelableExtra<EnableOrder>("enable_order")!!
        // The chosen meter's name fills the order's equipment number.
        assertEquals(listOf(o.orderNo, "JD-0001"), listOf(order.orderNo, order.equipmentNo))
        assertEquals(true, a.isFinishing)
        // the monitor connects to the chosen meter
        Robolectric.buildActivity(JaundiceMonitorActivity::class.java, next).setup()
        Bench.answerConnection("00:11:22:33:92:01")
    }

    @Test
    fun afterAMeasurementTheBabysReadingIsShownAgainstTheRiskCurves() {
        val u = Bench.login("13900009202")
        val now = System.currentTimeMillis()
        StubServer.inStore { s ->
            s.babies += jsonOf("id" to "B9202", "userId" to u.id, "babyName" to "小禾", "babySex" to 0, "birthTime" to StubStore.fmt(now - 74 * 3600_000L))
            s.jaundiceRecords += jsonOf("id" to "J9202", "userId" to u.id, "babyId" to "B9202", "monitorTime" to StubStore.fmt(now - 2 * 3600_000L),
                "foreheadVal" to 12.3, "faceVal" to 10.5, "chestVal" to 9.0, "avgVal" to 10.6)
        }
        // the monitor opens it with the baby the reading was uploaded for
        val baby = Gson().fromJson("""{"id":"B9202","babyName":"小禾","babySex":0}""", BabyItem::class.java)
        val a = Robolectric.buildActivity(JaundiceRecordDetailActivity::class.java,
            Intent(Bench.app, JaundiceRecordDetailActivity::class.java).putExtra("baby_item", baby)).setup().get()
        val chart = a.mBinding.chart
        val measured = Bench.waitFor { chart.data?.getDataSetByIndex(3) }
        a.mBinding.executePendingBindings()
        assertEquals("小禾", a.mBinding.nameView.text.toString())
        // the last 24 hours hold one reading, 72 hours after birth
        assertEquals(listOf(72f to 10.6f), measured.values.map { it.x to it.y })
        // A scaleX of 1 means the chart is not zoomed.
        assertEquals(1f, chart.viewPortHandler.scaleX) // not stretched: the whole 0-168 h axis, the reading with it, is in view

        // tapping it shows the reading against the 40th/75th/95th percentile curves at that hour
        chart.highlightValue(Highlight(72f, 10.6f, 3))
        chart.layout(0, 0, 1080, 900)
        chart.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))
        val marker = chart.marker as XYMarkerView
        assertEquals(listOf("低危：11.0mg/dL", "中危：13.5mg/dL", "高危：16.0mg/dL", "测量值：10.6mg/dL"),
            listOf(marker.tvMin, marker.tvMiddle, marker.tvMax, marker.tvValue).map { it.text.toString() })

        // the 30-day view draws the same reading on its own chart
        val day = chart.data
        Bench.tap(a.mBinding.firstLabel)
        val dayMeasured = Bench.waitFor { chart.data?.takeIf { it !== day }?.getDataSetByIndex(3) }
        assertEquals(listOf(72f to 10.6f), dayMeasured.values.map { it.x to it.y })

        // back on 24小时 the reading is in view again, not left behind the 30-day chart's zoom
        val month = chart.data
        Bench.tap(a.mBinding.secondLabel)
        val hour = Bench.waitFor { chart.data?.takeIf { it !== month } }
        // The visible x range runs from xMin over the data width divided by scaleX; hour 72 has to
        // fall inside it.
        val shown = hour.xMin..hour.xMin + (hour.xMax - hour.xMin) / chart.viewPortHandler.scaleX
        assertTrue("$shown", 72f in shown)
    }

    @Test
    fun theOlderMeterReportsTruncatedTenthsAndTheRoundedAverage() {
        // type 100 ("Danwa"): bytes 8..13 are forehead, face, chest in mg/dL * 1000, big-endian
        val vm = JaundiceMonitorViewModel().apply { initDeviceType(100) }
        val packet = ByteArray(14)
        // Values are written big-endian at bytes 8, 10 and 12. Each is truncated to tenths:
        // 12.39→12.3, 10.51→10.5, 9.08→9.0. The average of these, 10.6, differs from the 10.7 the
        // raw values would round to.
        intArrayOf(12_390, 10_510, 9_080).forEachIndexed { i, v -> packet[8 + 2 * i] = (v shr 8).toByte(); packet[9 + 2 * i] = v.toByte() }
        vm.parseData(packet)
        val p = vm.jaundiceParams.value!!
        assertEquals(listOf(12.3f, 10.5f, 9.0f), listOf(p.foreheadVal, p.faceVal, p.chestVal))
        assertEquals(10.6f, p.avgVal)
        assertEquals(181, p.convertVal)
        // a short packet is not a reading
        val before = vm.jaundiceParams.value
        // A 13-byte packet leaves the parsed value as it was.
        vm.parseData(ByteArray(13))
        assertEquals(before, vm.jaundiceParams.value)
    }

    @Test
    fun onAPhoneWithCommaDecimalsTheReadingsAreStillAveraged() {
        val saved = Locale.getDefault()
        // The German locale writes decimals with a comma, but the average must still come out as
        // 10.6; the finally block restores the default locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val vm = JaundiceMonitorViewModel().apply { initDeviceType(101) }
            listOf(12.3f, 10.5f, 9.0f).forEach { vm.mLCJaundiceListener!!.jaundiceValue(it) }
            assertEquals(10.6f, vm.jaundiceParams.value!!.avgVal)
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun theThirtyDayViewOfABabyWithoutReadingsDrawsItsCurves() {
        // A baby born 48 h ago, with no jaundice records.
        val u = Bench.login("13900009203")
        StubServer.inStore { s ->
            s.babies += jsonOf("id" to "B9203", "userId" to u.id, "babyName" to "小安", "babySex" to 1,
                "birthTime" to StubStore.fmt(System.currentTimeMillis() - 48 * 3600_000L))
        }
        val baby = Gson().fromJson("""{"id":"B9203","babyName":"小安","babySex":1}""", BabyItem::class.java)
        val a = Robolectric.buildActivity(JaundiceRecordDetailActivity::class.java,
            Intent(Bench.app, JaundiceRecordDetailActivity::class.java).putExtra("baby_item", baby)).setup().get()
        val chart = a.mBinding.chart
        val hour = Bench.waitFor { chart.data }
        Bench.tap(a.mBinding.firstLabel)
        val day = Bench.waitFor("the 30-day chart") { chart.data?.takeIf { it !== hour } }
        // The 30-day chart still has a data set at index 3, holding no entries.
        assertEquals(0, day.getDataSetByIndex(3).entryCount)
    }
}
