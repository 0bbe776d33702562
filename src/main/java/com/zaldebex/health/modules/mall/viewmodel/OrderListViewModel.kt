/*
 * Loads order lists into observable LiveData, saves an order remark and fetches renewal packages
 * for the current hospital, with order deletion inherited from OrderDeleteViewModel. Each method
 * starts a coroutine with launch, gets its request from MallDataRepository and passes it, with a
 * callback, to handleRequestDefault. Results reach the UI through orderListLiveData or through
 * lambdas the caller supplies.
 */
package com.zaldebex.health.modules.mall.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.health.modules.mall.data.OrderItemInfo
import com.zaldebex.health.modules.mall.data.RenewalGoods
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

import kotlinx.coroutines.CoroutineScope

class OrderListViewModel : OrderDeleteViewModel() {

    /**
     * 订单列表数据
     */
    val orderListLiveData: MutableLiveData<List<OrderItemInfo>> = MutableLiveData()

    override fun start() {

    }

    /**
     * statusType defaults to null and is forwarded unchanged; each result replaces the whole
     * LiveData value rather than appending to it.
     */
    fun orderListForApp(statusType: Int? = null) {
        launch {
            val handleRequest: suspend CoroutineScope.(ApiResponse<List<OrderItemInfo>>) -> Unit =
                handleRequest@{
                    orderListLiveData.value = it.data
                }
            handleRequestDefault(this@OrderListViewModel, MallDataRepository.orderListForApp(statusType), handleRequest)
        }
    }

    /**
     * success takes no argument, so the String carried in the response is ignored.
     */
    fun updateOrder(orderId: String?, remark: String?, success: () -> Unit) {
        launch {
            val handleRequest: suspend CoroutineScope.(ApiResponse<String>) -> Unit = handleRequest@{
                success()
            }
            handleRequestDefault(this@OrderListViewModel, MallDataRepository.updateOrder(orderId, remark), handleRequest)
        }
    }

    /**
     * 获取续费套餐
     */
    fun getRenewalGoods(success: (List<RenewalGoods>?) -> Unit) {
        // The hospital id is read before launching; a missing hospital or hospitalInfo gives a
        // null id, which is still sent and does not stop the request.
        val hospital: Hospital? = App.getHospital()
        val hospitalId: String? = hospital?.hospitalInfo?.id
        launch {
            val request = MallDataRepository.getRenewalGoods(11, hospitalId)
            val callback: suspend CoroutineScope.(ApiResponse<List<RenewalGoods>>) -> Unit = {
                success(it.data)
            }
            handleRequestDefault(this@OrderListViewModel, request, callback)
        }
    }
}
