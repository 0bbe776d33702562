/*
 * Robolectric tests for the home module, each run against a fresh local StubServer. A test logs a
 * user in through Bench and sets that user's pregnantStatus in the server store. It then drives a
 * real adapter, activity or view model and waits until the UI or the store has settled before it
 * asserts. The week cards' countdown is checked by binding holders by hand. The version log is
 * checked by counting the server's versionLogs around saveLogAction calls, with the locally stored
 * version changed between the calls. The failure test points Retrofit at a port with no listener
 * and restores the stub URL in a finally block, so later tests still reach the server.
 */
package com.zaldebex.health.modules.home

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.manager.download.DownLoadViewModel
import com.zaldebex.health.modules.home.adapter.PregnantViewpagerAdapter
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.home.ui.ArticlePageActivity
import com.zaldebex.health.modules.home.ui.HomeFragment
import com.zaldebex.health.modules.home.ui.PregnantActivity
import com.zaldebex.health.modules.home.viewmodel.HomeViewModel
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.http.RetrofitManager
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
import stubserver.StubServer
import testing.Bench
import testing.Bench.idle
import testing.Bench.tap
import testing.Bench.waitFor
import util.PhoneFormatter
import java.util.concurrent.atomic.AtomicReference

/** The rules the home jobs rest on: week parsing and countdown, status branches, version log, failures. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    /**
     * Assigned in startServer and stopped in stopServer, so each test gets its own server and
     * store.
     */
    private lateinit var server: StubServer
    @Before fun startServer() { server = Bench.startServer() }
    @After fun stopServer() = server.stop()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The base URL is written before changeBaseUrl is called, because the rebuild reads the new
     * value. The default argument points back at this test's server.
     */
    private fun useBackend(url: String = server.baseUrl) {
        PhoneFormatter.baseUrl = url
        RetrofitManager.changeBaseUrl()
    }

    /**
     * Sets the profile property inside inStore after Bench.login has created the user. The tests
     * use "1" and "2"; "2" is the postpartum case. Clearing userEvent leaves no earlier User
     * object in the shared app view model.
     */
    private fun login(mobile: String, status: String) {
        val u = Bench.login(mobile)
        StubServer.inStore { u.profile.addProperty("pregnantStatus", status) }
        App.appViewModel.userEvent.value = null
    }

    /**
     * Only weeks*7 (84 for week 12), the week number and the "gf$weeks" id change with the week;
     * every other field is fixed.
     */
    private fun fetus(weeks: Int) = UserMainInfo.GrowthFetus(null, "变化", null, weeks * 7, null, null, null, "5.0", "gf$weeks", null, 1, weeks, "20")

    @Test
    fun weekCardsCountDownFromTheUsersWeekAndDay() {
        // Two cards: week 12 at position 0 and week 13 at position 1.
        val adapter = PregnantViewpagerAdapter()
        adapter.update(listOf(fetus(12), fetus(13)))
        val parent = FrameLayout(Robolectric.buildActivity(android.app.Activity::class.java).setup().get())
        fun card(weekDay: String, position: Int): List<String> {
            // Each call first sets the current user's week-day string, then creates and binds a
            // new holder, so the texts come from that string alone. Worked countdowns: with
            // "12周3天" the current card shows 280-84-3=193 days, the week-13 card shows 280-91=189,
            // and "12周" gives 280-84=196.
            App.appViewModel.userEvent.value = User("1", null, UserMainInfo.UserInfo(null, null, null, null, null, "1", "1", weekDay))
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            return listOf(R.id.tv_week, R.id.tv_born_day).map { holder.itemView.findViewById<TextView>(it).text.toString() }
        }
        // the current week's card reads the day from "12周3天": 280 - 12*7 - 3
        assertEquals(listOf("孕12周3天", "距宝宝出生还有193天"), card("12周3天", 0))
        // other weeks count down from the day their week starts
        assertEquals(listOf("孕13周", "距宝宝出生还有189天"), card("12周3天", 1))
        // without a day part the current card keeps the week's own countdown
        assertEquals(listOf("孕12周", "距宝宝出生还有196天"), card("12周", 0))
        // tapping a card opens the pregnancy pager on that card
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)
        tap(holder.itemView.findViewById(R.id.container))
        // nextStartedActivity takes the intent that the tap recorded off Robolectric's queue.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PregnantActivity::class.java.name, next.component!!.className)
        // enter_position carries the bound adapter position, 1 here.
        assertEquals(1, next.getIntExtra("enter_position", -1))
    }

    @Test
    fun postpartumUsersGetTheBannerAndTheFeedPagerInsteadOfWeekTabs() {
        login("13900000002", "2")
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = act.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment
        // Polls until both banners have arrived, feeds are present and the refresh spinner has
        // stopped; the asserts below depend on all three.
        waitFor("banner and feeds") { home.adapter!!.bannerList.size == 2 && home.adapter!!.feedsData.isNotEmpty() && !home.mBinding.refreshLayout.isRefreshing }
        val adapter = home.adapter!!
        assertEquals(2, adapter.topViewHolder!!.mAdapter.realCount)
        assertEquals(View.VISIBLE, adapter.feedsPagerView!!.visibility)
        // The week tab strip stays hidden for status "2".
        assertEquals(View.GONE, act.findViewById<View>(R.id.include_feeds_tabLayout).visibility)
    }

    @Test
    fun versionLogGoesUpOnFirstRunOrAfterAnUpgradeOnly() {
        login("13900000003", "1")
        fun logs() = StubServer.inStore { s -> s.versionLogs.size }
        val before = logs()
        // Stores "1.0.13", the same value the upgrade later writes back, so this call counts as
        // neither a first run nor an upgrade.
        UserConfig.getMmkv().encode("local_version", "1.0.13")
        HomeViewModel().saveLogAction()
        // There is no event to wait for when nothing is posted, so the test sleeps briefly and
        // then drains the looper before counting.
        Thread.sleep(300)
        idle()
        assertEquals(before, logs())
        // An older stored version, 1.0.9, makes the next call count as an upgrade.
        UserConfig.getMmkv().encode("local_version", "1.0.9")
        val vm = HomeViewModel()
        vm.saveLogAction()
        waitFor("log after upgrade") { logs() == before + 1 && !vm.updateVersionLog }
        // The upgrade rewrites local_version, which is why the third call below adds no log.
        assertEquals("1.0.13", UserConfig.getMmkv().decodeString("local_version", null))
        vm.saveLogAction()
        Thread.sleep(300)
        idle()
        assertEquals(before + 1, logs())
    }

    @Test
    fun aMissingUpdatePackageFailsInsteadOfBeingSavedAsTheApk() {
        login("13900000005", "1")
        val vm = DownLoadViewModel()
        // The callbacks may run off the test thread; null means neither has fired yet. The first
        // lambda records success, the second failure.
        val ok = AtomicReference<Boolean>()
        vm.downLoadApkByOkhttp(server.baseUrl + "files/app-9.9.9.apk", { ok.set(true) }, { ok.set(false) })
        waitFor("download result") { ok.get() != null }
        assertEquals(false, ok.get())
        // Passes when getFile returns null or when the returned file does not exist.
        assertTrue(vm.getFile()?.exists() != true)
    }

    @Test
    fun failedRequestsStopTheSpinnerAndShowTheErrorOrClose() {
        login("13900000004", "1")
        // Port 1 on loopback refuses the connection, so every request fails fast.
        useBackend("http://127.0.0.1:1/") // nothing listens there
        try {
            val articles = Robolectric.buildActivity(ArticlePageActivity::class.java,
                Intent(app, ArticlePageActivity::class.java).putExtra("category_id", "c11")).setup().get()
            waitFor("article error") { !articles.mBinding.swipeRefreshLayout.isRefreshing }
            assertTrue(articles.adapter.hasEmptyView())
            assertTrue(articles.adapter.data.isEmpty())
            val pregnant = Robolectric.buildActivity(PregnantActivity::class.java,
                Intent(app, PregnantActivity::class.java).putExtra("enter_position", 3)).setup().get()
            // The pregnancy pager closes on the failure, while the article page stays open showing
            // its empty view.
            waitFor("pregnant closes") { pregnant.isFinishing }
            assertFalse(articles.isFinishing)
        } finally {
            useBackend()
        }
    }
}
