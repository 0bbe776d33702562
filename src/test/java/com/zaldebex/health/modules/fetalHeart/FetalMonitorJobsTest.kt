package com.zaldebex.health.modules.fetalHeart

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.manager.db.AppDatabase
import com.zaldebex.health.modules.dialog.BuyServiceActivity
import com.zaldebex.health.modules.fetalHeart.ui.BleDeviceListActivity2
import com.zaldebex.health.modules.fetalHeart.ui.FetalMonitorActivity2
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordListActivity
import com.zaldebex.health.modules.fetalHeart.view.FetalSampleTrace
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorNetViewModel
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.http.RetrofitManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.StubStore
import stubserver.str
import util.PhoneFormatter
import java.time.Duration
import java.util.UUID

/**
 * What the fetal-heart and jaundice tests share: a logged-in user on the stub backend, Bluetooth on,
 * and the device side of a BLE link played through Robolectric's ShadowBluetoothGatt.
 */
internal object Bench {
    const val SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"
    val app get() = RuntimeEnvironment.getApplication()
    val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Polls (50 ms, main looper idled) until [what] gives a non-null, non-false value. */
    fun <T> waitFor(ms: Long = 10_000, what: () -> T?): T {
        val until = System.currentTimeMillis() + ms
        while (true) {
            idle()
            val v = what()
            if (v != null && v != false) return v
            if (System.currentTimeMillis() > until) throw AssertionError("timed out")
            Thread.sleep(50)
        }
    }

    fun startServer(): StubServer = StubServer.start().also {
        PhoneFormatter.baseUrl = it.baseUrl
        RetrofitManager.changeBaseUrl()
    }

    /** A user with a complete profile, logged in at hospital 1002 (which verifies devices). */
    fun login(mobile: String, hospitalId: String = "1002"): StubStore.User {
        lateinit var token: String
        val u = StubServer.inStore { s ->
            s.userOrCreate(mobile).also {
                it.profile.addProperty("pregnantStatus", "1")
                it.hospitalId = hospitalId
                token = s.issueToken(it)
            }
        }
        UserConfig.setUserToken(token)
        val gson = Gson()
        App.appViewModel.userEvent.value = User(mobile, token,
            gson.fromJson("""{"id":"${u.id}","mobile":"$mobile"}""", UserMainInfo.UserInfo::class.java))
        App.appViewModel.hospitalEvent.value = Hospital(gson.fromJson("""{"id":"$hospitalId"}""", UserMainInfo.Hospital::class.java))
        return u
    }

    /** An enabled order of the goods (its service type) bound to the device number. */
    fun order(u: StubStore.User, goodsId: String, equipmentNo: String?): StubStore.Order = StubServer.inStore { s ->
        s.createOrder(u, goodsId, u.hospitalId, null, null, false).apply {
            status = StubStore.STATUS_ENABLED
            this.equipmentNo = equipmentNo
            enableTime = System.currentTimeMillis()
            endTime = enableTime!! + 30L * 86400000L
        }
    }

    fun enableOrder(o: StubStore.Order) =
        EnableOrder(null, null, null, o.equipmentNo, 0, o.hospitalId, null, o.id, 0, o.orderNo, null, null)

    /** What the splash screen and the permission prompts leave: BLE set up, on and allowed. */
    fun bluetoothOn() {
        BleManager.getInstance().init(app)
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
    }

    fun device(mac: String, name: String): BluetoothDevice = adapter.getRemoteDevice(mac).also { shadowOf(it).setName(name) }

    /**
     * The device side once the app has called connectGatt: it offers one service with a writable
     * fff2 and a notifying fff1 characteristic, and accepts the connection.
     */
    fun answerConnection(mac: String): BluetoothGatt {
        val gatt = waitFor { BleManager.getInstance().getBluetoothGatt(BleDevice(adapter.getRemoteDevice(mac), 0, null, 0)) }
        val service = BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(WRITE),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(NOTIFY),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ))
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).notifyConnection(mac)
        repeat(3) { idle() }
        return gatt
    }

    /** One notification from the device. */
    fun send(gatt: BluetoothGatt, bytes: ByteArray) {
        val c = gatt.getService(UUID.fromString(SERVICE)).getCharacteristic(UUID.fromString(NOTIFY))
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, c, bytes)
    }

    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}

@RunWith(RobolectricTestRunner::class)
class FetalMonitorJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Bench.startServer()
        Bench.bluetoothOn()
    }

    @After
    fun tearDown() = server.stop()

    /** A 0x13 heart-rate record: sequence, heart rate, TOCO, and the byte sum of bytes 0..10. */
    private fun record(seq: Int, fhr: Int, toco: Int): ByteArray {
        val f = byteArrayOf(0x55, 0xaa.toByte(), 0x13, seq.toByte(), (seq shr 8).toByte(), seq.toByte(), 0, fhr.toByte(), toco.toByte(), 0, 0, 0)
        f[11] = (0 until 11).sumOf { f[it].toInt() }.toByte()
        return f
    }

    /** A 0x08 audio frame: 100 ADPCM bytes (silence), 107 bytes in all. */
    private fun audio() = ByteArray(107).also { it[0] = 0x55; it[1] = 0xaa.toByte(); it[2] = 0x08 }

    private fun scanner(): ScanCallback = Bench.waitFor { shadowOf(BleManager.getInstance().bluetoothAdapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }

    private fun openScanScreen() = Robolectric.buildActivity(BleDeviceListActivity2::class.java,
        Intent(Bench.app, BleDeviceListActivity2::class.java).putExtra("monitorType", 1)).setup().get()

    @Test
    fun scanFindsTheOrdersDopplerConnectsAndOpensTheMonitor() {
        val o = Bench.order(Bench.login("13900000901"), "5001", "LCeFM-0901")
        val a = openScanScreen()
        val scan = scanner()
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:02", "Other-7"), null, -60, 0))
        scan.onScanResult(ScanSettingsAll, ScanResult(Bench.device("00:11:22:33:09:01", "LCeFM-0901"), null, -50, 0))
        Bench.idle()
        a.mBinding.executePendingBindings()

        // hospital 1002 verifies devices: only the order's doppler is offered
        assertEquals("LCeFM-0901", a.mBinding.titleLeft.text.toString())
        assertEquals(0, a.mBinding.recycleView.adapter!!.itemCount)

        a.mBinding.titleLeft.performClick()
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
    fun monitorShowsTheDopplersHeartRateMarksMovementZeroesTocoAndSavesTheRecord() {
        val u = Bench.login("13900000904")
        val o = Bench.order(u, "5001", "LCeFM-0904")
        // the scan screen left the doppler connected in the shared BluetoothManager2
        val mac = "00:11:22:33:09:06"
        val ble = BluetoothManager2.getInstance()
        ble.connect(BlueDevice(Bench.device(mac, "LCeFM-0904"), "LCeFM-0904", -50), null)
        val gatt = Bench.answerConnection(mac)
        ble.findCharacterService()
        ble.setNotify(ble.mNotifyService!!, ble.mNotifyCharacteristic!!, null)

        val a = Robolectric.buildActivity(FetalMonitorActivity2::class.java, Intent(Bench.app, FetalMonitorActivity2::class.java)
            .putExtra("enable_order", Bench.enableOrder(o)).putExtra("monitorType", 1)).setup().get()
        a.mBinding.btnStartRecord.performClick()
        Bench.waitFor { a.mBinding.btnOver.visibility == View.VISIBLE }

        var seq = 0
        fun <T> stream(until: () -> T?): T = Bench.waitFor(20_000) {
            Bench.send(gatt, record(seq++, 142, 20))
            Bench.send(gatt, audio())
            until()
        }
        stream { a.mBinding.tvHeartValue.text.toString() == "142BPM" }
        assertEquals("20%", a.mBinding.tvTocoValue.text.toString())

        a.mBinding.btnRecordMove.performClick()
        assertEquals("1次", a.mBinding.tvFetalValue.text.toString())

        // the live record reaches the hospital's screen through the real-time upload, mark included
        val live = stream { StubServer.inStore { it.realTime["${u.id}/1002"]?.deepCopy() }?.takeIf { it.getAsJsonArray("fetalMoveList")?.size() == 1 } }
        assertTrue(live.getAsJsonArray("fetalHeartFirstList").all { it.asInt == 142 })
        // and the record is kept on the phone in Room while monitoring
        val saved = Bench.waitFor { AppDatabase.instance.fetalRecordDao().getAll().firstOrNull { it.mobile == "13900000904" } }
        assertEquals("LCeFM-0904", saved.dataRecord!!.equipmentNo)

        // TOCO zero sends the level command to the doppler
        Thread.sleep(300)
        Bench.idle()
        a.mBinding.tvTocoZero.performClick()
        Bench.idle()
        val written = shadowOf(gatt).latestWrittenBytes
        assertArrayEquals(byteArrayOf(0x55, 0xaa.toByte(), 0x0a, 0xff.toByte(), 0x01, 0x01), written.copyOf(6))
        a.stopMonitoring()
    }

    @Test
    fun recordListShowsTheServersRecords() {
        val u = Bench.login("13900000905")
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertTrue(Bench.texts(list).contains("示例妇幼保健院"))
    }

    @Test
    fun movementMarksReadBackToTheSampleTheyWereTakenAt() {
        // marks are kept as "mm:ss" and cut back against the audio length by formatTime (2 samples/s)
        val vm = FetalMonitorNetViewModel()
        for (sec in listOf(1, 59, 60, 754, 3600)) {
            assertEquals(sec * 2, vm.formatTime(FetalSampleTrace.TimeFormat.format(sec)))
        }
        assertEquals(1, vm.formatTime(FetalSampleTrace.TimeFormat.format(0)))
    }

    private companion object {
        const val ScanSettingsAll = android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES
    }
}
