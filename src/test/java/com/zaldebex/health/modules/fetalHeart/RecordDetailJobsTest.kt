/*
 * Opens stored monitoring records through the list and detail screens, the sound-record detail
 * screen and the report screen, all against a stub server. record() logs a user in and places a 10
 * s WAVE file and its record, 20 samples at two a second, in the server's store. The shadow player
 * is told the same 10 s length. The tests then check that each screen downloads the audio byte for
 * byte and shows the values sampled at the playback or seek position.
 */
package com.zaldebex.health.modules.fetalHeart

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.zaldebex.health.R
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordDetailActivity
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordListActivity
import com.zaldebex.health.modules.fetalHeart.ui.MonitorSoundRecordDetailActivity
import com.zaldebex.health.modules.fetalHeart.ui.ReportActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import stubserver.jsonOf
import testing.Bench
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordDetailJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Bench.startServer()
        // the player stand-in learns the recording's length (10 s) as a real decoder would from the file
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }
    }

    @After
    fun tearDown() = server.stop()

    /** Ten seconds of silence as the doppler's recorder writes it: 16-bit mono WAV at 4000 Hz. */
    private fun wav(): ByteArray {
        // 80000 bytes of data: 10 s at 4000 samples per second, 2 bytes each.
        val data = 10 * 4000 * 2
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The header fields in order: RIFF size 36 + data, fmt chunk length 16, PCM format 1, one
        // channel, 4000 Hz, 8000 bytes per second, 2-byte frames, 16 bits.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(4000).putInt(8000).putShort(2).putShort(16).put("data".toByteArray()).putInt(data)
        return b.array()
    }

    /** A read record of 10 s as the monitor uploads it (2 samples/s), its audio in the file store. */
    private fun record(mobile: String, id: String, sound: Int): ByteArray {
        val u = Bench.login(mobile)
        val audio = wav()
        StubServer.inStore { s ->
            s.files["audio/$id.mp3"] = audio
            // Heart points run from 130 to 149 and toco from 10 to 29, one every half second, with
            // a single movement mark at 00:03.
            s.monitorRecords += jsonOf("id" to id, "userId" to u.id, "hospitalId" to "1002", "hospitalName" to "示例妇幼保健院",
                "startTime" to System.currentTimeMillis() - 600_000, "endTime" to System.currentTimeMillis() - 590_000, "testTime" to 10_000,
                "status" to 1, "doctorAdvice" to "胎心反应良好", "fetalSound" to sound,
                "monitorData" to Gson().toJsonTree(mapOf("audioUrl" to "${server.baseUrl}oss/audio/$id.mp3", "isMoveAuto" to 0,
                    "fetalHeartFirstList" to (0 until 20).map { 130 + it }, "contractionsList" to (0 until 20).map { 10 + it },
                    "fetalMoveList" to listOf("00:03"), "fetalMoveAutoList" to emptyList<String>())))
        }
        // The bytes are returned so that tests can compare them with the downloaded copy.
        return audio
    }

    @Test
    fun aHeartRecordFromTheListPlaysItsAudioAlongTheTrace() {
        val audio = record("13900009203", "M9203", 0)
        val list = Robolectric.buildActivity(MonitorRecordListActivity::class.java,
            Intent(Bench.app, MonitorRecordListActivity::class.java).putExtra("monitorType", 1)).setup().get()
        Bench.waitFor { list.adapter.data.isNotEmpty() }
        val rows = list.mBinding.recyclerView
        // The rows exist only after the list is measured and laid out, which lets the first row's
        // content be tapped.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        Bench.tap(rows.getChildAt(0).findViewById(R.id.ll_content))

        val a = Robolectric.buildActivity(MonitorRecordDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // Waits until the screen's samples are non-null, that is, until the record has loaded.
        Bench.waitFor { a.samples }
        a.mBinding.executePendingBindings()
        // the recording came down from the file store, and the screen shows its length and the marked movement
        assertArrayEquals(audio, File(a.mViewModel.localAudioPath!!).readBytes())
        // Both time views show the 10 s length, and the single mark at 00:03 counts as one
        // movement.
        assertEquals(listOf("00:10", "00:10", "1次"), listOf(a.mBinding.tvTopTestTime, a.mBinding.tvTestTime, a.mBinding.tvFetalValue).map { it.text.toString() })
        assertTrue(Bench.texts(a.mBinding.root).contains("胎心反应良好"))

        // playing: 2.4 s in, the readout shows the trace's fifth sample
        Bench.tap(a.mBinding.ivPlaySwitch)
        // 2.4 s at two samples a second gives index 4, so the heart rate is 130 + 4 = 134 and toco
        // is 10 + 4 = 14, with the clock showing 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertEquals(listOf("00:02", "134BPM", "14%"), listOf(a.mBinding.tvPlayCurrentTime, a.mBinding.tvHeartValue, a.mBinding.tvTocoValue).map { it.text.toString() })

        // the doctor has read it: the title opens the report
        a.mBinding.titleLayout.binding.tvRight.performClick()
        val report = shadowOf(a).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals("M9203", report.getStringExtra("extra_record_id"))
    }

    @Test
    fun aSoundRecordLoadsItsAudioAndFollowsTheHeartRateWhenSeeking() {
        val audio = record("13900009204", "S9204", 1)
        // My's record list opens it with the record and its type
        val a = Robolectric.buildActivity(MonitorSoundRecordDetailActivity::class.java, Intent(Bench.app, MonitorSoundRecordDetailActivity::class.java)
            .putExtra("record_id", "S9204").putExtra("monitorType", 2)).setup().get()
        // Waits until heartRatePoints is non-null once the record named by record_id has been
        // fetched.
        Bench.waitFor { a.heartRatePoints }
        assertArrayEquals(audio, File(a.mViewModel.localAudioPath!!).readBytes())
        assertEquals(listOf("00:10", "00:10"), listOf(a.mBinding.headerTestTimeText, a.mBinding.testTimeText).map { it.text.toString() })

        // dragging the bar to 5 s shows the heart rate sampled there
        a.mBinding.seedBar.progress = 5000
        assertEquals(listOf("00:05", "140"), listOf(a.mBinding.tvPlayCurrentTime, a.mBinding.tvHeartValue).map { it.text.toString() })
    }

    @Test
    fun theReportOfAReadRecordOpensAsAPdf() {
        record("13900009205", "M9205", 0)
        // the record detail's title opens it with the record's id
        val a = Robolectric.buildActivity(ReportActivity::class.java, Intent(Bench.app, ReportActivity::class.java)
            .putExtra("extra_record_id", "M9205")).setup().get()
        // the server makes the record's one-page report, the viewer downloads and opens it
        Bench.waitFor { a.mBinding.pdfView.pageCount == 1 }
        // The PDF was made on the server under report/<id>.pdf; record() stored no such file.
        assertTrue(StubServer.inStore { it.files.containsKey("report/M9205.pdf") })
    }
}
