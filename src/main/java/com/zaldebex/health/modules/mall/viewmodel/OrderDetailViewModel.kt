/*
 * Loads an order into LiveData, fetches renewal goods for the current hospital, and applies for a
 * refund on the loaded order. Each request runs through launch and handleRequestDefault, and
 * results reach callers through callbacks. refund reads its ids from orderDetail, so
 * getOrderDetail should have filled it first.
 */
package com.zaldebex.health.modules.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.health.modules.mall.data.OrderDetail
import com.zaldebex.health.modules.mall.data.Refund
import com.zaldebex.health.modules.mall.data.RenewalGoods
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

open class OrderDetailViewModel : OrderDeleteViewModel() {

    /**
     * Set only when a response carries data, so a load without data keeps the previous order.
     */
    var orderDetail = MutableLiveData<OrderDetail>()

    override fun start() {
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderId: String?, success: (type: Int?) -> Unit = {}, failed: () -> Unit = {}) {
        // A null or empty id calls failed without sending any request; in this method failed is
        // called only here.
        if (orderId.isNullOrEmpty()) {
            failed()
            return
        }
        launch {
            handleRequestDefault(MallDataRepository.getOrderDetail(orderId, null)) {
                it.data?.run { orderDetail.value = this }
                // Runs even when data is null, passing a null status.
                success(it.data?.status)
            }
        }
    }

    /**
     * 获取续期商品
     */
    fun getRenewalGoods(success: (goods: List<RenewalGoods>) -> Unit) {
        val hospital = App.getHospital()
        // Null when no hospital or hospital info is set; it is still passed to the request.
        val hospitalId = hospital?.hospitalInfo?.id
        launch {
            handleRequestDefault(
                MallDataRepository.getRenewalGoods(
                    11,
                    hospitalId = hospitalId
                )
            ) {
                success(it.data)
            }
        }
    }

    /**
     * 申请退款
     */
    fun refund(success: (result: String?) -> Unit = {}) {
        // Both ids are null if orderDetail was never filled, and the Refund is still sent.
        val orderId = orderDetail.value?.id
        val orderNo = orderDetail.value?.orderNo
        val bean = Refund(
            orderId,
            orderNo
        )
        launch {
            handleRequestDefault(MallDataRepository.applyRefund(bean)) {
                success(it.data)
            }
        }
    }
}
