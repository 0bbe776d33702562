/*
 * Loads one mall product for display and places an offline order for it. getGoodsDetail fetches
 * the product by id in a coroutine, publishes it through goodsDetail and splits its
 * comma-separated image fields. createOfflineOrder reads goodsDetail, so it should run after a
 * successful load; otherwise the goods id and price are sent as null. A successful order stores
 * its id in orderId.
 */
package com.zaldebex.health.modules.mall.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.modules.mall.data.CreateOrder
import com.zaldebex.health.modules.mall.data.GoodsDetail
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequest
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig

class GoodsDetailViewModel : BaseViewModel() {

    var goodsDetail = MutableLiveData<GoodsDetail>()

    var bottomImgUrlList : List<String>? = null
    val firstBannerImg = ObservableField<String>("")

    var orderId : String ?= null


    override fun start() {

    }

    fun getGoodsDetail(goodsId : String?,
                       success: () -> Unit = {},
                       failed: () -> Unit = {}
    ) {
        // A null or empty id calls failed at once and sends no request.
        if (goodsId.isNullOrEmpty()) {
            failed.invoke()
            return
        }
        launch({
            val response = MallDataRepository.getGoodsDetail(goodsId)
            // On error, failed runs only when the error response carries no data.
            handleRequest(
                response, onSuccess = {
                    val goods = it?.data
                    if (goods != null) {
                        goodsDetail.value = goods
                        // Comma-separated URLs, e.g. "a.jpg,b.jpg" gives ["a.jpg", "b.jpg"]; a
                        // null field leaves the list null.
                        bottomImgUrlList = goods.imgUrl?.split(",")
                        // Only the first top image becomes the banner; a null topImgUrl sets the
                        // field to null.
                        firstBannerImg.set(goods.topImgUrl?.split(",")?.get(0))
                    }
                    success.invoke()
                },
                onError = {
                    if (it?.data == null) { failed.invoke() }
                    false
                },
                this@GoodsDetailViewModel
            )
        }
        )
    }

    fun createOfflineOrder(
        success: () -> Unit = {},
        failed: (String) -> Unit
    ) {
        val goodsDetail = goodsDetail.value
        val hospital = App.getHospital()
        val hospitalId = hospital?.hospitalInfo?.id
        val order = CreateOrder(
            goodsId = goodsDetail?.id,
            hospitalId = hospitalId,
            totalPrice = goodsDetail?.totalPrice,
            remark = ""
        )
        val orderJson = order.toJson2()
        // The order JSON is logged only when debug is enabled.
        if (DebugConfig.debug) {
            Log.d("Log", orderJson)
        }
        launch{
            val responds = MallDataRepository.createOfflineOrder(order)

            // failed receives the message only for error code 40004; other errors call neither
            // callback.
            handleRequest(responds,
                onSuccess = {
                    orderId = it.data
                    success.invoke()
                },
                onError = {
                    if(it.code == 40004) { failed.invoke(it.message) }
                    false
                },
                this@GoodsDetailViewModel
            )
        }
    }
}
