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
import com.netease.yunxin.kit.chatkit.ui.R

import kotlin.jvm.internal.Ref
import popup.CustomPopup

// Shared handler; kind selects which bound action an item click runs.
@Suppress("UNCHECKED_CAST")
class AdapterItemClickListener(
    val kind: Int,
    val first: Any,
    val second: Any
) : CustomListener, OnItemClickListener {
    /**
     * Kind 1 posts the chosen hospital, kind 2 forwards to the fragment, and every other value
     * falls through to the jaundice device list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val mAdapter = first as HospitalListAdapter
                // A null item still posts a Hospital whose fields are all null.
                val item = mAdapter.getItem(position) as HospitalItemInfo?
                val context = second as ChooseHospitalActivity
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
                // The event is posted before navigating so the main screen can observe the
                // selection.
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

    override fun customLayout(view: View?) {
        val callback = first as () -> Unit
        val dialog = second as (Ref.ObjectRef<CustomPopup?>)
        // If the view or the close button is missing, no listener is set and nothing fails.
        view?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            callback()
            dialog.element?.dismiss()
        }
    }
}
