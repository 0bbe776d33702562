/*
 * Exercises the mall screens under Robolectric against the StubServer store and PayBilling: goods
 * lists by hospital and type, paging, buying, paying, cancelling, renewing and the pay-time
 * countdown. setUp creates the user with hospital 1001 and pregnantStatus 1, puts a token issued
 * by the store into UserConfig, and posts hospital 1001 to App.appViewModel.hospitalEvent, which
 * the screens read to choose the goods and pay methods they show. Tests seed orders in the store,
 * launch screens with the intents the app would build, follow started activities with next, and
 * read results back through serverOrder.
 */
package com.zaldebex.health.modules.mall

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.manager.pay.PayBilling
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.mall.adapter.GoodsListAdapter
import com.zaldebex.health.modules.mall.fragment.OrderFragment
import com.zaldebex.health.modules.mall.ui.GoodsDetailActivity
import com.zaldebex.health.modules.mall.ui.GoodsListActivity
import com.zaldebex.health.modules.mall.ui.OrderDetailActivity
import com.zaldebex.health.modules.mall.ui.OrderDetailReadyPayActivity
import com.zaldebex.health.modules.mall.ui.OrderEditActivity
import com.zaldebex.health.modules.mall.ui.OrderListActivity
import com.zaldebex.health.modules.mall.ui.PaySuccessActivity
import com.zaldebex.health.modules.navmall.MallFragment
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.health.wxapi.WXPayEntryActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.StubStore
import testing.Bench
import testing.Bench.tap
import testing.Bench.texts
import testing.Bench.waitFor

/** The mall's jobs against the stand-in backend and billing. */
@RunWith(RobolectricTestRunner::class)
class MallJobsTest {
    private lateinit var server: StubServer
    /**
     * A getter, so every use reads the application of the current test run.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Bench.startServer()
        // inStore runs the block against the server's store and returns the block's result, here
        // the token issued to the user; the tests use it the same way to seed and read the store.
        val token = StubServer.inStore { s ->
            val u = s.userOrCreate(PHONE)
            u.hospitalId = "1001"
            u.profile.addProperty("pregnantStatus", "1")
            s.issueToken(u)
        }
        UserConfig.setUserToken(token)
        // The name is added so GoodsListActivity has a hospital name to show in secondTextView.
        App.appViewModel.hospitalEvent.value = Hospital(hospital("1001").apply { hospitalName = "示例市第一人民医院" })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** An order of the user, as createOrder leaves it (waiting for payment). */
    private fun order(goodsId: String): StubStore.Order =
        StubServer.inStore { it.createOrder(it.users[PHONE]!!, goodsId, "1001", null, null, false) }

    /**
     * Reads the order as the server holds it now; the !! fails the test at once if the id is
     * unknown.
     */
    private fun serverOrder(id: String) = StubServer.inStore { it.order(id)!! }

    private fun <T : Activity> launch(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Consumes the next started intent and waits until there is one, so two calls in a row return
     * two different starts, such as the WeChat entry and then PaySuccessActivity.
     */
    private fun next(from: Activity): Intent =
        waitFor("an activity started from ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity }

    /**
     * The latest dialog's decor view, through which findViewById reaches the dialog's buttons and
     * fields; it fails if no dialog has been shown.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    /**
     * Measures and lays the view out 1080 pixels wide and at most 6000 high, so a RecyclerView
     * attaches its rows before they are read or tapped.
     */
    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }

    /**
     * Collects the text of every attached row after layout; rows beyond the 6000-pixel height are
     * not included.
     */
    private fun rowTexts(list: RecyclerView): List<String> {
        layout(list)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
    }

    @Test
    fun mallTabListsTheHospitalsGoodsByType() {
        // The tab as MainActivity adds it (MallFragment.newInstance into a fragment container).
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mall = MallFragment.newInstance()
        // commitNow attaches the fragment synchronously, so its binding can be used on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mall).commitNow()
        val list = mall.mBinding.list
        // Hospital 1001 has five goods; tapping firstLabel narrows them to the single jaundice
        // item, and tapping the selected label again brings back all five.
        waitFor("the hospital's goods") { list.adapter!!.itemCount == 5 }

        tap(mall.mBinding.firstLabel)
        waitFor("jaundice goods") { list.adapter!!.itemCount == 1 }
        assertTrue(rowTexts(list).contains("新生儿黄疸监测服务（14天）"))

        tap(mall.mBinding.firstLabel) // the selected tab again: all goods
        waitFor("all goods again") { list.adapter!!.itemCount == 5 }

        // Tapping the first row starts GoodsDetailActivity from the host activity.
        tap(list.getChildAt(0))
        assertEquals(GoodsDetailActivity::class.java.name, next(host).component!!.className)
    }

    @Test
    fun goodsListFiltersByServiceTypeThroughItsPopup() {
        // service_type 11 narrows the list to three goods; choosing tvSound in the popup then
        // narrows it to one.
        val activity = launch(GoodsListActivity::class.java, Intent(context, GoodsListActivity::class.java).putExtra("service_type", 11))
        val b = activity.mBinding
        waitFor("fetal monitor goods") { b.recyclerView.adapter!!.itemCount == 3 }
        assertEquals("示例市第一人民医院", b.secondTextView.text.toString())

        tap(b.firstTextView)
        // The popup container appears when firstTextView is tapped and hides as soon as an option
        // is chosen, before the list reloads.
        assertEquals(View.VISIBLE, b.popupDownBinding.container.visibility)
        tap(b.popupDownBinding.tvSound)
        assertEquals(View.GONE, b.popupDownBinding.container.visibility)
        waitFor("fetal sound goods") { b.recyclerView.adapter!!.itemCount == 1 }
        assertTrue(rowTexts(b.recyclerView).contains("胎音监测服务（30天）"))
    }

    @Test
    fun goodsListLoadsTheNextPageWithoutRepeats() {
        // Adds eight deep copies of goods 5001 with ids 591 to 598, so the original stays
        // unchanged; with the five existing goods that makes 13, so page one holds 10 and page two
        // brings the last 3.
        StubServer.inStore { s ->
            val base = s.goods.first { it.get("id").asString == "5001" }
            for (i in 1..8) s.goods += base.deepCopy().apply { addProperty("id", "59$i"); addProperty("name", "加购服务$i") }
        }
        val activity = launch(GoodsListActivity::class.java, Intent(context, GoodsListActivity::class.java))
        val adapter = activity.mBinding.recyclerView.adapter as GoodsListAdapter
        waitFor("the first page") { adapter.data.size == 10 }
        adapter.loadMoreModule.loadMoreToLoading()
        waitFor("the second page") { adapter.data.size == 13 }
        // The number of distinct ids equals the list size, so page two repeats nothing from page
        // one.
        assertEquals(13, adapter.data.map { it.id }.toSet().size)
    }

    @Test
    fun buyingGoodsCreatesAnOrderWaitingForPaymentThatAnUnpaidPaymentLeavesUnpaid() {
        // Goods 5002 on the detail screen; tvBuy starts OrderEditActivity, and next hands that
        // intent to launch.
        val detail = launch(GoodsDetailActivity::class.java, Intent(context, GoodsDetailActivity::class.java).putExtra("goods_id", "5002"))
        waitFor("the goods detail") { detail.mViewModel.goodsDetail.value != null }
        assertEquals("远程胎心监护服务（60天）", detail.mBinding.nameTextView.text.toString())
        tap(detail.mBinding.tvBuy)

        val edit = launch(OrderEditActivity::class.java, next(detail))
        val b = edit.mBinding
        // rbWechat being checked shows that the hospital's pay methods have loaded; choosing
        // rbApipay is later stored as payChannel 2.
        waitFor("the hospital's pay methods") { b.rbWechat.isChecked }
        tap(b.rbApipay)
        tap(b.tvRemarkContent)
        // the remark box drops leading blanks and emoji
        dialogView().findViewById<EditText>(R.id.et_remark).setText(" \n请上午送达\uD83D\uDE00")
        tap(dialogView().findViewById<View>(R.id.tv_sure))
        assertEquals("请上午送达", b.tvRemarkContent.text.toString())

        tap(b.tvBuy)
        // Without answerNextPaymentPaid, the payment ends with this toast, the order stays waiting
        // for payment, and the edit screen neither finishes nor starts anything.
        waitFor("the payment's answer") { ShadowToast.getTextOfLatestToast() == "支付取消" }
        // single() also proves that exactly one order was created for the user.
        val o = StubServer.inStore { it.orders.single { o -> o.userId == it.users[PHONE]!!.id } }
        assertEquals("5002", o.goods.get("id").asString)
        assertEquals("请上午送达", o.remark)
        assertEquals(2, o.payChannel)
        assertEquals(StubStore.STATUS_WAIT_PAY, o.status)
        assertFalse(edit.isFinishing)
        assertNull(shadowOf(edit).nextStartedActivity)

        // the order exists now: a new remark goes to it at once, and 购买 pays it again
        tap(b.tvRemarkContent)
        dialogView().findViewById<EditText>(R.id.et_remark).setText("请下午送达")
        tap(dialogView().findViewById<View>(R.id.tv_sure))
        // Once the order exists, the new remark reaches the server without buying, so the test
        // polls the store.
        waitFor("the remark on the order") { serverOrder(o.id).remark == "请下午送达" }
        // Clears the toasts so the next wait sees the second payment's toast, not the one left
        // from the first payment.
        ShadowToast.reset()
        tap(b.tvBuy)
        waitFor("the second payment's answer") { ShadowToast.getTextOfLatestToast() == "支付取消" }
        // The user still has only this one order, so paying again reuses it rather than creating
        // another.
        assertEquals(listOf(o.id), StubServer.inStore { it.orders.filter { x -> x.userId == o.userId }.map { x -> x.id } })
    }

    @Test
    fun aPaidPaymentEndsOnPaySuccessAndTheOrderIsPaidOnTheServer() {
        // order() puts an order waiting for payment straight into the store for hospital 1001.
        val o = order("5001")
        val pay = launch(OrderDetailReadyPayActivity::class.java, Intent(context, OrderDetailReadyPayActivity::class.java).putExtra("order_id", o.id))
        waitFor("the order detail") { pay.mViewModel.orderDetail.value != null }
        // Only the digits of tvOrderNo are compared, so any label around the number is ignored.
        assertEquals(o.orderNo, pay.mBinding.tvOrderNo.text.toString().filter { it.isDigit() })
        assertEquals(View.VISIBLE, pay.mBinding.tvPay.visibility)

        // Makes the next payment answer paid, unlike the buying test, where the payment ends in
        // the cancel toast.
        PayBilling.answerNextPaymentPaid()
        tap(pay.mBinding.tvPay) // WeChat, checked by default
        // WeChat answers through the app's entry screen
        val answer = next(pay)
        assertEquals(WXPayEntryActivity::class.java.name, answer.component!!.className)
        // The entry screen finishes as soon as it is launched; only after that does the pay screen
        // start PaySuccessActivity and finish.
        assertTrue(launch(WXPayEntryActivity::class.java, answer).isFinishing)
        val success = next(pay)
        assertEquals(PaySuccessActivity::class.java.name, success.component!!.className)
        assertTrue(pay.isFinishing)

        val done = launch(PaySuccessActivity::class.java, success)
        // The paid state reaches the server once PaySuccessActivity runs: the order becomes
        // STATUS_WAIT_ENABLE with payChannel 1, for WeChat.
        waitFor("the synced payment") { serverOrder(o.id).status == StubStore.STATUS_WAIT_ENABLE }
        assertEquals(1, serverOrder(o.id).payChannel)

        // next waits for the success screen to start the order detail, which it does once its
        // countdown ends, and then the success screen finishes.
        val detail = launch(OrderDetailActivity::class.java, next(done)) // after its countdown
        assertTrue(done.isFinishing)
        waitFor("the order's state") { detail.mBinding.titleLayout.binding.tvTitle.text.toString() == "待启用" }
    }

    @Test
    fun cancellingOnTheWaitPayScreenCancelsTheOrder() {
        val o = order("5004")
        val pay = launch(OrderDetailReadyPayActivity::class.java, Intent(context, OrderDetailReadyPayActivity::class.java).putExtra("order_id", o.id))
        // A non-blank countdown shows the order has loaded; the cancel needs tv_sure to be tapped
        // in the confirmation dialog.
        waitFor("the countdown") { pay.mBinding.tvCountDown.text.isNotBlank() }

        tap(pay.mBinding.tvCancel)
        tap(dialogView().findViewById<View>(R.id.tv_sure))
        waitFor("the cancel") { pay.isFinishing }
        assertEquals(StubStore.STATUS_CANCELLED, serverOrder(o.id).status)
    }

    @Test
    fun orderListShowsATabsOrdersAndPaysOrCancelsThem() {
        val waiting = order("5001")
        // Moved to STATUS_ENABLED in the store, so this order must not appear in the waiting tab.
        val enabled = order("5004").also { o -> StubServer.inStore { o.status = StubStore.STATUS_ENABLED } }
        // as My's "waiting to pay" entry opens it
        val list = launch(OrderListActivity::class.java, Intent(context, OrderListActivity::class.java)
            .putExtra("title_position", 1).putExtra("is_to_page", true))
        // title_position 1 opens the pager at index 1, whose fragment carries order_type_id 0.
        assertEquals(1, list.mBinding.viewPager.currentItem)
        var fragment: OrderFragment? = null
        waitFor("the waiting orders") {
            // The pager may hold several OrderFragments, and this one may be created after the
            // activity starts, so each poll searches for it again.
            fragment = list.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().firstOrNull { it.arguments?.getInt("order_type_id") == 0 }
            fragment?.mViewModel?.orderListLiveData?.value?.map { it.id } == listOf(waiting.id)
        }
        val rv = fragment!!.mBinding.recyclerView
        // The first call lays out the list and binds its rows before the check and the taps that
        // follow.
        rowTexts(rv)
        assertFalse(rowTexts(rv).contains(enabled.orderNo))

        // tv_go on the only row opens the pay screen for that order's id.
        tap(rv.getChildAt(0).findViewById<View>(R.id.tv_go))
        val payIntent = next(list)
        assertEquals(OrderDetailReadyPayActivity::class.java.name, payIntent.component!!.className)
        assertEquals(waiting.id, payIntent.getStringExtra("order_id"))

        tap(rv.getChildAt(0).findViewById<View>(R.id.tv_cancel))
        tap(dialogView().findViewById<View>(R.id.tv_sure))
        // After the confirmed cancel, the tab reloads and its list becomes empty, while the server
        // marks the order STATUS_CANCELLED.
        waitFor("the cancelled order to leave the tab") { fragment!!.mViewModel.orderListLiveData.value?.isEmpty() == true }
        assertEquals(StubStore.STATUS_CANCELLED, serverOrder(waiting.id).status)
    }

    @Test
    fun anEnabledOrderRenewsThroughTheHospitalsRenewalGoods() {
        // Enabled directly in the store, which gives the detail screen the state that offers a
        // renewal.
        val o = order("5001").also { o -> StubServer.inStore { o.status = StubStore.STATUS_ENABLED } }
        val detail = launch(OrderDetailActivity::class.java, Intent(context, OrderDetailActivity::class.java).putExtra("order_id", o.id))
        waitFor("the order's state") { detail.mBinding.titleLayout.binding.tvTitle.text.toString() == "已启用" }

        tap(detail.mBinding.statusText)
        // The renewal goods come in a dialog that shows only after the server answers.
        waitFor("the renewal goods") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val goods = dialogView().findViewById<RecyclerView>(R.id.rv_goods)
        assertTrue(rowTexts(goods).single().startsWith("15天")) // the hospital's one renewal: 胎心监护续费（15天）
        tap(goods.getChildAt(0))

        val edit = next(detail)
        assertEquals(OrderEditActivity::class.java.name, edit.component!!.className)
        // The renewal goes through OrderEditActivity with goods 5003 and the enabled order's id.
        assertEquals("5003", edit.getStringExtra("goods_id"))
        assertEquals(o.id, edit.getStringExtra("order_id"))
    }

    @Test
    fun payMethodsFollowTheHospitalAndOfflineBuyingNeedsNoPayment() {
        // hospital 1002 takes no offline payment
        App.appViewModel.hospitalEvent.value = Hospital(hospital("1002"))
        // Goods 5101 under hospital 1002, whose pay methods keep rbOffline hidden.
        val edit1002 = launch(OrderEditActivity::class.java, Intent(context, OrderEditActivity::class.java).putExtra("goods_id", "5101"))
        waitFor("the hospital's pay methods") { edit1002.mBinding.rbWechat.isChecked }
        assertEquals(View.GONE, edit1002.mBinding.rbOffline.visibility)

        App.appViewModel.hospitalEvent.value = Hospital(hospital("1001"))
        val edit = launch(OrderEditActivity::class.java, Intent(context, OrderEditActivity::class.java).putExtra("goods_id", "5005"))
        waitFor("the hospital's pay methods") { edit.mBinding.rbWechat.isChecked && edit.mViewModel.goodsDetail.value != null }
        assertEquals(View.VISIBLE, edit.mBinding.rbOffline.visibility)
        // Offline buying, stored as payChannel 3, creates the order with no payment step and shows
        // a success dialog, while the order itself stays waiting for payment.
        tap(edit.mBinding.rbOffline)
        tap(edit.mBinding.tvBuy)
        // a loading dialog may show first: wait for the success message itself
        waitFor("the offline order's success message") {
            StubServer.inStore { it.orders.isNotEmpty() } && ShadowDialog.getLatestDialog()?.isShowing == true &&
                texts(dialogView()).contains("购买成功了")
        }
        val o = StubServer.inStore { it.orders.single() }
        assertEquals("5005", o.goods.get("id").asString)
        assertEquals(3, o.payChannel)
        assertEquals(StubStore.STATUS_WAIT_PAY, o.status)
    }

    @Test
    fun theWaitPayScreenClosesWhenThePayTimeRunsOut() {
        // 5 s of the pay time left (room for a busy machine to load the screen)
        val o = order("5001").also { o -> StubServer.inStore { o.createTime -= StubStore.PAY_WINDOW_MS - 5000 } }
        val pay = launch(OrderDetailReadyPayActivity::class.java, Intent(context, OrderDetailReadyPayActivity::class.java).putExtra("order_id", o.id))
        waitFor("the countdown") { pay.mBinding.tvCountDown.text.isNotBlank() }
        assertFalse(pay.isFinishing)
        // Advances the main looper by two seconds so the countdown ticks, and then waitFor polls
        // until the remaining time runs out and the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the screen to close") { pay.isFinishing }
    }

    /**
     * The positional values are passed as they stand; across the tests only the id differs, 1001
     * or 1002.
     */
    private fun hospital(id: String) = UserMainInfo.Hospital(null, null, null, null, null, 3, null, 1, id, null, null, null, null, null, 1)

    companion object {
        // The phone of the user that setUp creates; order() and the order checks look the user up
        // by it.
        const val PHONE = "13900001111"
    }
}
