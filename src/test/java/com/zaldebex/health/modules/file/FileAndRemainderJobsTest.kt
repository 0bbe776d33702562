/*
 * Drives the file-building and check-up reminder screens under Robolectric against the StubServer
 * that Bench starts, tapping real views and then checking the intents each screen starts and the
 * data that reached the server's user profile or the local MMKV caches. Every test starts logged
 * in as the same phone number, with a token issued by the server and with the pregnancy status in
 * UserConfig cleared, and the server stops after each test. Screens are chained by building each
 * next activity from the intent the previous one started, so every hop is checked without a real
 * activity stack. The reminder tests fix the pregnancy week through App.appViewModel and work out
 * every expected date backwards from today, so they pass on any run date.
 */
package com.zaldebex.health.modules.file

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.contrarywind.view.WheelView
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.databinding.FileItemHighFactorsBinding
import com.zaldebex.health.databinding.RemainderItemBinding
import com.zaldebex.health.modules.file.ui.CompleteFileActivity
import com.zaldebex.health.modules.file.ui.DiseaseFileActivity
import com.zaldebex.health.modules.file.ui.DiseaseTypeActivity
import com.zaldebex.health.modules.file.ui.HighFactorsActivity
import com.zaldebex.health.modules.file.ui.MonitorTypeActivity
import com.zaldebex.health.modules.file.ui.PregnantStateActivity
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.remainder.data.RemainderListItem
import com.zaldebex.health.modules.remainder.ui.RemainderActivity
import com.zaldebex.health.modules.remainder.ui.RemainderDetailActivity
import com.zaldebex.health.modules.remainder.utils.RemainderCacheUtils
import com.zaldebex.health.modules.remainder.viewmodel.RemainderViewModel
import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.lib_base.data.local.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import testing.Bench
import testing.Bench.idle
import testing.Bench.tap
import testing.Bench.waitFor
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FileAndRemainderJobsTest {
    /**
     * Recreated by setUp for every test and stopped by tearDown, so no stored profile carries over
     * from one test to the next.
     */
    private lateinit var server: StubServer
    /**
     * The account every test logs in as, and the key profile() reads the stored profile under;
     * pregnantFor reuses it for the user it posts.
     */
    private val phone = "13900139000"
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Expected dates are printed with the same yyyy-MM-dd pattern the screens show, so they can be
     * compared as plain strings.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    @Before
    fun setUp() {
        server = Bench.startServer()
        // The user is looked up or created in the server's store and given a fresh token, so
        // screens that send requests are already logged in.
        UserConfig.setUserToken(StubServer.inStore { it.issueToken(it.userOrCreate(phone)) })
        // Cleared so that the status asserted after a file is saved can only come from that save.
        UserConfig.setPregnantStatus(null)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Removes and returns an intent the activity started, or null when none is left, so each call
     * consumes what it reads.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Reads one profile field as a string, or null when the key is absent; it throws if the store
     * holds no user for phone.
     */
    private fun profile(key: String) = StubServer.inStore { it.users[phone]!!.profile.get(key)?.asString }

    /** Opens the ruler sheet behind [row], moves the ruler by [ticks] and confirms; gives the value shown. */
    private fun pickOnRuler(row: View, ticks: Int): String {
        tap(row)
        val sheet = ShadowDialog.getLatestDialog()
        // Runs main-looper work posted up to 200 ms ahead, so the sheet's ruler is laid out before
        // it is scrolled or read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        if (ticks != 0) {
            val scroll = sheet.findViewById<MyHorizontalScrollView>(R.id.my_horizontal_scroll_view)
            // One ruler step is 8 dp rounded to whole pixels: at density 1.5 that is (12 +
            // 0.5).toInt() = 12 px, so 12 steps scroll 144 px.
            val tick = (app.resources.displayMetrics.density * 8f + 0.5f).toInt()
            // Positive ticks scroll right and raise the value: the height ruler opens at 160 and
            // reads 172 after 12 steps of 1, and the weight ruler opens at 50.0 and reads 62.5
            // after 125 steps of 0.1.
            scroll.scrollTo(scroll.scrollX + ticks * tick, 0)
            idle()
        }
        // Read before confirming, because callers compare it with what the file screen and the
        // server hold afterwards.
        val shown = sheet.findViewById<TextView>(R.id.tv_value).text.toString()
        tap(sheet.findViewById(R.id.tv_sure))
        // The sure button must dismiss the sheet; a sheet that stays open fails the calling test
        // here.
        assertFalse(sheet.isShowing)
        return shown
    }

    @Test
    fun onboardingChoicesOpenTheMatchingFileScreen() {
        // From onboarding, the content view leads to the pregnancy-state screen and the title
        // leads to the disease screen with from_where 1, and the chooser stays open under both.
        val monitor = Robolectric.buildActivity(MonitorTypeActivity::class.java).setup().get()
        tap(monitor.mBinding.content)
        val toState = next(monitor)
        assertEquals(PregnantStateActivity::class.java.name, toState.component!!.className)
        tap(monitor.mBinding.title)
        val toDisease = next(monitor)
        assertEquals(1, toDisease.getIntExtra("from_where", 0))
        assertFalse(monitor.isFinishing)

        // Built from the intent the chooser started, so this screen reads exactly the extras that
        // were sent.
        val state = Robolectric.buildActivity(PregnantStateActivity::class.java, toState).setup().get()
        tap(state.mBinding.tipLabel)
        val toFile = next(state)
        assertEquals(CompleteFileActivity::class.java.name, toFile.component!!.className)
        // tipLabel is the pregnant choice, and it reaches CompleteFileActivity as
        // choose_pregnant_state 1.
        assertEquals(1, toFile.getIntExtra("choose_pregnant_state", -1))

        val disease = Robolectric.buildActivity(DiseaseTypeActivity::class.java, toDisease).setup().get()
        tap(disease.mBinding.text)
        assertEquals(DiseaseFileActivity::class.java.name, next(disease).component!!.className)

        // reached from "my" to change the state: the flag goes on and the chooser closes
        val fromMy = Intent(app, MonitorTypeActivity::class.java).putExtra("is_pregnant_state", true)
        val change = Robolectric.buildActivity(MonitorTypeActivity::class.java, fromMy).setup().get()
        tap(change.mBinding.content)
        // When opened with is_pregnant_state, the chooser forwards the flag and then finishes
        // instead of staying under the next screen.
        assertTrue(next(change).getBooleanExtra("is_pregnant_state", false))
        assertTrue(change.isFinishing)
    }

    @Test
    fun completeFileSendsNameRulerValuesAndRiskFactorsThenReturnsToLogin() {
        val state = Robolectric.buildActivity(PregnantStateActivity::class.java).setup().get()
        // stateLabel is the choice that the later profile check shows stored as pregnantStatus 0.
        tap(state.mBinding.stateLabel)
        val activity = Robolectric.buildActivity(CompleteFileActivity::class.java, next(state)).setup().get()
        val b = activity.mBinding
        b.realNameEdit.setText("张三")
        assertEquals("172", pickOnRuler(b.clHeight, 12))
        assertEquals("62.5", pickOnRuler(b.clWeight, 125))
        // The cm and kg units are added only on the file screen's labels; the server receives the
        // bare numbers.
        assertEquals("172cm", b.tvFrontHeight.text.toString())
        assertEquals("62.5kg", b.tvWeight.text.toString())

        tap(b.riskFactorsLayout)
        val toRisk = next(activity)
        assertEquals(HighFactorsActivity::class.java.name, toRisk.component!!.className)
        // Delivers the risk-factor screen's answer as if it had returned with result code 10 and
        // one factor, and the screen copies that factor into its label.
        shadowOf(activity).receiveResult(toRisk, 10, Intent().putExtra("high_factors_text", "前置胎盘"))
        idle()
        assertEquals("前置胎盘", b.tvRiskFactors.text.toString())

        assertTrue(b.experienceButton.isEnabled)
        tap(b.experienceButton)
        // Saving goes through the server, so the login intent is only queued once the response is
        // handled; waitFor polls until it appears.
        waitFor("the return to login") { shadowOf(activity).peekNextStartedActivity() != null }
        val back = next(activity)
        assertEquals(CodeLoginActivity::class.java.name, back.component!!.className)
        assertTrue(back.getBooleanExtra("is_finish", false))
        // Each field from the file screen is stored in the profile as a string, and the weight
        // keeps its single decimal.
        assertEquals("张三", profile("realName"))
        assertEquals("0", profile("pregnantStatus"))
        assertEquals("172", profile("frontHeight"))
        assertEquals("62.5", profile("frontWeight"))
        assertEquals("前置胎盘", profile("riskFactor"))
        // The saved status is also written locally under pregnant_status.
        assertEquals("0", UserConfig.mmkv.decodeString("pregnant_status"))

        // the login screen left under onboarding takes the hand-off and opens the main screen
        val info = app.packageManager.getActivityInfo(ComponentName(app, CodeLoginActivity::class.java), 0)
        // Because the login screen is singleTask, the is_finish intent reaches the instance left
        // under onboarding through onNewIntent instead of creating a new one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        val login = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().newIntent(back).get()
        // On that hand-off the login screen opens MainActivity and finishes itself.
        assertEquals(MainActivity::class.java.name, next(login).component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun dueDateSheetSetsTheDateOnceLastPeriodAndCycleArePickedAndLeavesItOtherwise() {
        val state = Robolectric.buildActivity(PregnantStateActivity::class.java).setup().get()
        tap(state.mBinding.tipLabel) // pregnant
        val b = Robolectric.buildActivity(CompleteFileActivity::class.java, next(state)).setup().get().mBinding
        // With the pregnant state chosen, the due-date row is visible.
        assertTrue(b.childbirthDateLabel.isShown)
        tap(b.childbirthDateLabel)
        val sheet = ShadowDialog.getLatestDialog()
        // The last-period and cycle pickers open as dialogs on top of sheet, so sheet keeps
        // pointing at the due-date sheet while getLatestDialog returns the picker.
        tap(sheet.findViewById(R.id.tv_choose_data))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete)) // today
        tap(sheet.findViewById(R.id.tv_choose_cycle))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete)) // 28天
        tap(sheet.findViewById(R.id.tv_sure))
        // With the last period today and a 28-day cycle, the expected due date is today plus 40 ×
        // 7 = 280 days.
        val dueDate = day.format(daysAfter(Calendar.getInstance(), 280).time)
        assertEquals(dueDate, b.tvChildbirthDate.text.toString())

        tap(b.childbirthDateLabel)
        val empty = ShadowDialog.getLatestDialog()
        // A sheet confirmed with neither field picked still closes, and the date already shown
        // stays as it was.
        tap(empty.findViewById(R.id.tv_sure)) // nothing chosen this time
        assertFalse(empty.isShowing)
        assertEquals(dueDate, b.tvChildbirthDate.text.toString())
    }

    @Test
    fun diseaseFileSendsStateFourWithTheRulersWhereTheyOpen() {
        // Built without extras; whatever is entered, this screen saves status 4.
        val activity = Robolectric.buildActivity(DiseaseFileActivity::class.java).setup().get()
        val b = activity.mBinding
        b.realNameEdit.setText("李四")
        // Zero steps read each ruler where it opens. On this screen the ruler behind
        // pregnantStateLayout sets the height and the one behind diseaseLayout sets the weight, as
        // the saved profile shows.
        assertEquals("160", pickOnRuler(b.pregnantStateLayout, 0))
        assertEquals("50.0", pickOnRuler(b.diseaseLayout, 0))
        tap(b.experienceButton)
        waitFor("the return to login") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("4", profile("pregnantStatus"))
        assertEquals("160", profile("frontHeight"))
        assertEquals("50.0", profile("frontWeight"))
    }

    @Test
    fun highFactorsListsTheDictionaryKeepsEarlierChoicesAndReturnsTheSelection() {
        // in_select_risk carries the factors chosen earlier, and they are matched against the
        // dictionary rows by label.
        val intent = Intent(app, HighFactorsActivity::class.java).putExtra("in_select_risk", "前置胎盘")
        val activity = Robolectric.buildActivity(HighFactorsActivity::class.java, intent).setup().get()
        val list = activity.mBinding.list
        // The dictionary comes from the server, so the test waits for all six rows and for
        // position 3 to be bound before reading it.
        waitFor("the risk factors") { list.adapter!!.itemCount == 6 && list.findViewHolderForAdapterPosition(3) != null }
        @Suppress("UNCHECKED_CAST")
        val chosen = (list.findViewHolderForAdapterPosition(3) as BaseDataBindingHolder<FileItemHighFactorsBinding>).dataBinding!!
        assertEquals("前置胎盘", chosen.label.text.toString())
        // A factor that was passed in is shown as already chosen by its visible icon.
        assertEquals(View.VISIBLE, chosen.icon.visibility)
        // Adds position 1 to the choice that was kept.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // Tapping the title label ends the selection and sets result code 10.
        tap(activity.mBinding.label)
        assertEquals(10, shadowOf(activity).resultCode)
        // The result joins the labels with commas in list order, so position 1 comes before
        // position 3 even though it was picked later.
        assertEquals("妊娠期高血压,前置胎盘", shadowOf(activity).resultIntent.getStringExtra("high_factors_text"))
    }

    private fun pregnantFor(weekDay: String) {
        // Posts a user whose week-day string is what the reminder screens date their rows from.
        App.appViewModel.userEvent.value =
            User(phone, null, UserMainInfo.UserInfo(null, "u", null, null, null, phone, "1", weekDay))
        // Null is written under both cache keys so each test builds its records from the week
        // given here instead of reusing another test's records.
        RemainderCacheUtils.mmkv.encode("remainder_record", null)
        RemainderCacheUtils.mmkv.encode("remainder_pregnant", null)
    }

    /**
     * Adds the days to a clone, so start is never shifted; a negative count goes back in time.
     */
    private fun daysAfter(start: Calendar, days: Int) = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }

    /**
     * Throws if the row at position is not bound, so callers scroll or wait before calling it.
     */
    private fun rowOf(rv: RecyclerView, position: Int): RemainderItemBinding {
        @Suppress("UNCHECKED_CAST")
        return (rv.findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<RemainderItemBinding>).dataBinding!!
    }

    @Test
    fun remindersListThirteenCheckUpsDatedFromThePregnancyWeekAndKeepThem() {
        // 20 weeks 0 days is 140 days, so the last period is taken as today minus 140 days.
        pregnantFor("20周0天")
        val lmp = daysAfter(Calendar.getInstance(), -140)
        val activity = Robolectric.buildActivity(RemainderActivity::class.java).setup().get()
        val rv = activity.mBinding.recyclerView
        waitFor("the rows") { rv.adapter!!.itemCount == 13 && rv.findViewHolderForAdapterPosition(2) != null }
        // the list opens on the check-up whose window holds today (weeks 20-24)
        assertEquals(2, (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // The row whose window holds today is still open.
        assertEquals(app.getString(R.string.remainder_uncomplete), rowOf(rv, 2).remainderItemTaskValueDetail.text.toString())
        assertFalse(activity.mBinding.swipeRefreshLayout.isRefreshing)

        rv.scrollToPosition(0)
        idle()
        val first = rowOf(rv, 0)
        // Row 0's planned day is lmp + 6 × 7 = 42 days, and its weeks 6-13 window closed before
        // week 20, so it reads as outdated.
        assertEquals("第一次产检（孕6-13周）", first.remainderItemLabel.text.toString())
        assertEquals("预计产检时间：${day.format(daysAfter(lmp, 42).time)}（孕6周）", first.remainderItemTaskValue.text.toString())
        assertEquals(app.getString(R.string.remainder_outdated), first.remainderItemTaskValueDetail.text.toString())

        val kept = RemainderCacheUtils.loadRecords()!!
        // Stored statuses are 2 for the two windows that have already ended and 0 for the current
        // window and the ten after it; the week they were worked out for is stored as well.
        assertEquals(listOf(2, 2) + List(11) { 0 }, kept.map { it.status })
        assertEquals("20周0天", RemainderCacheUtils.mmkv.decodeString("remainder_pregnant"))

        // A tapped row opens the detail screen with its own index as enter_position.
        rowOf(rv, 1).root.performClick()
        val toDetail = next(activity)
        assertEquals(RemainderDetailActivity::class.java.name, toDetail.component!!.className)
        assertEquals(1, toDetail.getIntExtra("enter_position", -1))
    }

    @Test
    fun reminderDetailPicksADateInTheCheckWindowAndMarksAPastCheckUpDone() {
        pregnantFor("20周0天")
        val lmp = daysAfter(Calendar.getInstance(), -140)
        val list = Robolectric.buildActivity(RemainderActivity::class.java).setup().get()
        waitFor("the rows") { list.mBinding.recyclerView.adapter!!.itemCount == 13 }
        // Row 1 lies above the row the list opens on, so the list scrolls back to the top first.
        list.mBinding.recyclerView.scrollToPosition(0)
        waitFor("the second row") { list.mBinding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        rowOf(list.mBinding.recyclerView, 1).root.performClick()
        val detail = Robolectric.buildActivity(RemainderDetailActivity::class.java, next(list)).setup().get()
        val pages = detail.mBinding.viewPager.getChildAt(0) as RecyclerView
        waitFor("the page") { pages.findViewHolderForAdapterPosition(1) != null }
        // The detail pager opens on the index of the tapped row.
        assertEquals(1, detail.mBinding.viewPager.currentItem)
        val page = pages.findViewHolderForAdapterPosition(1)!!.itemView
        val date = page.findViewById<TextView>(R.id.date_text)
        // Row 1's window starts 14 × 7 = 98 days after the last period.
        val windowStart = daysAfter(lmp, 14 * 7)
        assertEquals("预计产检时间：${day.format(windowStart.time)}（孕14周）", date.text.toString())

        // the picker opens on the planned day; three days later is the 14th week's 3rd day
        tap(date)
        val picker = ShadowDialog.getLatestDialog()
        val want = daysAfter(windowStart, 3)
        // The year wheel counts from the planned day's year, the month wheel uses Calendar's
        // zero-based month, and the day wheel puts day 1 at index 0; for example, a planned 30
        // December and a wanted 2 January give year 1, month 0, day 1.
        picker.findViewById<WheelView>(R.id.year).setCurrentItem(want.get(Calendar.YEAR) - windowStart.get(Calendar.YEAR))
        picker.findViewById<WheelView>(R.id.month).setCurrentItem(want.get(Calendar.MONTH))
        picker.findViewById<WheelView>(R.id.day).setCurrentItem(want.get(Calendar.DAY_OF_MONTH) - 1)
        tap(picker.findViewById(R.id.tv_delete))
        // Looks the page up again on every call, because the pager may rebind it once the date
        // changes.
        fun shown() = pages.findViewHolderForAdapterPosition(1)?.itemView
        // The label switches from the planned wording to the set wording and gives the offset from
        // the window's first week: 3 days into week 14.
        waitFor("the new date") {
            shown()?.findViewById<TextView>(R.id.date_text)?.text.toString() == "已设置产检时间：${day.format(want.time)}（孕14周3天）"
        }

        // Marking the check-up done asks for confirmation, and confirming closes the detail
        // screen.
        tap(shown()!!.findViewById(R.id.status_view))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure))
        assertTrue(detail.isFinishing)
        val kept = RemainderCacheUtils.loadRecords()!![1]
        // Row 1 had expired (status 2), but after a date is set and it is marked done it holds 1,
        // and the set prefix is kept as subTitleStart.
        assertEquals(1, kept.status)
        assertEquals("已设置", kept.subTitleStart)
    }

    @Test
    fun reminderDetailMarksTheCurrentCheckUpDone() {
        pregnantFor("20周0天")
        val list = Robolectric.buildActivity(RemainderActivity::class.java).setup().get()
        waitFor("the rows") { list.mBinding.recyclerView.adapter!!.itemCount == 13 }
        // Row 2 is the current check-up and starts open, with status 0.
        assertEquals(0, RemainderCacheUtils.loadRecords()!![2].status)
        // Opened directly at index 2, without going through the list.
        val detail = Robolectric.buildActivity(RemainderDetailActivity::class.java,
            Intent(app, RemainderDetailActivity::class.java).putExtra("enter_position", 2)).setup().get()
        val pages = detail.mBinding.viewPager.getChildAt(0) as RecyclerView
        waitFor("the page") { pages.findViewHolderForAdapterPosition(2) != null }
        tap(pages.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.status_view))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure))
        assertTrue(detail.isFinishing)
        assertEquals(1, RemainderCacheUtils.loadRecords()!![2].status)
    }

    @Test
    fun reminderStatusRulesExpirePastWindowsKeepDoneOnesAndFindToday() {
        pregnantFor("20周0天")
        val lmp = daysAfter(Calendar.getInstance(), -140)
        // Builds a row whose window runs from fromWeek × 7 days to toWeek × 7 + 6 days after the
        // last period; for example, weeks 14-19 span days 98 to 139.
        fun item(fromWeek: Int, toWeek: Int, status: Int) = RemainderListItem(
            "", "", "", "", status, "", "预计", day.format(daysAfter(lmp, fromWeek * 7).time),
            day.format(lmp.time), day.format(daysAfter(lmp, toWeek * 7 + 6).time)
        )
        val vm = RemainderViewModel()
        val rows = listOf(item(6, 13, 0), item(14, 19, 1), item(20, 24, 0), item(24, 28, 0))
        // Today is day 140. The 6-13 row ended on day 97 and turns to 2. The 14-19 row ended on
        // day 139 but stays 1 because done is kept. The 20-24 row covers days 140-174, holds today
        // and stays 0, which also makes todayIndex 2.
        vm.updateItemStatus(rows)
        assertEquals(listOf(2, 1, 0, 0), rows.map { it.status })
        assertEquals(2, vm.todayIndex)

        // rows rebuilt for a new week take the kept statuses: a done check-up stays done
        vm.cacheOnly = true
        vm.cachedItems.addAll(listOf(item(6, 13, 1), item(14, 19, 2), item(20, 24, 0), item(24, 28, 0)))
        val rebuilt = listOf(item(6, 13, 0), item(14, 19, 0), item(20, 24, 0), item(24, 28, 0))
        vm.updateItemStatus(rebuilt)
        assertEquals(listOf(1, 2, 0, 0), rebuilt.map { it.status })
    }
}
