package com.zaldebex.health.modules.hospital.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaldebex.health.R
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.health.modules.hospital.data.HospitalDataRepository
import com.zaldebex.health.modules.hospital.data.HospitalItemInfo
import kotlinx.coroutines.launch

/**
 * Shows one hospital of the choose list and lets the user pick it: the pick is posted to
 * App.appViewModel.hospitalEvent (the hospital tab binds it) and closes the hosting screen.
 */
class HospitalDetailsBottomSheet : BottomSheetDialogFragment() {

    private var onRemoveListener: (() -> Unit)? = null
    private var hospitalInfo: HospitalItemInfo? = null

    fun withOnRemoveListener(listener: () -> Unit): HospitalDetailsBottomSheet {
        onRemoveListener = listener
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.hospital_dialog_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nameView = view.findViewById<TextView>(R.id.tv_sheet_hospital_name)
        val levelView = view.findViewById<TextView>(R.id.tv_sheet_hospital_level)
        val addressView = view.findViewById<TextView>(R.id.tv_sheet_hospital_address)
        val chooseView = view.findViewById<TextView>(R.id.tv_sheet_choose)
        chooseView.isEnabled = false
        val hospitalId = arguments?.getString(HOSPITAL_ID)
        viewLifecycleOwner.lifecycleScope.launch {
            val response = if (hospitalId.isNullOrEmpty()) null else runCatching {
                HospitalDataRepository.getHospitalByIdForApp(hospitalId)
            }.getOrNull()
            val info = response?.takeIf { it.code == 1 }?.data
            if (info == null) {
                nameView.text = getString(R.string.hospital_detail_load_failed)
                return@launch
            }
            hospitalInfo = info
            nameView.text = info.hospitalName
            levelView.text = when (info.hospitalLevel) {
                1 -> "一级甲等"
                2 -> "二级甲等"
                3 -> "三级甲等"
                else -> ""
            }
            addressView.text = info.address
            chooseView.isEnabled = true
        }
        chooseView.setOnClickListener {
            val info = hospitalInfo ?: return@setOnClickListener
            App.appViewModel.hospitalEvent.value = Hospital(
                UserMainInfo.Hospital(
                    info.address, info.area, info.city, info.description, info.distance,
                    info.hospitalLevel, info.hospitalName, info.hospitalType, info.id, info.imgUrl,
                    info.latitude, info.longitude, info.phone, info.province, info.status
                )
            )
            dismiss()
            activity?.finish()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onRemoveListener?.invoke()
    }

    companion object {
        const val HOSPITAL_ID = "hospital_id"

        fun newInstance(hospitalId: String?): HospitalDetailsBottomSheet =
            HospitalDetailsBottomSheet().apply { arguments = bundleOf(HOSPITAL_ID to hospitalId) }
    }
}
