/*
 * Robolectric tests for the hospital tab and the screens it leads to, each against a fresh
 * StubServer with a logged-in user. Before each test, the shared App.appViewModel gets a fixed
 * hospital (id "1001"), no location and no IM initialisation, so no state carries over between
 * tests. The helpers find list rows by their visible text, launch whatever activity an intent
 * names, and read or click the latest dialog. Most tests follow one pattern: start a screen, tap
 * through it, take the next started intent or bottom sheet, and check the id or value that ends up
 * in App.appViewModel.
 */
package com.zaldebex.health.modules.hospital

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.yunxin.kit.contactkit.ui.team.TeamListActivity
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView
import com.netease.yunxin.kit.corekit.im2.IMKitClient
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.manager.location.LocationService2
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.hospital.data.UserEntity
import com.zaldebex.health.modules.hospital.ui.ChooseHospitalActivity
import com.zaldebex.health.modules.hospital.ui.ChooseHospitalCityActivity
import com.zaldebex.health.modules.hospital.ui.CountMoveActivity
import com.zaldebex.health.modules.hospital.ui.HospitalDetailActivity
import com.zaldebex.health.modules.hospital.ui.HospitalFragment
import com.zaldebex.health.modules.hospital.ui.IntroduceHospitalActivity
import com.zaldebex.health.modules.hospital.ui.SearchHospitalActivity
import com.zaldebex.health.modules.my.ui.MySetActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.data.local.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import testing.Bench.texts
import testing.Bench.waitFor

/** The hospital tab's jobs against the stand-in backend (one test per job). */
@RunWith(RobolectricTestRunner::class)
class HospitalJobsTest {
    companion object {
        const val PHONE = "13900000007"
    }

    lateinit var server: StubServer
    lateinit var userId: String
    /**
     * The hospital every test starts from; its id "1001" is the one the intro intent and the
     * chronic-care icon depend on.
     */
    val hospital = Hospital(
        UserMainInfo.Hospital("福田区示例路1号", "福田区", "深圳市", null, null, 3, "示例市第一人民医院", 1, "1001",
            "", 22.541, 114.055, null, "广东省", 1)
    )

    @Before
    fun logIn() {
        server = Bench.startServer()
        userId = Bench.login(PHONE, "1001").id
        App.appViewModel.hospitalEvent.value = hospital
        App.appViewModel.locationInfo.value = null
        // Clearing isInitIm makes the chronic-care test go through IM initialisation itself.
        App.appViewModel.isInitIm.value = false
    }

    @After
    fun stopServer() = server.stop()

    /** The list row (a RecyclerView's child) that shows this text. */
    fun rowWithText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text && root.isShown) {
            var v: View = root
            while (v.parent !is RecyclerView) v = v.parent as? View ?: return null
            return v
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) rowWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Builds the activity class named in the intent's component. The unchecked cast holds only
     * when the caller's T is that class.
     */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun latestDialogText(): List<String> = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)

    fun clickDialog(id: Int) = ShadowDialog.getLatestDialog()!!.findViewById<View>(id).performClick()

    /** MainActivity's home tab belongs to another area; the tab is hosted the way MainActivity adds it. */
    fun hospitalTab(): Pair<AppCompatActivity, HospitalFragment> {
        // A plain AppCompatActivity hosts the tab. commitNow adds the fragment synchronously, so
        // its binding exists before the wait for the icon adapter.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = HospitalFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, "HospitalFragment").commitNow()
        waitFor("function icons") { (tab.mBinding.rvIconList.adapter?.itemCount ?: 0) > 0 }
        return host to tab
    }

    @Test
    fun hospitalTabShowsHospitalRoutesIconsAndFiltersGoodsByTab() {
        val (host, tab) = hospitalTab()
        assertEquals("示例市第一人民医院", tab.mBinding.hospitalNameView.text.toString())
        val icons = texts(tab.mBinding.rvIconList)
        assertTrue(icons.toString(), icons.containsAll(listOf("胎心监护", "数胎动", "医院简介")))
        waitFor("goods") { texts(tab.mBinding.rvGoodsList).any { it.startsWith("远程胎心监护服务") } }
        assertTrue(texts(tab.mBinding.rvGoodsList).any { it.startsWith("新生儿黄疸") })

        Bench.tap(tab.mBinding.tvJaundice)
        waitFor("jaundice goods only") { texts(tab.mBinding.rvGoodsList).none { it.startsWith("远程胎心监护服务") } }
        assertTrue(texts(tab.mBinding.rvGoodsList).any { it.startsWith("新生儿黄疸监测服务") })

        // Each click is checked at once against the host's next started intent.
        rowWithText(tab.mBinding.rvIconList, "数胎动")!!.performClick()
        assertEquals(CountMoveActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        rowWithText(tab.mBinding.rvIconList, "医院简介")!!.performClick()
        val intro = shadowOf(host).nextStartedActivity
        assertEquals(IntroduceHospitalActivity::class.java.name, intro.component!!.className)
        assertEquals("1001", intro.getStringExtra("hospital_id"))
    }

    /** Taps 慢病管理 on a new hospital tab; what it starts once the IM login of [user] is made. */
    fun openChronic(user: String): List<Intent> {
        val (host, tab) = hospitalTab()
        waitFor("chronic icon") { rowWithText(tab.mBinding.rvIconList, "慢病管理") != null }
        rowWithText(tab.mBinding.rvIconList, "慢病管理")!!.performClick()
        waitFor("IM login") { IMKitClient.account() == "u$user" }
        return listOf(shadowOf(host).nextStartedActivity, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun chronicDiseaseIconOpensSurveyLogsInToImAndRoutesToTeamListAlsoAfterLogoutAndANewLogin() {
        // The hospital (1001) offers chronic-disease management: its seed entry shows the icon.
        val started = openChronic(userId)
        val web = started.single { it.component!!.className == WebActivity::class.java.name }
        // One of the web intent's extras must equal the survey URL carrying this user's id.
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it) == "${server.baseUrl}survey?userId=$userId" })
        assertEquals(true, App.appViewModel.isInitIm.value)
        // then the team list page the IM kit registered, on the kit's list layout
        val teams = started.single { it.component!!.className == TeamListActivity::class.java.name }
        val page = Robolectric.buildActivity(TeamListActivity::class.java, teams).setup().get()
        assertNotNull(page.findViewById<ContactListView>(R.id.contact_listView))

        // 退出登录 in 设置 resets the app state; the next user's 慢病管理 initialises and logs in to IM again
        val set = Robolectric.buildActivity(MySetActivity::class.java).setup().get()
        // In this screen, the logout path starts at cacheNum; tv_sure confirms it.
        Bench.tap(set.mBinding.cacheNum)
        Bench.tap(ShadowDialog.getLatestDialog().findViewById(com.zaldebex.lib_base.R.id.tv_sure))
        waitFor("logout") { UserConfig.getUserToken() == "" }
        // Logout clears isInitIm back to null, so the next user has to initialise IM again.
        assertEquals(null, App.appViewModel.isInitIm.value)
        val next = Bench.login("13900000008", "1001").id
        // The hospital is set again before the new user reopens the tab.
        App.appViewModel.hospitalEvent.value = hospital
        val again = openChronic(next)
        assertEquals(true, App.appViewModel.isInitIm.value)
        assertTrue(again.any { it.component!!.className == TeamListActivity::class.java.name })
    }

    @Test
    fun chooseHospitalWithoutFixGoesByCityPagesAndPicksOne() {
        val app = RuntimeEnvironment.getApplication()
        val choose = Robolectric.buildActivity(ChooseHospitalActivity::class.java).setup().get()
        // The location service runs; with no fix on this device it reports failure and the screen asks for a city.
        val service = shadowOf(app).nextStartedService
        assertEquals(LocationService2::class.java.name, service.component!!.className)
        Robolectric.buildService(LocationService2::class.java, service).create().startCommand(0, 1)
        waitFor("city screen") { shadowOf(choose).peekNextStartedActivity() != null }
        val city = launch<ChooseHospitalCityActivity>(shadowOf(choose).nextStartedActivity)
        waitFor("hot cities") { rowWithText(city.window.decorView, "深圳") != null || texts(city.window.decorView).contains("深圳") }
        val grid = city.findViewById<android.widget.GridView>(R.id.cityGrid)
        // Clicks the third item of the hot-city grid, which must be 深圳 for the title check below.
        grid.performItemClick(grid.getChildAt(2), 2, 2)
        assertTrue(city.isFinishing)

        waitFor("first page") { choose.mAdapter.data.size == 10 }
        assertEquals("深圳", choose.mBinding.titleText.text.toString())
        choose.mAdapter.loadMoreModule.loadMoreToLoading()
        // The second page adds one more hospital, 11 in all.
        waitFor("second page") { choose.mAdapter.data.size == 11 }

        rowWithText(choose.mBinding.recyclerView, "示例妇幼保健院")!!.performClick()
        idle()
        // Tapping a row shows HospitalDetailsBottomSheet, whose choose button becomes enabled once
        // the details have loaded.
        val sheet = choose.supportFragmentManager.findFragmentByTag("HospitalDetailsBottomSheet")!!
        val pick = sheet.requireView().findViewById<TextView>(R.id.tv_sheet_choose)
        waitFor("hospital details") { pick.isEnabled }
        assertTrue(texts(sheet.requireView()).contains("南山区示例大道22号"))
        pick.performClick()
        idle()
        // Choosing makes hospital 1002 the current one in App.appViewModel.
        assertEquals("1002", App.appViewModel.hospitalEvent.value!!.hospitalInfo!!.id)
        assertTrue(choose.isFinishing)
    }

    @Test
    fun cityListComesFromAssetsAndSearchNarrowsIt() {
        val city = Robolectric.buildActivity(ChooseHospitalCityActivity::class.java).setup().get()
        // Re-reads the list each time it is called, keeping only the UserEntity items' nick
        // values.
        val entries = { city.mBinding.indexableList.realAdapter.dataList.filterIsInstance<UserEntity>().map { it.nick } }
        waitFor("city list") { entries().size == 10 }
        city.mBinding.searchInput.setText("武")
        idle()
        // The search text "武" narrows the ten cities to one.
        assertEquals(listOf("武汉"), entries())
        rowWithText(city.mBinding.indexableList, "武汉")!!.performClick()
        idle()
        assertEquals("武汉", App.appViewModel.locationInfo.value!!.city)
        // Picking a city records it as a successful location.
        assertEquals(true, App.appViewModel.locationInfo.value!!.success)
        assertTrue(city.isFinishing)
    }

    @Test
    fun searchFindsHospitalsByNameAndOpensTheOneTapped() {
        val search = Robolectric.buildActivity(SearchHospitalActivity::class.java).setup().get()
        search.mBinding.searchInput.setText("妇幼")
        Bench.tap(search.mBinding.submitText)
        waitFor("results") { search.mAdapter.data.isNotEmpty() }
        // Sorted so the result order does not matter.
        assertEquals(listOf("1002", "1007", "2001"), search.mAdapter.data.map { it.id!! }.sorted())
        rowWithText(search.mBinding.recyclerView, "示例省妇幼保健院")!!.performClick()
        val next = shadowOf(search).nextStartedActivity
        // The row's hospital id travels in the HOSPITAL_ID extra.
        assertEquals("2001", next.getStringExtra(HospitalDetailActivity.HOSPITAL_ID))
        val detail = launch<HospitalDetailActivity>(next)
        val sheet = detail.supportFragmentManager.findFragmentByTag("HospitalDetailsBottomSheet")!!
        val pick = sheet.requireView().findViewById<TextView>(R.id.tv_sheet_choose)
        waitFor("hospital details") { pick.isEnabled }
        pick.performClick()
        idle()
        assertEquals("2001", App.appViewModel.hospitalEvent.value!!.hospitalInfo!!.id)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun introduceShowsTheHospitalAndClosesWithoutAnId() {
        val intro = Robolectric.buildActivity(IntroduceHospitalActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), IntroduceHospitalActivity::class.java).putExtra("hospital_id", "1002")).create().start().resume().get()
        val vm = intro.mViewModel
        waitFor("hospital") { vm.hospitalName.get() == "示例妇幼保健院" }
        assertEquals("三级甲等", vm.hospitalLevel.get())
        assertEquals("妇幼专科医院，开展远程胎心监护。", vm.hospitalDescription.get())

        val none = Robolectric.buildActivity(IntroduceHospitalActivity::class.java).create().start().resume().get()
        // Without a hospital_id extra, the screen finishes at once.
        assertTrue(none.isFinishing)
    }
}
