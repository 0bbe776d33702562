/*
 * Backs a hospital-picker screen by loading hospitals one page at a time through
 * HospitalDataRepository and publishing each page to an observable LiveData. It also starts and
 * stops LocationService2 for location data. Every query filter is optional and is passed on
 * unchanged, with a fixed page size of 10.
 */
package com.zaldebex.health.modules.hospital.viewmodel

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.manager.location.LocationService2
import com.zaldebex.health.modules.hospital.data.HospitalDataRepository
import com.zaldebex.health.modules.hospital.data.HospitalItemInfo
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

class ChooseHospitalViewModel : BaseViewModel() {

    companion object {
        const val PAGE_SIZE = 10
    }

    val hospitalPageListLiveData = MutableLiveData<PageResponse<HospitalItemInfo>>()

    fun getHospitalPageListForApp(
        province: String? = null,
        city: String? = null,
        area: String? = null,
        hospitalName: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        status: Int? = null,
        startPage: Int? = null
    ) {
        launch({
            // The arguments are positional and follow the repository's order, so latitude and
            // longitude come before hospitalName here.
            val response = HospitalDataRepository.getHospitalPageListForApp(
                province,
                city,
                area,
                latitude,
                longitude,
                hospitalName,
                status,
                startPage,
                PAGE_SIZE
            )
            handleRequestDefault(this@ChooseHospitalViewModel, response) {
                // Each handled response replaces the previous page rather than adding to it.
                hospitalPageListLiveData.value = it.data
            }
        })
    }

    override fun start() {
    }

    fun getLocationData(
        context: Context,
        timeOut: () -> Unit = {},
        netUseless: () -> Unit = {}
    ) {
        (context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .run {
                // When there is no active network, the info is null and counts as unavailable, so
                // netUseless runs instead.
                if (activeNetworkInfo?.isAvailable == true) {
                    val intent = Intent(context, LocationService2::class.java)
                    context.startService(intent)
                } else {
                    netUseless.invoke()
                }
            }
    }

    fun stopLocation(context: Context) {
        val intent = Intent(context, LocationService2::class.java)
        // This targets the same service class that getLocationData starts; calling it when the
        // service is not running does nothing.
        context.stopService(intent)
    }
}
