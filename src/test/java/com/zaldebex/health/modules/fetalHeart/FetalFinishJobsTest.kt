/*
 * Runs a fetal monitoring session end to end against a stub server and a simulated doppler. It
 * connects over BLE, starts recording, and streams heart-rate records and audio until the screen
 * shows the rate, then finishes the session and checks what the server received. uploaded() ties
 * the uploaded record to its audio file, so the sampled lists must match the recording's length.
 * The last test drives FhrController directly to check the recorder's file header and that
 * release() stops its reader thread. Each test starts its own server and Bluetooth state and
 * releases both afterwards.
 */
package com.zaldebex.health.modules.fetalHeart

import android.bluetooth.BluetoothGatt
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.view.View
import android.widget.EditText
import cache.AppPaths
import com.clj.fastble.BleManager
import com.google.gson.JsonObject
import com.zaldebex.health.R
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.health.manager.ble.BluetoothManager2
import com.zaldebex.health.manager.db.AppDatabase
import com.zaldebex.health.modules.fetalHeart.ui.BleDeviceListActivity2
import com.zaldebex.health.modules.fetalHeart.ui.FetalMonitorActivity2
import com.zaldebex.health.modules.fetalHeart.ui.FetalSoundMonitorActivity
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity
import fhr.comm.FhrController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import testing.Bench
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList

/** Ending a monitoring session: the record goes to the server and its audio to OSS. */
@RunWith(RobolectricTestRunner::class)
class FetalFinishJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Bench.startServer()
        Bench.bluetoothOn()
        // The player reads a recording's length from its WAVE header (4000 Hz, 16 bit: 8 bytes a ms).
        ShadowMediaPlayer.setMediaInfoProvider { ds ->
            File(AppPaths.mediaDir).listFiles()!!.first { DataSource.toDataSource(it.path) == ds }
                .let { ShadowMediaPlayer.MediaInfo(((it.length() - 44) / 8).toInt(), 0) }
        }
    }

    @After
    fun tearDown() {
        Bench.releaseBluetooth()
        server.stop()
    }

    /** Sends 0x13 records at [fhr], three audio frames after each, until [until] holds. */
    private fun <T> stream(gatt: BluetoothGatt, fhr: Int, until: () -> T?): T {
        // seq starts at 0 and rises with every record in this call, so the decoder sees the
        // records in order.
        var seq = 0
        // Each round sends one record and three audio frames and then polls until; the first
        // non-null result ends the wait, which is capped at 20 s.
        return Bench.waitFor(20_000) {
            Bench.send(gatt, Bench.record(seq++, fhr))
            repeat(3) { Bench.send(gatt, Bench.audio()) }
            until()
        }
    }

    /** The record the server got for [userId], checked against the audio object its audioUrl names. */
    private fun uploaded(userId: String): JsonObject {
        // Takes the newest record for the user and deep-copies it inside the store, so later store
        // changes do not alter what the asserts read.
        val rec = StubServer.inStore { s -> s.monitorRecords.last { it.get("userId").asString == userId }.deepCopy() }
        val url = rec.getAsJsonObject("monitorData").get("audioUrl").asString
        assertTrue(url, url.startsWith("${server.baseUrl}oss/monitor/audio/") && url.endsWith(".mp3"))
        // The store keys files by the URL's path after oss/, so the audio's key is the URL minus
        // that prefix.
        val audio = StubServer.inStore { it.files[url.removePrefix("${server.baseUrl}oss/")] }!!
        assertEquals("RIFF", String(audio, 0, 4))
        // the lists are cut to the recording: one point every 500 ms of audio
        val points = (audio.size - 44) / 8 / 500
        // For example, 44 + 40000 audio bytes are 5000 ms, which gives 10 points.
        assertTrue(points > 0)
        assertEquals(points, rec.getAsJsonObject("monitorData").getAsJsonArray("fetalHeartFirstList").size())
        return rec
    }

    @Test
    fun heartSessionFinishedWithARemarkUploadsTheRecordAndItsAudio() {
        val u = Bench.login("13900009101")
        val o = Bench.order(u, "5001", "LCeFM-9101")
        // the scan screen left the doppler connected in the shared BluetoothManager2
        val mac = "00:11:22:33:91:01"
        val ble = BluetoothManager2.getInstance()
        ble.connect(BlueDevice(Bench.device(mac, "LCeFM-9101"), "LCeFM-9101", -50), null)
        val gatt = Bench.answerConnection(mac)
        // Services are looked up only after the connection is answered, and notification is then
        // enabled on the characteristic they yield.
        ble.findCharacterService()
        ble.setNotify(ble.mNotifyService!!, ble.mNotifyCharacteristic!!, null)

        val a = Robolectric.buildActivity(FetalMonitorActivity2::class.java, Intent(Bench.app, FetalMonitorActivity2::class.java)
            .putExtra("enable_order", Bench.enableOrder(o)).putExtra("monitorType", 1)).setup().get()
        Bench.tap(a.mBinding.btnStartRecord)
        Bench.waitFor { a.mBinding.btnOver.visibility == View.VISIBLE }
        // Streaming stops once at least eight heart samples are held and the readout shows 138BPM.
        stream(gatt, 138) { a.mViewModel.fetalHeartFirst?.let { it.size >= 8 && a.mBinding.tvHeartValue.text.toString() == "138BPM" } }

        Bench.tap(a.mBinding.btnOver)
        // Finishing a heart session opens a dialog, and its remark goes into
        // monitorData.userMessage.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_remark).setText("宝宝动得多")
        dialog.findViewById<View>(R.id.tv_over).performClick()

        val next = Bench.waitFor { shadowOf(a).nextStartedActivity }
        assertEquals(MyMonitoringRecordActivity::class.java.name, next.component!!.className)
        val rec = uploaded(u.id)
        assertEquals("宝宝动得多", rec.getAsJsonObject("monitorData").get("userMessage").asString)
        assertEquals("LCeFM-9101", rec.get("equipmentNo").asString)
        assertEquals(0, rec.get("fetalSound").asInt)
        assertTrue(rec.getAsJsonObject("monitorData").getAsJsonArray("fetalHeartFirstList").all { it.asInt == 138 })
        // uploaded, the copy kept on the phone goes
        assertTrue(AppDatabase.instance.fetalRecordDao().getAll().none { it.mobile == "13900009101" })
        assertTrue(a.isFinishing)
    }

    @Test
    fun soundMonitorOpenedFromTheScanShowsTheDopplersRateAndUploadsOnFinish() {
        val u = Bench.login("13900009102")
        Bench.order(u, "5004", "LCeFM-9102")
        val scan = Robolectric.buildActivity(BleDeviceListActivity2::class.java,
            Intent(Bench.app, BleDeviceListActivity2::class.java).putExtra("monitorType", 2)).setup().get()
        val mac = "00:11:22:33:91:02"
        // Waits until the scan screen has registered a callback with the shadow LE scanner.
        val scanner = Bench.waitFor { shadowOf(BleManager.getInstance().bluetoothAdapter.bluetoothLeScanner).scanCallbacks.firstOrNull() }
        // the doppler advertises until the screen, holding the order, offers it
        Bench.waitFor {
            scanner.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(Bench.device(mac, "LCeFM-9102"), null, -50, 0))
            // Bindings are run by hand so that titleLeft reflects the latest scan before it is
            // read.
            scan.mBinding.executePendingBindings()
            scan.mBinding.titleLeft.text.toString() == "LCeFM-9102"
        }
        Bench.tap(scan.mBinding.titleLeft)
        val gatt = Bench.answerConnection(mac)
        val opened = Bench.waitFor { shadowOf(scan).nextStartedActivity }
        assertEquals(FetalSoundMonitorActivity::class.java.name, opened.component!!.className)

        val a = Robolectric.buildActivity(FetalSoundMonitorActivity::class.java, opened).setup().get()
        assertEquals("胎音监护", a.mBinding.titleLayout.binding.tvTitle.text.toString())
        Bench.tap(a.mBinding.btnStartRecord)
        Bench.waitFor { a.mBinding.btnOver.visibility == View.VISIBLE }
        // The sound screen shows the rate without the BPM suffix that the heart screen uses.
        stream(gatt, 146) { a.mViewModel.fetalHeartFirst?.let { it.size >= 8 && a.mBinding.tvHeartValue.text.toString() == "146" } }

        // fetal sound ends without a remark
        Bench.tap(a.mBinding.btnOver)
        val next = Bench.waitFor { shadowOf(a).nextStartedActivity }
        // -1 is only the fallback for a missing extra, so 1 shows that fragmentIndex was set.
        assertEquals(1, next.getIntExtra("fragmentIndex", -1))
        val rec = uploaded(u.id)
        assertEquals(1, rec.get("fetalSound").asInt)
        assertTrue(rec.getAsJsonObject("monitorData").getAsJsonArray("fetalHeartFirstList").all { it.asInt == 146 })
    }

    @Test
    fun theRecorderKeepsItsMp3AsACountedWaveAndReleaseEndsTheReaderCleanly() {
        // The controller is started with audio set up, and prepareWaveFile2 then names its files
        // rule0001 inside dir.
        val c = FhrController().apply { initAudio(); start() }
        val dir = File(Bench.app.cacheDir, "rec").apply { mkdirs() }
        c.prepareWaveFile2(dir, "rule0001")
        // one 0x08 frame: 100 ADPCM bytes make 200 samples; the decoder parses once over 107 bytes wait
        c.pipeOut.write(Bench.audio() + ByteArray(120))
        val mp3 = File(dir, "rule0001.mp3")
        // 200 samples of 16 bits are 400 bytes after the 44-byte header, so the file is complete
        // at 444 bytes.
        Bench.waitFor { mp3.length() == 44L + 400 }
        c.stopRecording()
        assertFalse("the scratch WAVE goes", File(dir, "rule0001.wav").exists())
        val h = ByteBuffer.wrap(mp3.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        // After stopRecording the RIFF size at offset 4 is 36 + 400 = 436, and the data size at
        // offset 40 is 400.
        assertEquals(436, h.getInt(4))
        assertEquals(400, h.getInt(40))

        // release() while the reader waits on the pipe: the reader ends without an exception
        val errors = CopyOnWriteArrayList<Throwable>()
        // The handler is set on the running reader so that any exception it throws on release is
        // collected instead of lost.
        val reader = c.readThread.apply { setUncaughtExceptionHandler { _, e -> errors += e } }
        c.release()
        // Waits at most 2 s; a reader still blocked after that fails the assert through isAlive.
        reader.join(2000)
        assertTrue(errors.toString(), errors.isEmpty() && !reader.isAlive)
    }
}
