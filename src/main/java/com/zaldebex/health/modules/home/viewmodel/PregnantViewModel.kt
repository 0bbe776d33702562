/*
 * Fetches the home index info and publishes only its fetal growth list through growthFetus, then
 * runs the caller's callback.
 */
package com.zaldebex.health.modules.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.modules.home.data.HomeDataRepository
import com.zaldebex.health.modules.home.data.UserMainInfo
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class PregnantViewModel : BaseViewModel() {

    val growthFetus = MutableLiveData<List<UserMainInfo.GrowthFetus>>()

    override fun start() {


    }

    fun getIndexInfo(success: () -> Unit) {
        launch {
            handleRequestDefault(HomeDataRepository.getIndexInfo()) { apiResponse ->
                growthFetus.value = apiResponse.data?.growthFetusVoList
                // This runs after the assignment, so the callback can read growthFetus. It also
                // runs when data is null, which leaves the list set to null.
                success.invoke()
            }
        }
    }

}
