/*
 * Exercises the My section's record lists and profile editors under Robolectric against
 * StubServer: heart, sound and jaundice records, uploading a recording kept locally, paging, the
 * sound report chart, and the complete-file, disease-file and contact-address screens. Each test
 * logs in a fresh phone through Bench, seeds the stub store inside StubServer.inStore, builds the
 * activity and polls with Bench.waitFor until the UI or the store reaches the expected state.
 * Results on the server side are read back through inStore, and profile() fetches one profile
 * field. setUp starts the server before every test and tearDown stops it.
 */
package com.zaldebex.health.modules.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.ListView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.manager.db.AppDatabase
import com.zaldebex.health.manager.db.FetalRecord
import com.zaldebex.health.modules.fetalHeart.data.MonitorRecord
import com.zaldebex.health.modules.my.adapter.MyFetalRecordListAdapter
import com.zaldebex.health.modules.my.data.RecordMonitorItem
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.zaldebex.health.modules.my.ui.MyCompleteFileActivity
import com.zaldebex.health.modules.my.ui.MyContactAddressActivity
import com.zaldebex.health.modules.my.ui.MyDiseaseFileActivity
import com.zaldebex.health.modules.my.ui.MyMonitoringRecordActivity
import com.zaldebex.health.modules.my.ui.MySoundReportActivity
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.data.local.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubserver.StubServer
import stubserver.StubStore
import stubserver.jsonOf
import stubserver.str
import testing.Bench
import utils.DateUtils
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class MyRecordsJobsTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Bench.startServer()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * RecyclerViews are not laid out by themselves here, so this measures and lays out at a fixed
     * 1080 by 4000 pixels; without it findViewHolderForAdapterPosition returns null for the rows.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun recordsListTheServersAndUploadTheLocalOne() {
        val phone = "13900005101"
        val u = Bench.login(phone)
        val now = System.currentTimeMillis()
        // fetalSound 0 puts H1 on the heart page and fetalSound 1 puts S1 on the sound page, which
        // later holds exactly one item; J1 is the jaundice page's only record.
        StubServer.inStore { s ->
            s.monitorRecords += jsonOf("id" to "H1", "userId" to u.id, "hospitalName" to "示例妇幼保健院", "startTime" to now - 7_200_000,
                "testTime" to 1_200_000, "status" to 1, "fetalSound" to 0)
            s.monitorRecords += jsonOf("id" to "S1", "userId" to u.id, "hospitalName" to "示例妇幼保健院", "startTime" to now - 5_400_000,
                "testTime" to 600_000, "status" to 0, "fetalSound" to 1)
            s.jaundiceRecords += jsonOf("id" to "J1", "userId" to u.id, "babyName" to "小满", "monitorTime" to "2026-01-02 08:00:00", "status" to 0)
        }
        // a recording whose upload failed, kept as FetalMonitorSaveDBViewModel keeps it
        val start = (now - 600_000) / 1000 * 1000
        // The 64 bytes written here are the size the stub's file store must hold once the upload
        // finishes.
        val audio = File(Bench.app.cacheDir, "rec5101.mp3").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Robolectric's media player reports this file as 3000 ms long, which the upload turns
        // into endTime = start + 3000.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        // Each sample list holds 8 values, two more than the audio's length allows, so the trim
        // shows in the uploaded lists.
        val data = MonitorRecord(startTime = start.toString(), equipmentNo = "LCeFM-5101", hospitalId = "1002", inHospital = 0,
            monitorData = MonitorRecord.MonitorData(null, MutableList(8) { 10 }, null, null, MutableList(8) { 140 }, null,
                mutableListOf("00:01"), mutableListOf(), 0, null))
        // The row is stored under the login phone with the object key and the local audio path;
        // the test later waits for loadAllByMobiles(phone) to come back empty as the sign that the
        // upload completed.
        AppDatabase.instance.fetalRecordDao().insert(FetalRecord(0, phone, DateUtils.formatDateTime(start), "monitor/audio/rec5101.mp3",
            audio.path, "示例妇幼保健院", 0, null, data))

        val a = Robolectric.buildActivity(MyMonitoringRecordActivity::class.java,
            Intent(Bench.app, MyMonitoringRecordActivity::class.java).putExtra("fragmentIndex", 0)).setup().get()
        // Pager fragments are looked up by the tag f plus the page index; waitFor retries while
        // the lookup is null.
        fun page(i: Int) = Bench.waitFor { a.supportFragmentManager.findFragmentByTag("f$i") as RecordFragment? }
        val heart = page(0)
        val list = heart.mBinding.recyclerView
        // At least the local record and H1; S1 belongs to the sound page.
        Bench.waitFor { list.adapter!!.itemCount >= 2 }
        // the local record (newest) goes before the server's
        assertTrue(Bench.texts(laidOut(list)).contains("示例妇幼保健院"))
        // Position 0 is the local record, so its upload button starts the upload.
        val upload = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clUploadRoot)
        Bench.tap(upload)

        // Polls until a record with the local device number reaches the store, and copies it
        // inside inStore so the asserts read a fixed snapshot.
        val sent = Bench.waitFor { StubServer.inStore { s -> s.monitorRecords.firstOrNull { it.str("equipmentNo") == "LCeFM-5101" }?.deepCopy() } }
        assertEquals(start + 3000, sent.get("endTime").asLong)
        // 3 s of audio holds 6 samples: the lists are cut back to it
        assertEquals(6, sent.getAsJsonObject("monitorData").getAsJsonArray("fetalHeartFirstList").size())
        // The audio URL is the server base, then oss/, then the key the local row was saved with.
        assertEquals("${server.baseUrl}oss/monitor/audio/rec5101.mp3", sent.getAsJsonObject("monitorData").str("audioUrl"))
        assertEquals(64, StubServer.inStore { it.files["monitor/audio/rec5101.mp3"]?.size })
        Bench.waitFor { AppDatabase.instance.fetalRecordDao().loadAllByMobiles(phone).isEmpty() }

        // Selecting page 1 creates the sound page's fragment, which page(1) then finds.
        a.mBinding.viewPager.currentItem = 1
        val sound = page(1)
        Bench.waitFor { sound.mBinding.recyclerView.adapter!!.itemCount == 1 }

        a.mBinding.viewPager.currentItem = 2
        val jaundice = page(2).mBinding.recyclerView
        Bench.waitFor { jaundice.adapter!!.itemCount == 1 }
        // Tapping the jaundice row must start WebActivity with a URL made of the base, the record
        // id J1 and the current token.
        Bench.tap(laidOut(jaundice).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.itemRecordJaundiceRoot))
        val web = shadowOf(a).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("${server.baseUrl}jaundiceRecord?id=J1&token=${UserConfig.getUserToken()}", web.getStringExtra("extra_url"))
    }

    @Test
    fun aLocalRecordOfTheOtherTypeDoesNotRepeatALocalOne() {
        val phone = "13900005107"
        val u = Bench.login(phone)
        val now = System.currentTimeMillis()
        StubServer.inStore { s ->
            listOf("A1" to 3, "A2" to 4).forEach { (id, h) ->
                s.monitorRecords += jsonOf("id" to id, "userId" to u.id, "startTime" to now - h * 3_600_000L, "status" to 0, "fetalSound" to 0)
            }
        }
        // Inserts a local record without audio at the given start time; sound 0 makes it a heart
        // record and 1 a sound record.
        fun local(start: Long, sound: Int) = AppDatabase.instance.fetalRecordDao().insert(FetalRecord(0, phone, DateUtils.formatDateTime(start),
            null, null, "示例妇幼保健院", 0, null, MonitorRecord(startTime = start.toString(), fetalSound = sound)))
        local(now - 2 * 3_600_000L, 0) // heart, newer than both server records
        local(now - 3_600_000L, 1) // sound, the newest
        val a = Robolectric.buildActivity(MyMonitoringRecordActivity::class.java,
            Intent(Bench.app, MyMonitoringRecordActivity::class.java).putExtra("fragmentIndex", 0)).setup().get()
        val adapter = Bench.waitFor { (a.supportFragmentManager.findFragmentByTag("f0") as RecordFragment?)?.mBinding?.recyclerView?.adapter as MyFetalRecordListAdapter? }
        // Waits for three rows and then idles, so a fourth row added late by the local sound
        // record would show up in the exact list compared next.
        Bench.waitFor { adapter.data.size >= 3 }
        Bench.idle()
        // The local heart record leads with an empty id, then A1 and A2 follow newest first; the
        // local sound record is not listed.
        assertEquals(listOf("", "A1", "A2"), adapter.data.map { (it as RecordMonitorItem).id })
    }

    @Test
    fun soundReportOfARecordDrawsItsHeartRate() {
        val u = Bench.login("13900005102")
        StubServer.inStore { s ->
            u.profile.addProperty("realName", "林小满")
            // realName, hospitalName and doctorAdvice are the three texts the report must show.
            s.monitorRecords += jsonOf("id" to "S2", "userId" to u.id, "hospitalName" to "示例妇幼保健院", "startTime" to System.currentTimeMillis() - 600_000,
                "testTime" to 3500, "status" to 1, "fetalSound" to 1, "doctorAdvice" to "胎音正常",
                "monitorData" to JsonParser.parseString("""{"contractionsList":[9,9,9,9,9,9,9],"fetalHeartFirstList":[140,142,145,0,0,150,152]}"""))
        }
        val a = Robolectric.buildActivity(MyMonitoringRecordActivity::class.java,
            Intent(Bench.app, MyMonitoringRecordActivity::class.java).putExtra("fragmentIndex", 1)).setup().get()
        // Waits until the sound page holds exactly the one S2 row, then returns its list.
        val list = Bench.waitFor { (a.supportFragmentManager.findFragmentByTag("f1") as RecordFragment?)?.mBinding?.recyclerView?.takeIf { it.adapter!!.itemCount == 1 } }
        Bench.tap(laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_report))
        // The report is built from the intent that the tap started, so it gets the extras the list
        // sent.
        val report = Robolectric.buildActivity(MySoundReportActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // waitFor retries while the chart has no data.
        val data = Bench.waitFor { report.mBinding.chart.data }
        // the jump to 0 and the first sample after it are left out of the line
        assertEquals(listOf(140f, 142f, 145f, 152f), data.dataSets.flatMap { it.values }.map { it.y }.filter { it > 0 })
        // Pending data-binding changes are applied so the text views hold their bound values
        // before they are read.
        report.mBinding.executePendingBindings()
        assertEquals(listOf("林小满", "示例妇幼保健院", "胎音正常"), listOf(report.mBinding.tvName, report.mBinding.tvHospital, report.mBinding.tvDoctor).map { it.text.toString() })
    }

    /** A user who filled in her file at onboarding. */
    private fun filedUser(phone: String, status: String) = Bench.login(phone).also { u ->
        StubServer.inStore {
            // Sets the onboarding fields on the stub profile; pregnantStatus takes the caller's
            // value.
            for ((k, v) in mapOf("nickName" to "小满", "realName" to "林小满", "birthday" to "1995-05-20", "contactName" to "林大山",
                "contactMobile" to "13800005100", "contactRelationship" to "1", "babies" to "1", "pregnantStatus" to status)) u.profile.addProperty(k, v)
        }
        // The cached user in App.appViewModel gets the same status so it agrees with the stub
        // profile; the !! fails if Bench.login left userEvent empty.
        App.appViewModel.userEvent.value!!.basicInfo!!.pregnantStatus = status
    }

    /**
     * Reads one profile field as a string inside inStore; the result is null when the key is
     * absent.
     */
    private fun profile(u: StubStore.User, key: String) = StubServer.inStore { u.profile.get(key)?.asString }

    @Test
    fun completeFileSavesTheEditsAndTheCroppedAvatarThroughOss() {
        val u = filedUser("13900005103", "1")
        val a = Robolectric.buildActivity(MyCompleteFileActivity::class.java, Intent(Bench.app, MyCompleteFileActivity::class.java)).setup().get()
        // The real name comes from the server, so its arrival shows the screen has loaded before
        // the nickname is edited.
        Bench.waitFor { a.mBinding.etRealName.text.toString() == "林小满" }
        a.mBinding.etNickName.setText("满满")

        // The storage permission is granted first so the avatar tap goes on to the gallery pick
        // asserted next.
        shadowOf(Bench.app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        Bench.tap(a.mBinding.ivAvatar)
        val pick = Bench.waitFor { shadowOf(a).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A 40 by 30 PNG written to the cache is returned as the picked image.
        val photo = File(Bench.app.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits until the view model's image URL points at the stub server, that is, until the
        // cropped image has been uploaded.
        val url = Bench.waitFor { (a.mViewModel.imgUrl)?.takeIf { it.startsWith(server.baseUrl) } }

        Bench.tap(a.mBinding.titleLayout.binding.tvRight)
        Bench.waitFor { a.isFinishing }
        assertEquals("满满", profile(u, "nickName"))
        assertEquals(url, profile(u, "imgUrl"))
        // The object key is the URL without the base and oss/; it must be user/img/, eight word
        // characters and .jpg, even though a PNG was picked.
        val key = url.removePrefix("${server.baseUrl}oss/")
        assertTrue(key.matches(Regex("user/img/\\w{8}\\.jpg")))
        assertTrue(StubServer.inStore { it.files[key] }!!.isNotEmpty())
    }

    @Test
    fun diseaseFileSavesTheEdits() {
        // The stored status is 4 while the screen opens with pregnant_state 1; the final assert
        // shows that saving keeps 4.
        val u = filedUser("13900005104", "4")
        // as DiseaseTypeActivity opens it when the state is changed from My
        val a = Robolectric.buildActivity(MyDiseaseFileActivity::class.java,
            Intent(Bench.app, MyDiseaseFileActivity::class.java).putExtra("pregnant_state", 1)).setup().get()
        Bench.waitFor { a.mBinding.nickName.text.toString() == "小满" }
        a.mBinding.inputDiseaseNameEdit.setText("林满")
        Bench.tap(a.mBinding.titleLayout.binding.tvRight)
        Bench.waitFor { a.isFinishing }
        assertEquals(listOf("林满", "4"), listOf(profile(u, "realName"), profile(u, "pregnantStatus")))
    }

    @Test
    fun contactAddressIsSavedWithTheFileAndShownAgain() {
        val u = filedUser("13900005105", "1")
        fun open() = Robolectric.buildActivity(MyCompleteFileActivity::class.java, Intent(Bench.app, MyCompleteFileActivity::class.java)).setup().get()
        val file = open()
        Bench.waitFor { file.mBinding.etRealName.text.toString() == "林小满" }
        Bench.tap(file.mBinding.tvContactAddress)
        val a = Robolectric.buildActivity(MyContactAddressActivity::class.java, shadowOf(file).nextStartedActivity).setup().get()
        // Tapping the top row opens the region picker popup.
        Bench.tap(a.mBinding.topLayout)
        // province, city, district: the first of each
        repeat(3) {
            // Each round takes the latest popup, whose list shows the next level after a pick.
            val list = shadowOf(Bench.app).latestPopupWindow.contentView.findViewById<ListView>(R.id.city_listview)
            list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
            Bench.idle()
        }
        a.mBinding.detailAddressEdit.setText("长安街1号")
        a.mBinding.executePendingBindings()
        // The summary joins the three picked names with no separator.
        assertEquals("北京市北京市东城区", a.mBinding.simpleAddressView.text.toString())
        Bench.tap(a.mBinding.titleLayout.binding.tvRight)
        // Saving the address finishes the screen at once, with no wait.
        assertTrue(a.isFinishing)

        Bench.tap(file.mBinding.titleLayout.binding.tvRight)
        Bench.waitFor { file.isFinishing }
        assertEquals(listOf("北京市北京市东城区", "长安街1号"), listOf(profile(u, "address"), profile(u, "addressDetail")))
        // The shared cached address is cleared so the reopened screen can only show what the
        // server profile holds.
        App.appViewModel.contactAddress.value = null
        val again = open()
        // The detail address goes into tvContactAddress and the region summary into
        // tvContactSimpleAddress.
        Bench.waitFor { again.mBinding.tvContactAddress.text.toString() == "长安街1号" }
        assertEquals("北京市北京市东城区", again.mBinding.tvContactSimpleAddress.text.toString())
    }

    @Test
    fun loadMoreOnTheRecordListAsksForTheNextPage() {
        val u = Bench.login("13900005106")
        val now = System.currentTimeMillis()
        // Twelve heart records: P0 is the newest, one hour old, and each next one is an hour
        // older.
        StubServer.inStore { s ->
            repeat(12) { s.monitorRecords += jsonOf("id" to "P$it", "userId" to u.id, "startTime" to now - (it + 1) * 3_600_000L, "status" to 0, "fetalSound" to 0) }
        }
        val a = Robolectric.buildActivity(MyMonitoringRecordActivity::class.java,
            Intent(Bench.app, MyMonitoringRecordActivity::class.java).putExtra("fragmentIndex", 0)).setup().get()
        val adapter = Bench.waitFor { (a.supportFragmentManager.findFragmentByTag("f0") as RecordFragment?)?.mBinding?.recyclerView?.adapter as MyFetalRecordListAdapter? }
        // The first page holds exactly ten rows.
        Bench.waitFor { adapter.data.size == 10 }
        // Triggers the adapter's load-more as reaching the end of the list would, which asks the
        // server for the next page.
        adapter.loadMoreModule.loadMoreToLoading()
        Bench.waitFor { adapter.data.size >= 12 }
        Bench.idle()
        // The two extra rows follow the first ten in order, with no repeats.
        assertEquals((0 until 12).map { "P$it" }, adapter.data.map { (it as RecordMonitorItem).id })
    }
}
