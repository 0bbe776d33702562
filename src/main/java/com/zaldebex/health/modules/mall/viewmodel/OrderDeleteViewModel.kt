/*
 * Cancels an order through the mall repository and hands the response's data string to the
 * caller's callback rather than exposing LiveData.
 */
package com.zaldebex.health.modules.mall.viewmodel

import com.zaldebex.health.modules.mall.data.CancelOrder
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

open class OrderDeleteViewModel : BaseViewModel() {

    /**
     * orderId may be null and is wrapped in CancelOrder as is.
     */
    fun cancelOrder(orderId: String?, success: ((data: String) -> Unit)) {
        launch({
            handleRequestDefault(MallDataRepository.cancelOrder(CancelOrder(orderId))) {
                success(it.data)
            }
        })
    }

    override fun start() {

    }
}
