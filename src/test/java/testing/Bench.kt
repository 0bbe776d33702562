/*
 * Gives the job tests one place to set up and tear down. startServer() and then login(), plus
 * order() for a bound device, prepare the backend; bluetoothOn() comes before a BLE screen, and
 * releaseBluetooth() and clearScreens() come after it. All waiting goes through waitFor(), which
 * idles Robolectric's paused main looper between checks so posted UI work and callbacks run while
 * the test thread sleeps. answerConnection() and send() play the device end of a link on the fff0
 * service declared here, and record() and audio() build the frames that send() delivers.
 */
package testing

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import android.widget.TextView
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.google.gson.Gson
import cache.AppPaths
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.alioss.OssServiceInstance
import com.zaldebex.health.manager.ble.BlueDataAnalysis2
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.manager.cache.MemoryCacheManager
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.mall.data.EnableOrder
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.http.RetrofitManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.StubStore
import util.PhoneFormatter
import java.time.Duration
import java.util.UUID

/**
 * What the job tests share: a logged-in user on the stub backend, waiting and tapping on the main looper,
 * Bluetooth on, and the device side of a BLE link played through Robolectric's ShadowBluetoothGatt.
 */
object Bench {
    /**
     * These are the fff0 service and its fff1 notify and fff2 write characteristics, all 16-bit
     * UUIDs on the Bluetooth base UUID. answerConnection() builds the service from them, and
     * send() finds the notify characteristic by them.
     */
    const val SERVICE = "0000fff0-0000-1000-8000-00805f9b34fb"
    const val NOTIFY = "0000fff1-0000-1000-8000-00805f9b34fb"
    const val WRITE = "0000fff2-0000-1000-8000-00805f9b34fb"
    val app get() = RuntimeEnvironment.getApplication()
    val adapter: BluetoothAdapter get() = BluetoothAdapter.getDefaultAdapter()

    /**
     * Runs every main-looper task due within the next 20 ms of looper time and advances the looper
     * clock; waitFor rounds and taps both step through this.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** Polls (50 ms, main looper idled) until [what] gives a non-null, non-false value. */
    fun <T> waitFor(ms: Long = 10_000, what: () -> T?): T = waitFor("the condition", ms, what)

    /** The same, naming in the timeout message [what] it waits for. */
    fun <T> waitFor(what: String, ms: Long = 10_000, cond: () -> T?): T {
        val until = System.currentTimeMillis() + ms
        while (true) {
            idle()
            val v = cond()
            // False counts as not yet, so a Boolean condition works as is. Any other non-null
            // value is returned, so waitFor { list.firstOrNull() } hands back the first item once
            // one exists.
            if (v != null && v != false) return v
            // The deadline is wall-clock time: the default 10 000 ms with 50 ms sleeps allows
            // about 200 rounds, each moving the looper only 20 ms. The condition gets one last
            // check after the deadline passes, before this throws.
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    fun startServer(): StubServer = StubServer.start().also {
        PhoneFormatter.baseUrl = it.baseUrl
        RetrofitManager.changeBaseUrl()
        // OSS goes to this server's object store, through a fresh client holding no earlier server's token
        AppPaths.ossEndpoint = it.baseUrl.removeSuffix("/")
        // The private static instance is cleared only after ossEndpoint is set, so the next client
        // that getInstance() makes is created after the endpoint change.
        OssServiceInstance::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MemoryCacheManager.ins.putCacheFollowUser(OssServiceInstance.getInstance().getCacheKey()!!, null)
    }

    /** A user with a complete profile, logged in at hospital 1002 (which verifies devices). */
    fun login(mobile: String, hospitalId: String = "1002"): StubStore.User {
        // lateinit because the token is issued only inside the inStore block; if that block never
        // assigned it, reading it below throws UninitializedPropertyAccessException.
        lateinit var token: String
        val u = StubServer.inStore { s ->
            s.userOrCreate(mobile).also {
                it.profile.addProperty("pregnantStatus", "1")
                it.hospitalId = hospitalId
                token = s.issueToken(it)
            }
        }
        // The app's login state is filled in by hand: the stored token, then the user and hospital
        // LiveData values. They are set directly because Robolectric runs the test on the main
        // thread. Only the ids and the mobile come from the JSON, and Gson leaves every other
        // field unset.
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
            // The order runs 30 days from enabling: 30 × 86 400 000 ms is 2 592 000 000 ms, beyond
            // Int's 2 147 483 647, hence the Long arithmetic.
            endTime = enableTime!! + 30L * 86400000L
        }
    }

    fun enableOrder(o: StubStore.Order) =
        EnableOrder(null, null, null, o.equipmentNo, 0, o.hospitalId, null, o.id, 0, o.orderNo, null, null)

    /** What the splash screen and the permission prompts leave: BLE set up for this test's Application, on and allowed. */
    fun bluetoothOn() {
        // Calling destroy() first means init() binds the BLE manager to this test's Application,
        // even if an earlier test's init() is still in place.
        BleManager.getInstance().destroy()
        BleManager.getInstance().init(app)
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES)
    }

    /**
     * What a Bluetooth test leaves released, whatever its screens left running: the app's own calls stop the
     * scan, drop the link and its callbacks and end the decoder, then the BLE manager's destroy() forgets the
     * connections and this test's Application, so the next test's bluetoothOn() starts clean.
     */
    fun releaseBluetooth() {
        BluetoothManager2.getInstance().apply {
            cancelScan()
            disConnect()
            setConnectCallback(null)
            setNotifyCallback(null)
        }
        BlueDataAnalysis2.sInstance?.onDestroy()
        BleManager.getInstance().destroy()
    }

    /**
     * What a test's screens leave running on other threads (the SMS countdown Timers, whose ticks would post a
     * layout into the next test's start): each screen still alive has its view models cleared, as when it is
     * destroyed, so their own onCleared() stops them.
     */
    fun clearScreens() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        // Every stage but DESTROYED is searched, so each activity still alive is reached;
        // ViewModelStore.clear() calls onCleared() on each of its view models. Activities that are
        // not a ComponentActivity are skipped.
        Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
            .forEach { (it as? ComponentActivity)?.viewModelStore?.clear() }
    }

    fun device(mac: String, name: String): BluetoothDevice = adapter.getRemoteDevice(mac).also { shadowOf(it).setName(name) }

    /**
     * The device side once the app has called connectGatt: it offers one service with a writable
     * fff2 and a notifying fff1 characteristic, and accepts the connection.
     */
    fun answerConnection(mac: String): BluetoothGatt {
        // Retried until the app's connect has produced a gatt for this MAC. The BleDevice is only
        // a lookup key here, with RSSI 0, no scan record and timestamp 0.
        val gatt = waitFor { BleManager.getInstance().getBluetoothGatt(BleDevice(adapter.getRemoteDevice(mac), 0, null, 0)) }
        val service = BluetoothGattService(UUID.fromString(SERVICE), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(WRITE),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString(NOTIFY),
            BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ))
        // The service is added before the connection is reported, so any discovery the app starts
        // on connecting finds it.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(gatt).notifyConnection(mac)
        repeat(3) { idle() }
        return gatt
    }

    /** One notification from the device. */
    fun send(gatt: BluetoothGatt, bytes: ByteArray) {
        val c = gatt.getService(UUID.fromString(SERVICE)).getCharacteristic(UUID.fromString(NOTIFY))
        // Calls the app's own gatt callback directly on the test thread, the way a notification on
        // fff1 would arrive.
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, c, bytes)
    }

    /** A doppler 0x13 record: 16-bit sequence, heart rate, TOCO, movement flag, status, and the byte sum of bytes 0..10. */
    fun record(seq: Int, fhr: Int, toco: Int = 20, movement: Boolean = false, status: Int = 0, checksumOffset: Int = 0): ByteArray {
        // The frame is 12 bytes: 55 AA header, type 0x13, seq low then high byte in bytes 3 and 4
        // and the low byte again in 5, fhr at 7, toco at 8, 0x04 in byte 9 for movement, status at
        // 10 and checksum at 11. Only the low 8 bits of fhr and toco are kept.
        val f = byteArrayOf(0x55, 0xaa.toByte(), 0x13, seq.toByte(), (seq shr 8).toByte(), seq.toByte(), 0,
            fhr.toByte(), toco.toByte(), (if (movement) 0x04 else 0).toByte(), status.toByte(), 0)
        // Summing signed bytes gives the same low byte as an unsigned sum. For example, record(1,
        // 140) sums 85+170+19+1+0+1+0+140+20+0+0 = 436, and 436 mod 256 = 180, stored as 0xB4. A
        // non-zero checksumOffset yields a wrong checksum.
        f[11] = ((0 until 11).sumOf { f[it].toInt() } + checksumOffset).toByte()
        return f
    }

    /** A doppler 0x08 audio frame: 100 ADPCM bytes (a tone) and the decoder state, 107 bytes in all. */
    fun audio() = ByteArray(107) { if (it in 3..102) 0x71 else 0 }.also { it[0] = 0x55; it[1] = 0xaa.toByte(); it[2] = 0x08 }

    /** Debounced clicks (setNoRepeatClick) share one 400 ms window app-wide. */
    fun tap(v: View) {
        // 420 ms is 20 ms past the 400 ms window, so a tap made right after another still counts.
        Thread.sleep(420)
        v.performClick()
        idle()
    }

    /**
     * Walks depth-first in child order. Unlike LaunchApp's printTexts, it keeps hidden views and
     * empty texts.
     */
    fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())
}
