/*
 * Robolectric tests of the "my" section: babies, feedback, settings, password change, account
 * cancellation and equipment. Each test logs in its own phone number against the stub server,
 * drives the real activities, and then checks both the screen and what the server stored. Shared
 * helpers open activities, wait for the next started intent or a bound row, pick from wheel
 * dialogs, serve fake gallery rows through a registered content provider, and send real touch
 * events through the window. A screen opened by tapping is started explicitly from the intent that
 * next() returns, because the test harness does not launch it. tearDown clears the screens before
 * it stops the server.
 */
package com.zaldebex.health.modules.my

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.zaldebex.health.R
import com.zaldebex.health.databinding.MyItemBabyBinding
import com.zaldebex.health.databinding.MyItemEquipmentBinding
import com.zaldebex.health.databinding.MyItemFeedbackImageBinding
import com.zaldebex.health.modules.login.ui.PwdLoginActivity
import com.zaldebex.health.modules.main.MainActivity
import com.zaldebex.health.modules.my.data.BabyItem
import com.zaldebex.health.modules.my.ui.MyAboutActivity
import com.zaldebex.health.modules.my.ui.MyBabyActivity
import com.zaldebex.health.modules.my.ui.MyBabyFileActivity
import com.zaldebex.health.modules.my.ui.MyCancelAccountActivity
import com.zaldebex.health.modules.my.ui.MyCancelAccountInfoActivity
import com.zaldebex.health.modules.my.ui.MyEquipmentActivity
import com.zaldebex.health.modules.my.ui.MyFeedBackActivity
import com.zaldebex.health.modules.my.ui.MySetActivity
import com.zaldebex.health.modules.my.ui.MySetPwdActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.widgets.TitleLayout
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
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.jsonOf
import stubserver.str
import testing.Bench
import testing.Bench.tap
import testing.Bench.waitFor
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MySettingsJobsTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() { server = Bench.startServer() }

    @After
    fun tearDown() {
        Bench.clearScreens()
        server.stop()
    }

    /**
     * Uses a bare intent for A when none is given, so screens that read extras get their default
     * values.
     */
    private inline fun <reified A : Activity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent ?: Intent(Bench.app, A::class.java)).setup().get()

    /**
     * Robolectric removes the intent it returns from the queue, so each call yields the next
     * intent the activity started.
     */
    private fun next(a: Activity): Intent = waitFor { shadowOf(a).nextStartedActivity }

    /**
     * Waits until the adapter has bound a view holder at position i.
     */
    private fun row(list: RecyclerView, i: Int): View = waitFor { list.findViewHolderForAdapterPosition(i)?.itemView }

    /** Taps the title bar's right button as a user finds it: shown, with its label. */
    private fun tapTitleButton(title: TitleLayout, label: String) {
        val button = title.binding.tvRight
        assertTrue(button.isShown)
        assertEquals(label, button.text.toString())
        tap(button)
    }

    /** Picks [index] on the latest option picker's wheel and confirms. */
    private fun pick(index: Int) {
        val d = ShadowDialog.getLatestDialog()
        // Sets the wheel position directly instead of scrolling; the dialog's confirm button has
        // the id tv_delete.
        d.findViewById<WheelView>(R.id.options1).currentItem = index
        tap(d.findViewById(R.id.tv_delete))
    }

    /** The gallery's side of a pick: content://media/... rows whose _data is a PNG on disk, as MediaStore answers; without [withPath] the row has no _data column. */
    private fun galleryImage(n: Int, withPath: Boolean = true): Uri {
        // Writes a blank 40×30 PNG named gallery<n>.png; the provider's query maps a URI's last
        // segment back to that name, so the n used here and in the URI must match.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", File(Bench.app.cacheDir, "gallery$n.png"))
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            // Ignores projection and selection and always answers with a single row for the
            // requested id.
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
                if (!withPath) MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(uri.lastPathSegment)) }
                else MatrixCursor(arrayOf("_id", "_data")).apply { addRow(arrayOf(uri.lastPathSegment, File(Bench.app.cacheDir, "gallery${uri.lastPathSegment}.png").path)) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, v: ContentValues?) = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        return Uri.parse("content://media/external/images/media/$n")
    }

    /**
     * Waits until row i is bound and returns the data binding attached to its view.
     */
    private fun <B : ViewDataBinding> item(list: RecyclerView, i: Int): B =
        waitFor { list.findViewHolderForAdapterPosition(i)?.itemView?.let { DataBindingUtil.getBinding<B>(it) } }

    /** A finger down and up on the middle of [v], through the window as a user's touch goes. */
    private fun touch(a: Activity, v: View) {
        Thread.sleep(420)
        // The down and up events share one timestamp and land on the centre of v in window
        // coordinates.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        // Runs the work the touch posted, such as the click handling.
        Bench.idle()
    }

    @Test
    fun chooserListsTheBabiesAndMakesThePickedOneCurrent() {
        val u = Bench.login("13900005001")
        StubServer.inStore { s ->
            s.babies += jsonOf("id" to "B5011", "userId" to u.id, "babyName" to "大宝", "babySex" to 1, "birthTime" to "2025-01-01 08:00")
            s.babies += jsonOf("id" to "B5012", "userId" to u.id, "babyName" to "二宝", "babySex" to 0, "birthTime" to "2026-02-01 08:00")
            // The server records B5011 as the current baby before the chooser opens.
            u.currentBabyId = "B5011"
        }
        val current = BabyItem(null, null, "大宝", 1, null, null, 1, null, "B5011", null, null, null, null)
        val a = open<MyBabyActivity>(Intent(Bench.app, MyBabyActivity::class.java).putExtra("is_choose", true).putExtra("choose_item", current))
        assertEquals(listOf("大宝", "二宝"), (0..1).map { item<MyItemBabyBinding>(a.mBinding.list, it).babyNameText.text.toString() })
        // Only the current baby's row shows textView: visible for B5011 and gone for B5012.
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { item<MyItemBabyBinding>(a.mBinding.list, it).textView.visibility })

        touch(a, item<MyItemBabyBinding>(a.mBinding.list, 1).babyNameText) // a finger on the baby's name
        tap(a.mBinding.button)
        waitFor { a.isFinishing }
        assertEquals("B5012", StubServer.inStore { u.currentBabyId })
        // The chooser finishes with result code 10 and returns the picked baby under choose_item.
        assertEquals(10, shadowOf(a).resultCode)
        assertEquals("B5012", shadowOf(a).resultIntent.getParcelableExtra<BabyItem>("choose_item")!!.id)
    }

    @Test
    fun babyFileAddsABabyThenEditsIt() {
        val u = Bench.login("13900005002")
        val list = open<MyBabyActivity>()
        tapTitleButton(list.mBinding.titleLayout, "添加")
        val toAdd = next(list)
        val add = open<MyBabyFileActivity>(toAdd)
        val b = add.mBinding
        b.babyNameEdit.setText("小米")
        // Wheel index 1 is shown as "女孩" and stored as babySex "0"; the edit later picks index 0,
        // which is stored as "1".
        tap(b.sexView); pick(1)
        // Confirms the date picker at its default date; the stored birthTime is later compared
        // with the text shown.
        tap(b.birthDayView); tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete))
        tap(b.weightView)
        val sheet = ShadowDialog.getLatestDialog()
        val scroll = sheet.findViewById<MyHorizontalScrollView>(R.id.my_horizontal_scroll_view)
        // Scrolls five steps of 8 dp, each rounded to whole pixels, and the weight is then read
        // back from tv_value instead of being hard-coded.
        scroll.scrollTo(scroll.scrollX + 5 * (Bench.app.resources.displayMetrics.density * 8f + 0.5f).toInt(), 0)
        Bench.idle()
        val weight = sheet.findViewById<TextView>(R.id.tv_value).text.toString()
        tap(sheet.findViewById(R.id.tv_ensure))
        // Delivery index 1 shows "剖腹产" and is stored as "2"; premature index 0 shows "否" and is
        // stored as "0".
        tap(b.deliveryModeView); pick(1)
        tap(b.prematureView); pick(0)
        tap(b.riskFactorsView)
        val risks = waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rv_items) }
        // Row 2 of the risk list is stored as "低出生体重" in both riskRemark and babyDisease.
        tap(row(risks, 2))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select))
        assertEquals(listOf("女孩", "剖腹产", "否", "${weight}kg"), listOf(b.sexView, b.deliveryModeView, b.prematureView, b.weightView).map { it.text.toString() })
        tapTitleButton(b.titleLayout, "保存")
        waitFor { add.isFinishing }

        val saved = StubServer.inStore { s -> s.babies.single { it.str("userId") == u.id }.deepCopy() }
        assertEquals(listOf("小米", "0", "2", "0", "低出生体重", "低出生体重", u.id),
            listOf("babyName", "babySex", "deliveryMode", "premature", "riskRemark", "babyDisease", "userId").map { saved.str(it) })
        // The weight is stored as a number and compared with the shown text within 0.001.
        assertEquals(weight.toDouble(), saved.get("weight").asDouble, 0.001)
        assertEquals(b.birthDayView.text.toString(), saved.str("birthTime"))

        // the list shows it; a tap opens its file for editing
        shadowOf(list).receiveResult(toAdd, 10, null)
        tap(item<MyItemBabyBinding>(list.mBinding.list, 0).contentLayout)
        val edit = open<MyBabyFileActivity>(next(list))
        assertEquals("女孩", edit.mBinding.sexView.text.toString())
        edit.mBinding.babyNameEdit.setText("小米粒")
        tap(edit.mBinding.sexView); pick(0)
        tapTitleButton(edit.mBinding.titleLayout, "保存")
        waitFor { edit.isFinishing }
        val edited = StubServer.inStore { s -> s.babies.single { it.str("userId") == u.id }.deepCopy() }
        // deliveryMode was not touched while editing and stays "2".
        assertEquals(listOf("小米粒", "1", "2"), listOf("babyName", "babySex", "deliveryMode").map { edited.str(it) })
    }

    @Test
    fun feedbackTakesItsTypeFromTheDictionaryAndIsStored() {
        val u = Bench.login("13900005003")
        val a = open<MyFeedBackActivity>()
        val types = a.mBinding.imagesRecycler
        // The four feedback types are loaded from the server's dictionary; submit stays disabled
        // until a type is chosen and both fields are filled.
        waitFor { types.adapter!!.itemCount == 4 }
        assertEquals(listOf("功能建议", "使用问题", "设备问题", "其他"), (0..3).map { Bench.texts(row(types, it)).single() })
        assertFalse(a.mBinding.submitButton.isEnabled)

        tap(row(types, 1))
        // contactEdit holds the description, which is stored as information, and feedbackEdit
        // holds the phone number, which is stored as contactWay.
        a.mBinding.contactEdit.setText("监护十分钟后曲线停了，chart stops")
        a.mBinding.feedbackEdit.setText("13900005003")
        Bench.idle()
        assertTrue(a.mBinding.submitButton.isEnabled)

        // two pictures from the gallery through the add slot, each uploaded to OSS before it shows
        shadowOf(Bench.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val images = a.mBinding.tagsRecycler
        for (n in 1..2) {
            // After n-1 pictures the add slot sits at index n-1, and each accepted picture adds
            // one item, giving n+1.
            tap(item<MyItemFeedbackImageBinding>(images, n - 1).containerLayout)
            val pick = waitFor { shadowOf(a).nextStartedActivityForResult }
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(galleryImage(n)))
            waitFor { images.adapter!!.itemCount == n + 1 }
        }
        // With two pictures the add slot at index 2 is still shown.
        assertEquals(View.VISIBLE, item<MyItemFeedbackImageBinding>(images, 2).containerLayout.visibility)

        tap(a.mBinding.submitButton)
        waitFor { a.isFinishing }
        val f = StubServer.inStore { s -> s.feedbacks.single { it.str("userId") == u.id }.deepCopy() }
        assertEquals(listOf("使用问题", "2", "监护十分钟后曲线停了，chart stops", "13900005003"),
            listOf("feedbackType", "feedbackTypeCode", "information", "contactWay").map { f.str(it) })
        // imgUrl is a comma-separated list of the server's base URL plus "oss/" plus a key, and
        // each key must be user/feedback/, eight word characters and .jpg.
        val keys = f.str("imgUrl")!!.split(",").map { it.removePrefix("${server.baseUrl}oss/") }
        assertEquals(2, keys.size)
        assertTrue(keys.all { it.matches(Regex("user/feedback/\\w{8}\\.jpg")) })
        // Both pictures are blank 40×30 images written the same way, so each stored file is
        // compared with the bytes of gallery1.
        val png = File(Bench.app.cacheDir, "gallery1.png").readBytes()
        assertTrue(StubServer.inStore { s -> keys.all { s.files[it]?.contentEquals(png) == true } })
    }

    @Test
    fun aPickedImageWithoutAFilePathIsRefusedAndTheScreenStays() {
        Bench.login("13900005004")
        val a = open<MyFeedBackActivity>()
        shadowOf(Bench.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val images = a.mBinding.tagsRecycler
        tap(item<MyItemFeedbackImageBinding>(images, 0).containerLayout)
        val pick = waitFor { shadowOf(a).nextStartedActivityForResult }
        // The provider row has no _data column, so the pick is refused with a toast and only the
        // add slot remains.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(galleryImage(3, withPath = false)))
        waitFor { ShadowToast.getTextOfLatestToast() == "请重新选择" }
        assertEquals(1, images.adapter!!.itemCount)
        assertFalse(a.isFinishing)
    }

    @Test
    fun settingsOpenTheirScreensChecksTheVersionAndLogOut() {
        Bench.login("13900005004")
        // Kept so that, after logout, the test can check that the server no longer knows the
        // token.
        val token = UserConfig.getUserToken()
        val set = open<MySetActivity>()
        val b = set.mBinding
        // clearCacheIndicate opens the password screen, and the intent marks it as for the
        // logged-in mobile.
        tap(b.clearCacheIndicate)
        val pwd = next(set)
        assertEquals(MySetPwdActivity::class.java.name, pwd.component!!.className)
        assertTrue(pwd.getBooleanExtra("is_login_mobile", false))
        tap(b.locateTitle)
        assertEquals(MyAboutActivity::class.java.name, next(set).component!!.className)
        tap(b.cancelAccount)
        assertEquals(MyCancelAccountInfoActivity::class.java.name, next(set).component!!.className)
        assertEquals("v1.0.13", b.switchLocate.text.toString())
        tap(b.switchLocate)
        waitFor { ShadowToast.getTextOfLatestToast() == "已经是最新版本" }

        // cacheNum opens the logout confirmation, whose confirm button tv_sure belongs to
        // lib_base.
        tap(b.cacheNum)
        val sure = ShadowDialog.getLatestDialog().findViewById<View>(com.zaldebex.lib_base.R.id.tv_sure)
        assertTrue(sure.isShown)
        tap(sure)
        val main = next(set)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("is_finish", false))
        // Logout leaves an empty token on the phone, and the server no longer maps the old token
        // to a user.
        assertEquals("", UserConfig.getUserToken())
        assertEquals(null, StubServer.inStore { it.userForToken(token) })
    }

    @Test
    fun passwordIsChangedWithAnSmsCodeAndThenLogsIn() {
        val phone = "13900005005"
        Bench.login(phone)
        val a = open<MySetPwdActivity>(Intent(Bench.app, MySetPwdActivity::class.java).putExtra("is_login_mobile", true))
        val b = a.mBinding
        // With is_login_mobile set, the phone field is locked to the logged-in number.
        assertFalse(b.mobilePhoneEdit.isEnabled)
        tap(b.getSmsCodeView)
        // Waits until the stub server has sent an SMS code to this phone and reads it back.
        val code = waitFor { StubServer.lastSmsCode(phone) }
        b.smsCodeEdit.setText(code)
        b.passwordEdit.setText("abc123")
        b.surePasswordEdit.setText("abc123")
        Bench.idle()
        assertTrue(b.sureButton.isEnabled)
        tap(b.sureButton)
        waitFor { a.isFinishing }
        assertEquals("abc123", StubServer.inStore { it.users[phone]!!.password })

        // Clears the session so that the login screen starts logged out and the new password is
        // what signs in.
        UserConfig.setUserToken(null)
        val login = open<PwdLoginActivity>(Intent(Bench.app, PwdLoginActivity::class.java).putExtra("phone", phone))
        login.mBinding.passwordEditText.setText("abc123")
        // Login requires the privacy box to be checked.
        login.mBinding.privacyCheckBox.performClick()
        tap(login.mBinding.loginButton)
        assertEquals(phone, waitFor { StubServer.inStore { it.userForToken(UserConfig.getUserToken())?.mobile } })
    }

    @Test
    fun accountIsCancelledWithAnSmsCode() {
        val phone = "13900005006"
        Bench.login(phone)
        val info = open<MyCancelAccountInfoActivity>()
        tap(info.mBinding.textView)
        val a = open<MyCancelAccountActivity>(next(info))
        val b = a.mBinding
        // Only the digits of the shown text are compared, so any formatting around the number is
        // ignored.
        assertEquals(phone, b.codeEdit.text.toString().filter { it.isDigit() })
        // hintText asks for the SMS code, which is then typed into passwordEdit.
        tap(b.hintText)
        b.passwordEdit.setText(waitFor { StubServer.lastSmsCode(phone) })
        Bench.idle()
        assertTrue(b.confirmButton.isEnabled)
        tap(b.confirmButton)
        assertEquals(MainActivity::class.java.name, next(a).component!!.className)
        // After confirming, the app returns to MainActivity, the server has deleted the user, and
        // the local token is empty.
        assertFalse(StubServer.inStore { it.users.containsKey(phone) })
        assertEquals("", UserConfig.getUserToken())
    }

    @Test
    fun equipmentListsTheDevicesOfTheUsersOrdersAndAboutOpensItsPages() {
        val u = Bench.login("13900005007")
        // Two orders for products 5101 and 5103; the list shows each product's name and model, not
        // the order's device number.
        Bench.order(u, "5101", "FHR-5007")
        Bench.order(u, "5103", "JD-5007")
        val a = open<MyEquipmentActivity>()
        val rows = (0..1).map { item<MyItemEquipmentBinding>(a.mBinding.list, it) }
        assertEquals(listOf("胎心监护仪", "FHR-100", "经皮黄疸仪", "JM-20"), rows.flatMap { Bench.texts(it.root) })
        // Each row's image is checked against the resource it was created from, fetal for the
        // first row and jaundice for the second.
        assertEquals(listOf(R.mipmap.my_equipment_fetal, R.mipmap.my_equipment_jaundice),
            rows.map { shadowOf(it.equipmentImage.drawable).createdFromResId })

        val about = open<MyAboutActivity>()
        // aboutUsText opens a WebActivity.
        tap(about.mBinding.aboutUsText)
        assertEquals(WebActivity::class.java.name, next(about).component!!.className)
    }
}
