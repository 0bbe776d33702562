/*
 * Walks the start-up paths from SplashActivity under Robolectric: the first-run privacy prompt,
 * agreeing to it or declining it, and a stored login going straight to MainActivity. The splash
 * starts PrivacyActivity for a result. answerPrivacy builds that activity from the same intent,
 * taps one of its buttons, hands the result code and intent back to the splash, and then idle()
 * lets the splash's countdown finish. The privacy flag kept in UserConfig decides whether the
 * prompt shows at all.
 */
package com.zaldebex.health.modules

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.zaldebex.health.R
import com.zaldebex.health.modules.dialog.PrivacyActivity
import com.zaldebex.health.modules.home.ui.HomeFragment
import com.zaldebex.health.modules.hospital.ui.HospitalFragment
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.my.ui.MyFragment
import com.zaldebex.health.modules.navmall.MallFragment
import com.zaldebex.health.modules.splash.SplashActivity
import com.zaldebex.lib_base.data.local.UserConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Bench
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    private fun idle() {
        // The splash countdown runs on a Timer thread: give it time, then run what it posted.
        repeat(10) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun launchSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** Opens the privacy screen the splash asked for, presses one of its buttons and hands its answer back. */
    private fun answerPrivacy(splash: SplashActivity, agree: Boolean) {
        val request = shadowOf(splash).nextStartedActivityForResult
        assertEquals(PrivacyActivity::class.java.name, request.intent.component!!.className)
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, request.intent).setup().get()
        Bench.tap(privacy.findViewById(if (agree) R.id.tv_sure else R.id.tv_cancel))
        // Either button finishes the privacy screen, and the result it set is what the splash
        // receives next.
        assertTrue(privacy.isFinishing)
        shadowOf(splash).receiveResult(request.intent, shadowOf(privacy).resultCode, shadowOf(privacy).resultIntent)
        idle()
    }

    private fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstRunAgreeingLeadsToCodeLogin() {
        val splash = launchSplash()
        answerPrivacy(splash, agree = true)
        assertEquals(CodeLoginActivity::class.java.name, nextStarted(splash))
        assertTrue(UserConfig.getInstance().getBoolean("is_show_privacy"))
    }

    @Test
    fun decliningClosesTheAppAndAsksAgainNextTime() {
        val splash = launchSplash()
        answerPrivacy(splash, agree = false)
        assertTrue(splash.isFinishing)
        assertFalse(UserConfig.getInstance().getBoolean("is_show_privacy"))
        // A second splash in the same test finds the flag still unset and starts the privacy
        // screen again.
        val again = launchSplash()
        assertEquals(PrivacyActivity::class.java.name, shadowOf(again).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun storedTokenAndPregnantStatusOpenMainWhoseTabsSwitch() {
        // With privacy marked as shown and a token and pregnant status stored, the prompt is
        // skipped and the splash starts MainActivity once its countdown runs.
        UserConfig.getInstance().setFlag("is_show_privacy")
        UserConfig.setUserToken("token-1")
        UserConfig.setPregnantStatus("1")
        val splash = launchSplash()
        idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get() as FragmentActivity
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        val tabs = listOf(
            R.id.navigation_hospital to HospitalFragment::class.java,
            R.id.navigation_mall to MallFragment::class.java,
            R.id.navigation_my to MyFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java,
        )
        for ((item, fragment) in tabs) {
            nav.selectedItemId = item
            Bench.idle()
            // Only the four tab fragment classes are counted, and exactly the selected one must be
            // unhidden; ending on home checks that an earlier tab can be shown again.
            val shown = main.supportFragmentManager.fragments.filter { f -> tabs.any { it.second == f.javaClass } && !f.isHidden }
            assertEquals(listOf(fragment), shown.map { it.javaClass })
        }
    }
}
