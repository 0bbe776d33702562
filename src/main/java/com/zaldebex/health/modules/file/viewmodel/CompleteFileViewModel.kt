/*
 * Keeps the pregnancy-profile form as observable fields for data binding, works out from them
 * whether the submit button is enabled, and sends the collected values to the repository. The
 * enabled flag is recomputed whenever one of its six dependency fields changes. addPregnant reads
 * every field at the moment it is called and launches the request. Only on success does it store
 * the chosen pregnancy status locally and then run the caller's callback.
 */
package com.zaldebex.health.modules.file.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.zaldebex.health.modules.file.data.FileDataRepository
import com.zaldebex.health.modules.file.data.RequestPregnantState
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.local.UserConfig
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

/**
 * 完善档案
 */
class CompleteFileViewModel : BaseViewModel() {

    val childbirthDate: ObservableField<String> = ObservableField("")
    val realName: ObservableField<String> = ObservableField("")
    val frontHeight: ObservableField<Int> = ObservableField()
    val frontHeightText: ObservableField<String> = ObservableField()
    val frontWeight: ObservableField<Float> = ObservableField()
    val frontWeightText: ObservableField<String>  = ObservableField()
    val babyNum: ObservableField<Int>  = ObservableField()
    val babyNumText: ObservableField<String>  = ObservableField()
    val pregnantNum: ObservableField<Int> = ObservableField()
    val giveBabyNum: ObservableField<Int> = ObservableField()
    val pregnantBabyText = ObservableField<String>()
    val riskFactors: ObservableField<String>  = ObservableField("")

    var choosePregnantState: ObservableField<Int> = ObservableField()

    /**
     * Recomputed only when one of these six fields notifies, so changes to riskFactors,
     * pregnantNum or giveBabyNum never refresh it.
     */
    val experienceBtnIsVisibility =
        object : ObservableBoolean(childbirthDate, realName,
            frontHeight, frontWeight, babyNum, choosePregnantState) {
            // When the state is 1, it needs a childbirth date that is not blank after trimming,
            // plus name, height, weight and baby count. For any other state, including none
            // chosen, only name, height and weight are needed. For example, state 2 with an empty
            // date still enables the button.
            override fun get(): Boolean {
                //检测按钮是否可用
                return if (childbirthDate.get()?.trim()?.isNotEmpty()==true && realName.get()?.isNotEmpty()==true
                    && frontHeight.get() != null && frontWeight.get()!=null && babyNum.get()!=null
                    && choosePregnantState.get() == 1
                ) true else realName.get()?.isNotEmpty()==true
                        && frontHeight.get() != null && frontWeight.get()!=null && choosePregnantState.get() != 1
            }
        }

    /**
     * 添加孕期体征信息
     */
    fun addPregnant(success: () -> Unit) {
        // Captures the field values as they are now; unset fields go into the request as null.
        val bean = RequestPregnantState(
            babies = babyNum.get(),
            childbirthDate = childbirthDate.get(),
            frontHeight = frontHeight.get(),
            frontWeight = frontWeight.get(),
            pregnantStatus = choosePregnantState.get(),
            realName = realName.get(),
            pregnancyNumber = pregnantNum.get(),
            deliveriesNumber = giveBabyNum.get(),
            riskFactor = riskFactors.get()
        )
        launch {
            this@CompleteFileViewModel.handleRequestDefault(FileDataRepository.addPregnant(bean)) {
                // Saved as the text form of the chosen state, and only after the request succeeds.
                UserConfig.setPregnantStatus("${choosePregnantState.get()}")
                success.invoke()
            }
        }
    }

    override fun start() {

    }
}
