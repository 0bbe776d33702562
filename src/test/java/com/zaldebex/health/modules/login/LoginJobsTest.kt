/*
 * Drives the login screens and their view models under Robolectric against a StubServer that is
 * started for each test. Each test checks what the UI shows, which screen is started next, what
 * token and pregnant status UserConfig keeps, and what the server's store holds afterwards. setUp
 * clears the stored token and pregnant status so that no test inherits a login, and tearDown
 * clears the screens before it stops the server. A test types or sets field text, calls idle so
 * watchers and observers run, taps through Bench.tap, and then polls with waitFor until the
 * asynchronous reply shows up on screen or in the store.
 */
package com.zaldebex.health.modules.login

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.EditText
import com.zaldebex.health.R
import com.zaldebex.health.modules.file.ui.MonitorTypeActivity
import com.zaldebex.health.modules.login.ui.CodeLoginActivity
import com.zaldebex.health.modules.login.ui.PwdLoginActivity
import com.zaldebex.health.modules.login.ui.RetrievePwdFirstActivity
import com.zaldebex.health.modules.login.ui.RetrievePwdSecondActivity
import com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel
import com.zaldebex.health.modules.login.viewmodel.PwdLoginViewModel
import com.zaldebex.health.modules.my.ui.MySetPwdActivity
import com.zaldebex.lib_base.data.local.UserConfig
import filter.CharInputFilter
import filter.DigitFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import util.PhoneFormatter

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    /**
     * Set in setUp and stopped in tearDown, so it is replaced for every test; the tests reach the
     * store through StubServer.inStore rather than through this field.
     */
    private lateinit var server: StubServer
    /**
     * Eleven plain digits. Fields with a spacing watcher show the number through
     * PhoneFormatter.format, so assertions on those fields compare against the formatted text;
     * PwdLoginActivity's mobileEditText is compared against the raw digits.
     */
    private val phone = "13800138000"
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Bench.startServer()
        UserConfig.setUserToken(null)
        UserConfig.setPregnantStatus(null)
    }

    @After
    fun tearDown() {
        Bench.clearScreens()
        server.stop()
    }

    /**
     * Peeks at the next started intent without consuming it, so waitFor can poll it repeatedly and
     * a later assertion still finds the same intent; it is null when nothing was started or the
     * intent has no component.
     */
    private fun nextStarted(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    /** Types [text] key by key at the end of [field], as a user does; the field's watcher spaces the number. */
    private fun type(field: EditText, text: String) = text.forEach { field.append(it.toString()); idle() }

    @Test
    fun codeLoginSendsACodeCountsDownStoresTheTokenAndOpensOnboarding() {
        // setup() takes the activity through create, start and resume, so the binding and its
        // watchers exist before anything is typed.
        val activity = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get()
        val b = activity.mBinding
        type(b.mobilePhone, phone)
        b.privacyCheck.performClick()
        idle()
        assertEquals(PhoneFormatter.format(phone), b.mobilePhone.text.toString())
        assertTrue("the get-code button looks active", b.tvGetCode.isSelected)

        tap(b.tvGetCode)
        // The reply is asynchronous, so the wait ends only when the server has issued a code for
        // this phone and the button shows the first countdown tick, 60s; the next wait, for 59s,
        // proves the countdown advances while the button stays disabled.
        waitFor("the SMS code") { StubServer.lastSmsCode(phone) != null && b.tvGetCode.text.contains("60s") }
        assertFalse(b.tvGetCode.isEnabled)
        waitFor("the countdown") { b.tvGetCode.text.contains("59s") }

        // Reads back the exact code the server issued, so the login sends what the server checks.
        b.smsCode.setText(StubServer.lastSmsCode(phone))
        idle()
        tap(b.btnLogin)
        waitFor("the next screen") { nextStarted(activity) != null }

        assertEquals(MonitorTypeActivity::class.java.name, nextStarted(activity))
        // The token that UserConfig kept must map, in the server's store, to the user with this
        // phone, which shows it is the token the server issued for this login.
        val token = UserConfig.getUserToken()
        assertEquals(phone, StubServer.inStore { it.userForToken(token)?.mobile })
    }

    @Test
    fun passwordLoginOffersToSetAPasswordOn80001ThenLogsInWithOne() {
        // The user is created without a password, so the first login gets the 80001 answer and the
        // app shows the dialog that offers to set one.
        StubServer.inStore { it.userOrCreate(phone) }
        val intent = Intent(app, PwdLoginActivity::class.java).putExtra("phone", phone)
        val activity = Robolectric.buildActivity(PwdLoginActivity::class.java, intent).setup().get()
        val b = activity.mBinding
        assertEquals(phone, b.mobileEditText.text.toString())
        b.passwordEditText.setText("abc123")
        b.privacyCheckBox.performClick()
        idle()

        tap(b.loginButton)
        // getLatestDialog is null until a dialog has been shown, hence the safe call; the poll
        // ends once a dialog holding tv_sure exists.
        waitFor("the offer to set a password") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_sure) != null }
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure))
        val setPwd = shadowOf(activity).nextStartedActivity
        assertEquals(MySetPwdActivity::class.java.name, setPwd.component!!.className)
        assertEquals(phone, setPwd.getStringExtra("show_mobile"))
        // No token is kept after the 80001 answer; the last test makes the same empty-string check
        // after a failed login.
        assertEquals("", UserConfig.getUserToken())

        // Gives the user the typed password and pregnantStatus 1 directly in the store, so a
        // second tap on the same, still filled-in screen succeeds.
        StubServer.inStore {
            it.users[phone]!!.password = "abc123"
            it.users[phone]!!.profile.addProperty("pregnantStatus", "1")
        }
        tap(b.loginButton)
        waitFor("the return to code login") { nextStarted(activity) != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CodeLoginActivity::class.java.name, next.component!!.className)
        // A successful password login returns to CodeLoginActivity with is_finish set to true, and
        // the profile's pregnantStatus ends up in mmkv under pregnant_status.
        assertTrue(next.getBooleanExtra("is_finish", false))
        assertEquals("1", UserConfig.mmkv.decodeString("pregnant_status"))
        assertEquals(phone, StubServer.inStore { it.userForToken(UserConfig.getUserToken())?.mobile })
    }

    @Test
    fun passwordResetChecksThePhoneThenSetsTheNewPasswordWithAnSmsCode() {
        StubServer.inStore { it.userOrCreate(phone) }
        val first = Robolectric.buildActivity(RetrievePwdFirstActivity::class.java).setup().get()
        type(first.mBinding.phoneEdit, phone)
        assertEquals(PhoneFormatter.format(phone), first.mBinding.phoneEdit.text.toString())
        assertTrue(first.mBinding.nextButton.isEnabled)
        tap(first.mBinding.nextButton)
        waitFor("step two") { nextStarted(first) != null }
        val stepTwo = shadowOf(first).nextStartedActivity
        assertEquals(RetrievePwdSecondActivity::class.java.name, stepTwo.component!!.className)

        // Builds step two from the very intent that step one started, so its extras carry the
        // phone over.
        val second = Robolectric.buildActivity(RetrievePwdSecondActivity::class.java, stepTwo).setup().get()
        val b = second.mBinding
        idle()
        // the phone comes from step one, locked
        assertEquals(PhoneFormatter.format(phone), b.passwordEdit.text.toString())
        assertFalse(b.passwordEdit.isEnabled)
        // On this screen, tapping titleView is what makes the server issue an SMS code for the
        // phone.
        tap(b.titleView)
        waitFor("the SMS code") { StubServer.lastSmsCode(phone) != null }
        b.codeEdit.setText(StubServer.lastSmsCode(phone))
        // confirmPasswordEdit and phoneEdit get different texts, so the submit below must start
        // nothing and must leave the user's password null in the store.
        b.confirmPasswordEdit.setText("newPwd1")
        b.phoneEdit.setText("newPwd2")
        idle()
        tap(b.submitButton)
        // These checks follow the tap without any wait, so the refusal must already hold right
        // after the tap.
        assertEquals(null, nextStarted(second))
        assertNull(StubServer.inStore { it.users[phone]!!.password })

        // Once both fields hold newPwd1, the submit goes through: step two opens PwdLoginActivity
        // and the store keeps newPwd1.
        b.phoneEdit.setText("newPwd1")
        idle()
        tap(b.submitButton)
        waitFor("the password login") { nextStarted(second) != null }
        assertEquals(PwdLoginActivity::class.java.name, nextStarted(second))
        assertEquals("newPwd1", StubServer.inStore { it.users[phone]!!.password })
    }

    @Test
    fun inputFiltersKeepDigitsLettersAndTheNumberGapsAndDropSymbols() {
        // Calls the filter the way a TextView does for an insertion into an empty destination; a
        // null result means the source is accepted as it is, so the source is returned unchanged.
        fun filtered(f: android.text.InputFilter, s: String) =
            (f.filter(s, 0, s.length, SpannableStringBuilder(), 0, 0) ?: s).toString()
        val formatted = PhoneFormatter.format(phone)
        assertEquals(formatted, filtered(CharInputFilter(), formatted))
        assertEquals(formatted, filtered(DigitFilter(), formatted))
        // CharInputFilter keeps the digits and the two Han characters and drops the emoji and the
        // dollar sign, which leaves 138 followed by the Han characters.
        assertEquals("138中文", filtered(CharInputFilter(), "1😀3\$8中文"))
        // DigitFilter turns the full-width digits into ASCII digits and keeps the letters and the
        // Han character, so eight characters come in and eight go out.
        assertEquals("13388ab中", filtered(DigitFilter(), "1３3８8ab中"))

        // on the screen: the phone field drops what does not pass and keeps 13 characters at most
        val field = Robolectric.buildActivity(CodeLoginActivity::class.java).setup().get().mBinding.mobilePhone
        // The emoji is dropped and the eleven digits remain unspaced, because setText, unlike
        // type(), does not go through key-by-key appends.
        field.setText("138😀00138000")
        assertEquals(phone, field.text.toString())
        // The formatted number is 11 digits plus two gaps, which makes 13 characters, so the two
        // extra digits are cut off.
        field.setText(formatted + "99")
        assertEquals(formatted, field.text.toString())
    }

    @Test
    fun loginRulesNeedPrivacyAndTellWhetherAPregnantStatusIsSet() {
        // Used with no activity at all: its observable fields are set directly, and login reports
        // through a success callback and a failure callback.
        val vm = CodeLoginViewModel()
        vm.mobilePhone.set(PhoneFormatter.format(phone))
        // A full formatted number is enough to make getCodeIsVisibility true, while
        // loginIsVisibility stays false even with a six-digit code until privacyIsCheck is set.
        assertTrue(vm.getCodeIsVisibility.get())
        vm.smsCode.set("123456")
        assertFalse(vm.loginIsVisibility.get())
        var failed: String? = null
        // Without privacy, login fails at once through the failure callback, since no waitFor
        // comes before the check of failed.
        vm.login({ throw AssertionError("no login without privacy") }, { failed = it })
        assertEquals("请阅读并勾选隐私政策", failed)

        // A pregnantStatus of 2 in the profile makes the success callback report true and is
        // stored in mmkv as the string 2.
        StubServer.inStore { it.userOrCreate(phone).profile.addProperty("pregnantStatus", "2") }
        vm.privacyIsCheck.set(true)
        assertTrue(vm.loginIsVisibility.get())
        // issueSmsCode returns a code the server will accept, so the view model logs in without a
        // screen.
        vm.smsCode.set(StubServer.inStore { it.issueSmsCode(phone) })
        var pregnant: Boolean? = null
        vm.login({ pregnant = it }, { failed = it })
        waitFor("the login") { pregnant != null }
        assertTrue(pregnant!!)
        assertEquals("2", UserConfig.mmkv.decodeString("pregnant_status"))

        // password login: a wrong password reports an error and keeps no token
        UserConfig.setUserToken(null)
        StubServer.inStore { it.users[phone]!!.password = "right1" }
        val pwd = PwdLoginViewModel()
        pwd.mobilePhone.set(phone)
        pwd.password.set("wrong1")
        pwd.privacyIsCheck.set(true)
        // The three callbacks are success, the 80001 offer and failure; the first two throw, so
        // only an error answer lets the test pass, and errorResponse carries that error with code
        // 0.
        pwd.login({ throw AssertionError("wrong password logged in") }, { throw AssertionError("not a 80001") }, { failed = it })
        waitFor("the error") { pwd.errorResponse.value != null }
        assertEquals(0, pwd.errorResponse.value!!.code)
        assertEquals("", UserConfig.getUserToken())
    }
}
