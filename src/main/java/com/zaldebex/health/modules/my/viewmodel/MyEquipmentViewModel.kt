/*
 * Fetches the user's equipment list from MyDataRepository and publishes it through listEquipment
 * for observers.
 */
package com.zaldebex.health.modules.my.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.modules.my.data.Equipment
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class MyEquipmentViewModel : BaseViewModel() {
    /**
     * Nullable, so a response whose data is null is published as null rather than skipped.
     */
    val listEquipment = MutableLiveData<List<Equipment>?>()
    fun getUserEquipmentList() {
        launch({
            val response = MyDataRepository.getUserEquipmentList()
            // Only the block passed to handleRequestDefault writes listEquipment, so this method
            // changes nothing otherwise.
            handleRequestDefault(response, {
                listEquipment.value = it.data
            })
        })
    }

    /**
     * Does nothing, so loading starts only when getUserEquipmentList is called.
     */
    override fun start() {

    }
}
