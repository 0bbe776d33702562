/*
 * Checks under Robolectric that MainActivity's My tab shows the user's nickname, pregnancy state,
 * pregnancy age and order counts as served by StubServer. setUp seeds the stub store with a
 * profile and two orders, stores the issued token in UserConfig and clears App.appViewModel. The
 * test waits for userEvent, switches the bottom navigation to My, finds MyFragment by its tag and
 * waits for its bindings. tearDown stops the server after each test.
 */
package com.zaldebex.health.modules.my

import android.view.View
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.my.ui.MyFragment
import com.zaldebex.lib_base.data.local.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import testing.Bench
import testing.Bench.idle
import testing.Bench.waitFor

@RunWith(RobolectricTestRunner::class)
class MyJobsTest {
    private lateinit var server: StubServer
    private val phone = "13900139000"

    @Before
    fun setUp() {
        server = Bench.startServer()
        val token = StubServer.inStore {
            val u = it.userOrCreate(phone)
            u.profile.addProperty("nickName", "小满")
            u.profile.addProperty("pregnantStatus", "1")
            u.profile.addProperty("lastMenstrual", "2026-10-01")
            // This user's earlier orders are removed so each count below is exactly 1.
            it.orders.removeAll { o -> o.userId == u.id }
            // first throws if the store holds no goods with status 1, which fails setUp.
            val goods = it.goods.first { g -> g.get("status")?.asInt == 1 }
            it.createOrder(u, goods.get("id").asString, null, null, null, false)
            // The second order gets status 5 and is the refunded one; the first keeps its initial
            // status and is the unpaid one.
            it.createOrder(u, goods.get("id").asString, null, null, null, false).status = 5
            it.issueToken(u)
        }
        UserConfig.setUserToken(token)
        App.appViewModel.clear()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun myTabInMainShowsTheUserItsStateAndOrderCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is switched only once userEvent holds the user.
        waitFor("the user") { App.appViewModel.userEvent.value != null }
        main.mBinding.navigationView.selectedItemId = R.id.navigation_my
        idle()
        val my = main.supportFragmentManager.findFragmentByTag("MyFragment") as MyFragment
        waitFor("the name") { my.mBinding.tvName.text.toString() == "小满" }
        assertEquals("怀孕中", my.mBinding.tvPregnantState.text.toString())
        assertTrue(my.mBinding.tvPregnantTime.text.matches(Regex("孕\\d+周\\d+天")))
        // the unpaid order made in setUp shows in the "to pay" count
        waitFor("the order counts") { my.mBinding.waitPayCountText.text.toString() == "1" }
        // and the refunded one in the refunded count
        assertEquals("1", my.mBinding.refundedCountText.text.toString())
        assertEquals(View.VISIBLE, my.mBinding.refundedCountText.visibility)
    }
}
