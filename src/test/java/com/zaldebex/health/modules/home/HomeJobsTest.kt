/*
 * Exercises the home tab and the screens it links to (week pager, banners, article pages, wiki
 * tree and shortcuts) against the server Bench starts, asserting what each tap launches and what
 * ends up in the app's stores. login() prepares a user whose pregnancy week comes from a
 * last-period date 87 days back. It also points the wiki and banner URL prefixes at the server, so
 * started web intents can be compared exactly, and it clears the cached user so screens have to
 * fetch it. Started intents come from the application's shadow queue, which empties as it is read,
 * so tests consume earlier launches before they check the one a tap produced.
 */
package com.zaldebex.health.modules.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cache.AppPaths
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.youth.banner.Banner
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.modules.dialog.UpdateActivity
import com.zaldebex.health.modules.fetalHeart.ui.BleDeviceListActivity2
import com.zaldebex.health.modules.home.adapter.HomeListAdapter
import com.zaldebex.health.modules.home.ui.ArticlePageActivity
import com.zaldebex.health.modules.home.ui.HomeFragment
import com.zaldebex.health.modules.home.ui.PregnantActivity
import com.zaldebex.health.modules.home.ui.YunWeiWikiActivity
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.mall.ui.GoodsListActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.data.local.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import testing.Bench.texts
import testing.Bench.waitFor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The home tab's jobs against the stand-in backend, logged in as a user in pregnancy week 12 day 3. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private lateinit var server: StubServer
    /**
     * A fresh server for every test, stopped after each one.
     */
    @Before fun startServer() { server = Bench.startServer() }
    @After fun stopServer() = server.stop()

    /**
     * A getter, so every use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A user with a pregnant file ("12周3天") and a token in the app's store. */
    private fun login(status: String = "1"): String {
        // Links are built by appending an id to these prefixes; for example, banner b1 becomes
        // baseUrl + "appBannerDe?id=b1".
        AppPaths.wikiUrl = server.baseUrl + "wikipedia?id="
        AppPaths.bannerDetailUrl = server.baseUrl + "appBannerDe?id="
        // 87 days is 12 × 7 + 3, so the home card is expected to show week 12 day 3.
        val lastMenstrual = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() - 87L * 86400000L))
        // The status digit ends the phone number, so login("0") and login() use different
        // accounts.
        val u = Bench.login("1380000000$status")
        StubServer.inStore {
            u.profile.addProperty("pregnantStatus", status)
            u.profile.addProperty("lastMenstrual", lastMenstrual)
        }
        // Cleared so the home screen loads the user itself instead of showing an earlier one.
        App.appViewModel.userEvent.value = null
        // Returns the token issued at login, before MainActivity replaces it.
        return UserConfig.getUserToken()
    }

    /**
     * Reads the application-wide queue, so it also picks up launches started from fragments and
     * adapters.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun homeOf(act: MainActivity) =
        act.supportFragmentManager.findFragmentByTag(HomeFragment::class.java.simpleName) as HomeFragment

    @Test
    fun homeTabRefreshesTokenShowsTheWeekAndFeedsAndOffersUpdateAndShortcuts() {
        val token = login()
        StubServer.inStore { it.appVersion!!.addProperty("version", "1.0.14") }
        // Clearing the stored local version lets both the update check and the one-time version
        // log run.
        UserConfig.getMmkv().encode("local_version", null)
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = homeOf(act)
        // Waits until feeds are present and the refresh indicator has stopped, so the whole first
        // load has finished.
        waitFor("index info and feeds") { home.adapter!!.feedsData.isNotEmpty() && !home.mBinding.refreshLayout.isRefreshing }
        val adapter: HomeListAdapter = home.adapter!!
        // token refreshed: the old one is dropped, the app holds the new one
        assertNotEquals(token, UserConfig.getUserToken())
        // Only the new token still maps to a user.
        StubServer.inStore { s -> assertTrue(s.userForToken(token) == null && s.userForToken(UserConfig.getUserToken()) != null) }
        // the week pager stands on this week, whose card counts down from 12周3天
        assertEquals("12周3天", App.appViewModel.userEvent.value!!.basicInfo!!.pregnantWeekDay)
        // 41 week pages, with the position equal to the week number, as position 12 showing week
        // 12 confirms.
        assertEquals(41, adapter.weekList.size)
        val pager = adapter.topViewHolder!!.viewPager!!
        waitFor("pager on week 12") { pager.currentItem == 12 }
        val card = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(12)!!.itemView
        // 280 − 87 = 193 days remain.
        assertTrue(texts(card).containsAll(listOf("孕12周3天", "距宝宝出生还有193天")))
        // article feed tabs: one per top category
        assertEquals(listOf("孕期知识", "育儿知识"), home.mBinding.recyclerView.let { rv ->
            (rv.findViewHolderForAdapterPosition(2) as com.zaldebex.health.modules.home.viewholder.FeedsViewHolder).titles
        })
        // the update check found 1.0.14 > 1.0.13 and offered it
        val update = started()
        assertEquals(UpdateActivity::class.java.name, update.component!!.className)
        // the idle handler logged this version once
        waitFor("version log") { UserConfig.getMmkv().decodeString("local_version", null) == "1.0.13" }
        StubServer.inStore { s -> assertEquals(1, s.versionLogs.size) }
        // shortcuts: fetal monitor, fetal monitor in hospital, jaundice meter, goods list
        val shortcuts = adapter.shopEmptyView!!
        tap(shortcuts.findViewById(R.id.tv_foetus))
        // Both fetal-monitor shortcuts open the same device list and differ only by monitorType, 1
        // or 2.
        started().let { assertEquals(BleDeviceListActivity2::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("monitorType", 0)) }
        tap(shortcuts.findViewById(R.id.tv_foetus_in))
        assertEquals(2, started().getIntExtra("monitorType", 0))
        tap(shortcuts.findViewById(R.id.tv_jaundice))
        assertEquals(JaundiceBleDeviceListActivity::class.java.name, started().component!!.className)
        tap(shortcuts.findViewById(R.id.tv_shop))
        assertEquals(GoodsListActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun aTappedBannerOpensItsPage() {
        login("0")
        val act = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = homeOf(act)
        waitFor("banners") { home.adapter!!.topViewHolder?.mAdapter?.realCount == 2 && !home.mBinding.refreshLayout.isRefreshing }
        val banner = home.adapter!!.topViewHolder!!.itemView.findViewById<Banner<*, *>>(R.id.banner)
        // Looping is switched off so the page can't move between binding and the tap.
        banner.isAutoLoop(false)
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        banner.setCurrentItem(1, false) // the first banner (0 is the last one's copy, for looping)
        val first = waitFor("the first banner's page") { pages.findViewHolderForAdapterPosition(1) }
        // Drains every queued launch until nextStartedActivity returns null.
        while (shadowOf(app).nextStartedActivity != null) Unit // the update offer and others before the tap
        tap(first.itemView)
        val web = started()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl + "appBannerDe?id=b1", web.getStringExtra("extra_url"))
    }

    @Test
    fun pregnantPagerOpensAtTheTappedWeekAndGoesBackToThisWeek() {
        login()
        App.appViewModel.userEvent.value = User("13800000001", null, com.zaldebex.health.modules.home.data.UserMainInfo.UserInfo(
            null, null, null, null, null, "13800000001", "1", "12周3天"))
        // enter_position chooses the page the pager opens on.
        val act = Robolectric.buildActivity(PregnantActivity::class.java, Intent(app, PregnantActivity::class.java).putExtra("enter_position", 5)).setup().get()
        waitFor("weeks") { act.mBinding.viewPager.adapter!!.itemCount == 41 }
        assertEquals(5, act.mBinding.viewPager.currentItem)
        // The title that leads back to this week shows while another week is open; tapping it
        // jumps to week 12 and hides it.
        assertEquals(View.VISIBLE, act.mBinding.titleView.visibility)
        tap(act.mBinding.titleView)
        assertEquals(12, act.mBinding.viewPager.currentItem)
        assertEquals(View.GONE, act.mBinding.titleView.visibility)
    }

    @Test
    fun articlePagesLoadByTenAndEachOpensItsWikiPage() {
        login()
        StubServer.inStore { s ->
            repeat(12) { i -> s.articles += JsonObject().apply {
                addProperty("id", "t$i"); addProperty("categoryId", "c11"); addProperty("name", "早孕须知$i")
                addProperty("introduction", "简介$i"); addProperty("isRecommend", 0)
            } }
        }
        val act = Robolectric.buildActivity(ArticlePageActivity::class.java, Intent(app, ArticlePageActivity::class.java).putExtra("category_id", "c11")).setup().get()
        val rv = act.mBinding.recyclerView
        // A page holds ten articles.
        waitFor("first page") { act.adapter.data.size == 10 }
        // scrolling to the end loads the next page
        rv.scrollToPosition(act.adapter.itemCount - 1)
        // The second page brings the total to 15, fewer than a second full page of ten, so the
        // load-more module reports End.
        waitFor("second page") { act.adapter.data.size == 15 && act.adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertFalse(act.mBinding.swipeRefreshLayout.isRefreshing)
        rv.scrollToPosition(0)
        idle()
        tap(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cl_article))
        val web = started()
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(server.baseUrl + "wikipedia?id=" + act.adapter.data[0].id, web.getStringExtra("extra_url"))
    }

    @Test
    fun wikiShowsTheCategoryTreeAndAChildOpensItsArticles() {
        login()
        val act = Robolectric.buildActivity(YunWeiWikiActivity::class.java).setup().get()
        val rv = act.mBinding.recyclerView
        waitFor("tree") { rv.adapter!!.itemCount == 2 }
        // Lays the list out at 320 × 2000 px so both rows and their nested grids get bound without
        // a window.
        rv.measure(0, 0); rv.layout(0, 0, 320, 2000)
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).containsAll(listOf("孕期知识", "孕早期", "孕中期", "孕晚期")))
        // The nested grid is found by id, or failing that as the row's first RecyclerView child.
        val grid = row.findViewById<RecyclerView>(R.id.recyclerView) ?: (row as ViewGroup).let { g ->
            (0 until g.childCount).map { g.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
        }
        val child = grid.findViewHolderForAdapterPosition(0)!!.itemView
        // The grid cell is either the TextView itself or a group whose first child is tapped.
        val cell = if (child is TextView) child else (child as ViewGroup).getChildAt(0)
        tap(cell)
        val next = started()
        assertEquals(ArticlePageActivity::class.java.name, next.component!!.className)
        assertEquals("c11", next.getStringExtra("category_id"))
    }
}
