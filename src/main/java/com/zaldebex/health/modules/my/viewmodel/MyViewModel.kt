/*
 * Loads order status counts through MyDataRepository and publishes each non-null result to
 * orderStatusNumbers for observers. It also loads an image URL into an ImageView with Glide. Call
 * getOrderStatusNumber to refresh the counts, since start does nothing.
 */
package com.zaldebex.health.modules.my.viewmodel

import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zaldebex.health.modules.my.data.MyDataRepository
import com.zaldebex.health.modules.my.data.OrderStatusNumber
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson
import debug.DebugConfig

class MyViewModel : BaseViewModel() {
    var orderStatusNumbers = MutableLiveData<OrderStatusNumber>()

    override fun start() {}

    fun getIconByGlide(
        portraitUrl: String,
        fragment: Fragment,
        img: ImageView,
        requestOptions: RequestOptions
    ) {
        // Glide.with(fragment) ties the request to the fragment's lifecycle, so the load stops
        // when the fragment goes away.
        Glide.with(fragment).load(portraitUrl)
            .apply(requestOptions).into(img)
    }

    fun getOrderStatusNumber() {
        launch{
            handleRequestDefault(
                MyDataRepository.getOrderStatusNumber()
            ) { oraData ->
                val json = oraData.data.toJson()
                if (DebugConfig.debug) {
                    Log.d("Log", json)
                }
                // A null payload is skipped, so observers keep the previous counts and get no
                // update.
                oraData.data?.let {
                    orderStatusNumbers.value = it
                }
            }
        }
    }
}
