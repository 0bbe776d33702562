package com.zaldebex.health.modules.my

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.my.ui.MyFragment
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.http.RetrofitManager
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
import util.PhoneFormatter

@RunWith(RobolectricTestRunner::class)
class MyJobsTest {
    private lateinit var server: StubServer
    private val phone = "13900139000"

    @Before
    fun setUp() {
        server = StubServer.start()
        PhoneFormatter.baseUrl = server.baseUrl
        RetrofitManager.changeBaseUrl()
        val token = StubServer.inStore {
            val u = it.userOrCreate(phone)
            u.profile.addProperty("nickName", "小满")
            u.profile.addProperty("pregnantStatus", "1")
            u.profile.addProperty("lastMenstrual", "2026-10-01")
            it.orders.removeAll { o -> o.userId == u.id }
            val goods = it.goods.first { g -> g.get("status")?.asInt == 1 }
            it.createOrder(u, goods.get("id").asString, null, null, null, false)
            it.issueToken(u)
        }
        UserConfig.setUserToken(token)
        App.appViewModel.clear()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun tap(v: View) {
        Thread.sleep(420)
        v.performClick()
        idle()
    }

    @Test
    fun myTabInMainShowsTheUserItsStateAndOrderCounts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the user") { App.appViewModel.userEvent.value != null }
        main.mBinding.navigationView.selectedItemId = R.id.navigation_my
        idle()
        val my = main.supportFragmentManager.findFragmentByTag("MyFragment") as MyFragment
        waitFor("the name") { my.mBinding.tvName.text.toString() == "小满" }
        assertEquals("怀孕中", my.mBinding.tvPregnantState.text.toString())
        assertTrue(my.mBinding.tvPregnantTime.text.matches(Regex("孕\\d+周\\d+天")))
        // the unpaid order made in setUp shows in the "to pay" count
        waitFor("the order counts") { my.mBinding.waitPayCountText.text.toString() == "1" }
    }
}
