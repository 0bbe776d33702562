/*
 * Loads one hospital's details through the repository and exposes them as observable fields for
 * data binding, turning the numeric level into a grade label.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import androidx.databinding.ObservableField
import com.zaldebex.health.modules.hospital.data.HospitalDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

open class IntroduceViewModel : BaseViewModel() {
    override fun start() {
    }


    var imgUrl = ObservableField("")
    var hospitalName = ObservableField("")
    val hospitalLevel = ObservableField("")
    val hospitalAddress = ObservableField("")

    /**
     * 描述
     */
    val hospitalDescription = ObservableField("")
    /**
     * A null or empty id calls failed and sends no request; that is the only path here that calls
     * failed. success runs only after all the fields have been filled.
     */
    fun getHospitalByIdForApp(id: String?, success: () -> Unit = {}, failed: () -> Unit = {}) {
        if (id.isNullOrEmpty()) {
            failed.invoke()
            return
        }
        launch {
            val request = HospitalDataRepository.getHospitalByIdForApp(id)
            handleRequestDefault(request) {
                imgUrl.set(it.data?.imgUrl)
                hospitalName.set(it.data?.hospitalName)
                hospitalLevel.set(getHospitalLevel(it.data?.hospitalLevel))
                hospitalAddress.set(it.data?.address)
                hospitalDescription.set(it.data?.description)
                success.invoke()
            }
        }
    }

    /**
     * 医院级别 Integer	1为一级甲等 2为二级甲等 3为三级甲等
     */
    private fun getHospitalLevel(level: Int?): String? {
        // For example, level 2 gives 二级甲等, while null or any value outside 1 to 3 gives null,
        // which leaves hospitalLevel set to null.
        return level?.let {
            when (it) {
                1 -> "一级甲等"
                2 -> "二级甲等"
                3 -> "三级甲等"
                else -> null
            }
        }
    }
}
