/*
 * Routes callbacks from several listener interfaces through one class whose two untyped fields,
 * first and second, are cast to whatever each callback needs. onItemClick and transform branch on
 * kind; customLayout, callback, onForward and onObtainedSupportive ignore kind and only
 * reinterpret the two fields. Each instance must be built with first and second of the types that
 * its registered callback expects, or the cast throws ClassCastException when that callback fires.
 * Most methods just forward their argument and the two fields to a static helper elsewhere.
 */
package com.zaldebex.health.ext

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.afollestad.materialdialogs.MaterialDialog
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.modules.fetalHeart.adapter.DeviceListAdapter
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.hospital.adapter.HospitaIconAdapter
import com.zaldebex.health.modules.hospital.adapter.HospitalListAdapter
import com.zaldebex.health.modules.hospital.data.HospitalItemInfo
import com.zaldebex.health.modules.hospital.ui.ChooseHospitalActivity
import com.zaldebex.health.modules.hospital.ui.HospitalFragment
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.main.MainActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.netease.nimlib.team.TeamDBHelperV2
import com.netease.nimlib.team.d_2
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.`fun`.FunChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatFragment

import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref
import popup.CustomPopup

// Shared handler; kind selects which bound action an item click or transform runs.
@Suppress("UNCHECKED_CAST")
class AdapterItemClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : CustomListener, OnItemClickListener, com.netease.nimlib.m.f_2.b<Any?, Any?>, com.netease.nimlib.push.net.lbs.a_2.a_3,
    com.netease.nimlib.m.f_2.a_2<Any?>,
    FunChatMessageForwardConfirmDialog.ForwardCallback {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            // Kind 1: first is the hospital list adapter and second its hosting activity. The
            // tapped hospital is copied field by field into the app-wide hospitalEvent, then the
            // main screen is opened.
            1 -> {
                val mAdapter = first as HospitalListAdapter
                val item = mAdapter.getItem(position) as HospitalItemInfo?
                val context = second as ChooseHospitalActivity
                // If getItem yields null, every copied field is null, so a hospital with all null
                // fields is posted instead of nothing.
                App.appViewModel.hospitalEvent.postValue(
                    Hospital(
                        UserMainInfo.Hospital(
                            item?.address,
                            item?.area,
                            item?.city,
                            item?.description,
                            item?.distance,
                            item?.hospitalLevel,
                            item?.hospitalName,
                            item?.hospitalType,
                            item?.id,
                            item?.imgUrl,
                            item?.latitude,
                            item?.longitude,
                            item?.phone,
                            item?.province,
                            item?.status,
                        )
                    )
                )
                // Starts MainActivity from the chooser's own context; the chooser is not finished
                // here.
                context.startActivity(Intent(context, MainActivity::class.java))
            }
            2 -> {
                (first as HospitalFragment).onIconItemClick(
                    second as HospitaIconAdapter,
                    adapter,
                    view,
                    position
                )
            }
            else -> {
                // Any kind other than 1 or 2 lands here, so first must be the jaundice device
                // activity and second its DeviceListAdapter.
                JaundiceBleDeviceListActivity.onDeviceItemClick(
                    first as JaundiceBleDeviceListActivity,
                    second as DeviceListAdapter,
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    /**
     * Here first is a no-argument callback and second a reference cell holding the popup. The
     * close icon runs the callback, then dismisses whatever popup the cell holds at tap time, or
     * does nothing if the cell is still null.
     */
    override fun customLayout(view: View?) {
        val callback = first as () -> Unit
        val dialog = second as (Ref.ObjectRef<CustomPopup?>)
        // If view is null or has no iv_close, no listener is attached and the popup gets no close
        // handling.
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            callback()
            dialog.element?.dismiss()
        }
    }

    /**
     * All three casts are nullable, so null arguments reach queryTeamMapById unchanged.
     */
    override fun callback(result: Any?) {
        TeamDBHelperV2.queryTeamMapById(
            result as Collection<String>?,
            first as String?,
            second as Map<String, d_2>?
        )
    }

    override fun onForward(text: String?) {
        FunChatFragment.t(
            first as FunChatFragment,
            second as ArrayList<*>,
            text
        )
    }

    /**
     * first is a Boolean array and second a CountDownLatch, handed over with the reported flag.
     */
    override fun onObtainedSupportive(supported: Boolean?) {
        com.netease.nimlib.push.net.lbs.a_2.f(
            first as Array<Boolean>,
            second as CountDownLatch,
            supported
        )
    }

    override fun transform(value: Any?): Any {
        // Kind 4 takes the session ack path. Every other kind, including 1 and 2, takes the
        // session list path and needs first, second and value of those types.
        return when(kind) {
            4 -> com.netease.nimlib.biz.c.j.o_2.d(
                first as String?,
                second as SessionTypeEnum?,
                value as SessionAckInfo?
            )
            else -> com.netease.nimlib.session.b.d_2.h(
                first as com.netease.nimlib.session.b.e_2,
                second as List<*>,
                value as com.netease.nimlib.session.b.e_2?
            )
        }
    }
}
