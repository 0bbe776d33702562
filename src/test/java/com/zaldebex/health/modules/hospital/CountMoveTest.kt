/*
 * Robolectric tests for fetal-movement counting, its record list and the check-up reminder
 * screens. Each test logs in a fresh user against a new StubServer. The dial is driven by hand:
 * each tap sleeps past a one-second debounce, the countdown is stopped so the test can set the
 * progress, and the view model's start time is rewritten to fake elapsed minutes. Outcomes are
 * read from the latest dialog's message, by clicking its confirm button, and from the fetal-move
 * records the store holds for this user.
 */
package com.zaldebex.health.modules.hospital

import android.view.View
import android.widget.TextView
import com.zaldebex.health.R
import com.zaldebex.health.modules.hospital.ui.CheckDetailActivity
import com.zaldebex.health.modules.hospital.ui.CheckReminderActivity
import com.zaldebex.health.modules.hospital.ui.CountMoveActivity
import com.zaldebex.health.modules.hospital.ui.MoveDataListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testing.Bench
import testing.Bench.idle
import testing.Bench.waitFor
import utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Fetal movement counting and its records; the check-up reminder screens. */
@RunWith(RobolectricTestRunner::class)
class CountMoveTest {
    companion object {
        const val PHONE = "13900000017"
    }

    lateinit var server: StubServer
    /**
     * The logged-in user's id, which storedMoves uses to filter the store's records.
     */
    lateinit var userId: String

    @Before
    fun logIn() {
        server = Bench.startServer()
        userId = Bench.login(PHONE, "1001").id
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Copies each matching record, so the returned objects are not the store's own instances.
     */
    fun storedMoves() = StubServer.inStore { s -> s.fetalMoves.filter { it["userId"].asString == userId }.map { it.deepCopy() } }

    /**
     * Returns null when no dialog exists or the latest one is no longer showing, so waitFor keeps
     * polling until a new message appears.
     */
    fun dialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(com.zaldebex.lib_base.R.id.tv_description)?.text?.toString()

    /**
     * Clicks the dialog's tv_sure, then drains the main looper so the click's effects have run.
     */
    fun confirmDialog() {
        ShadowDialog.getLatestDialog()!!.findViewById<View>(com.zaldebex.lib_base.R.id.tv_sure).performClick()
        idle()
    }

    /** A tap on the dial; taps are debounced for a second, as a finger is. */
    fun tap(a: CountMoveActivity) {
        // 1100 ms is more than the one-second debounce, so this tap is never dropped as a repeat.
        Thread.sleep(1100)
        a.mBinding.ivImageview.performClick()
        idle()
    }

    /** Started, with the dial then driven by the test: a tap at second s of the count. */
    fun startedCount(): CountMoveActivity {
        // The first tap starts the count. Stopping the countdown afterwards leaves
        // clockCircleProgress under the test's control.
        val a = Robolectric.buildActivity(CountMoveActivity::class.java).setup().get()
        tap(a)
        a.mViewModel.stopCountDown()
        return a
    }

    fun startedMinutesAgo(a: CountMoveActivity, minutes: Int) {
        // The extra 5 s puts the elapsed time just past the minute mark: 29 gives 29 min 5 s.
        a.mViewModel.startTime = DateUtils.formatFullTime(System.currentTimeMillis() - minutes * 60_000L - 5_000L)
    }

    @Test
    fun countedHourEndsWithUploadAndTheRecordIsListed() {
        val a = Robolectric.buildActivity(CountMoveActivity::class.java).setup().get()
        // Leaves 3 seconds on the clock. The first tap starts the count and the second is counted,
        // so the count runs out with one tap, which is also effective.
        a.mViewModel.timeMinute = 0
        a.mViewModel.timeSecond = 3
        tap(a)
        tap(a)
        waitFor("end of count") { dialogMessage()?.startsWith("计数胎动结束") == true }
        assertEquals("计数胎动结束,有效胎动1次，点击次数1次，是否上传此次记录？", dialogMessage())
        confirmDialog()
        waitFor("upload") { storedMoves().isNotEmpty() }
        val move = storedMoves().single()
        assertEquals(1, move["clickCount"].asInt)
        assertEquals(1, move["effectiveCount"].asInt)
        assertEquals(1, move["fetalMoveTime"].asJsonArray.size())
        // peek leaves the intent queued, so the next line can still take it.
        waitFor("record list") { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MoveDataListActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)

        val list = Robolectric.buildActivity(MoveDataListActivity::class.java).setup().get()
        waitFor("records") { list.mAdapter.data.size == 1 }
    }

    @Test
    fun tapsWithinFiveMinutesOfAnEffectiveOneCountOnce() {
        val a = startedCount()
        val vm = a.mViewModel
        // A tap counts as effective only when it comes at least 300 s after the last effective
        // one. Trace: 10 is effective; 200 and 309 are 190 s and 299 s after it, so they add taps
        // only; 310 is exactly 300 s later and becomes effective; 900 is effective as well.
        for ((second, valid, all) in listOf(Triple(10, 1, 1), Triple(200, 1, 2), Triple(309, 1, 3), Triple(310, 2, 4), Triple(900, 3, 5))) {
            a.mBinding.clockCircleProgress.progress = second
            tap(a)
            assertEquals("valid after a tap at $second s", valid, vm.hitNumValid.get())
            assertEquals("taps after a tap at $second s", all, vm.hitNum.get())
        }
        // Only effective taps mark segments on the dial, at their second of the count.
        assertEquals(listOf(10, 310, 900), a.mBinding.clockCircleProgress.timeSegments)
        val start = vm.startTimeLong!!
        val fmt = { s: Int -> DateUtils.formatTime(start + s * 1000L) }
        // Each effective tap is stored as the clock time startTimeLong plus its second.
        assertEquals(listOf(fmt(10), fmt(310), fmt(900)), vm.fetalMoveTimeList)
    }

    @Test
    fun endingEarlyDiscardsUnderThirtyMinutesAsksBeforeUploadUnderAnHour() {
        // Not started: back just closes.
        val idleScreen = Robolectric.buildActivity(CountMoveActivity::class.java).setup().get()
        // Before the count starts, back finishes the screen without a dialog.
        idleScreen.onBackPressed()
        assertTrue(idleScreen.isFinishing)

        // Under 30 minutes: confirming ends without saving.
        val short = startedCount()
        startedMinutesAgo(short, 29)
        // Waits out the debounce left by the starting tap before tapping the tip.
        Thread.sleep(1100)
        short.mBinding.tvCountDownTip.performClick()
        idle()
        assertEquals("计时未满30分钟，确定结束将无法保存此次记录哦~", dialogMessage())
        confirmDialog()
        assertTrue(short.isFinishing)
        // Gives any upload time to reach the store before checking that none did.
        Thread.sleep(300)
        assertTrue(storedMoves().isEmpty())

        // 30 to 59 minutes: asks, then uploads the time counted so far.
        val half = startedCount()
        startedMinutesAgo(half, 30)
        half.onBackPressed()
        idle()
        assertEquals("计时未满1小时，确定上传此次记录吗？", dialogMessage())
        confirmDialog()
        waitFor("upload") { storedMoves().isNotEmpty() }
        // totalTime is stored in whole minutes: 30 for the 30 min 5 s count.
        assertEquals(30, storedMoves().single()["totalTime"].asInt)
        waitFor("closed") { half.isFinishing }

        // A full hour: back asks as the count's own end does, and uploading saves it.
        val full = startedCount()
        startedMinutesAgo(full, 60)
        full.onBackPressed()
        idle()
        // At 60 minutes, back shows the same end-of-count message as the natural end.
        assertTrue(dialogMessage()!!.startsWith("计数胎动结束"))
        confirmDialog()
        // Two records: the 30-minute one from above plus this one.
        waitFor("upload") { storedMoves().size == 2 }
        waitFor("closed") { full.isFinishing }
    }

    @Test
    fun recordListPagesTenAtATime() {
        // Twelve records with dates on days 1 to 12 and clickCount equal to the day.
        StubServer.inStore { s ->
            for (i in 1..12) s.fetalMoves += com.google.gson.JsonObject().apply {
                addProperty("userId", userId); addProperty("id", "m$i")
                addProperty("startTime", String.format("2026-12-%02d 08:00:00", i)); addProperty("endTime", String.format("2026-12-%02d 09:00:00", i))
                addProperty("totalTime", 60); addProperty("clickCount", i); addProperty("effectiveCount", i)
            }
        }
        val list = Robolectric.buildActivity(MoveDataListActivity::class.java).setup().get()
        waitFor("first page") { list.mAdapter.data.size == 10 }
        list.mAdapter.loadMoreModule.loadMoreToLoading()
        waitFor("second page") { list.mAdapter.data.size == 12 }
        // The twelfth entry has clickCount 1, so the list runs from the newest start time to the
        // oldest, ten per page.
        assertEquals(1, list.mAdapter.data.last().clickCount)
    }

    @Test
    fun checkReminderOpensDetailExceptForDoneRowsAndDetailTakesADate() {
        val reminder = Robolectric.buildActivity(CheckReminderActivity::class.java).setup().get()
        idle()
        val rv = reminder.mBinding.recyclerView
        // Scrolling to the top and then idling lays out the holders at positions 1 and 2 before
        // they are looked up.
        rv.scrollToPosition(0)
        idle()
        // Row 0 is the header; rows 1.. are the reminders with status 0, 1, 2, 0, ...
        Bench.tap(rv.findViewHolderForAdapterPosition(2)!!.itemView)
        assertNull(shadowOf(reminder).nextStartedActivity)
        // Spaces the second click half a second after the first.
        Thread.sleep(500)
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = shadowOf(reminder).nextStartedActivity
        assertEquals(CheckDetailActivity::class.java.name, next.component!!.className)

        // The detail screen is built from the intent the reminder row started.
        val detail = Robolectric.buildActivity(CheckDetailActivity::class.java, next).setup().get()
        Thread.sleep(500)
        detail.mBinding.icon.performClick()
        idle()
        // After the dialog's tv_delete is clicked, the content shows today's date in yyyy-MM-dd.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(com.netease.yunxin.kit.contactkit.ui.R.id.tv_delete).performClick()
        idle()
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), detail.mBinding.contentText.text.toString())
    }
}
