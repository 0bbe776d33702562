/*
 * Reports a payment result to the server and runs a short countdown that ends in a callback.
 * getCodeCountDown stores its Timer in timer so that onCleared can cancel it.
 */
package com.zaldebex.health.modules.mall.viewmodel

import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

import kotlinx.coroutines.CoroutineScope

import java.util.Timer
import java.util.TimerTask

class PaySuccessViewModel : BaseViewModel() {

    /**
     * 更新支付结果
     */
    fun syncPayResultInfo(orderId: String?, payChannel: Int?) {
        launch {
            val request = MallDataRepository.syncPayResultInfo(orderId, payChannel)
            // the response content is not used
            val callback: suspend CoroutineScope.(ApiResponse<String>) -> Unit = {
            }
            handleRequestDefault(this@PaySuccessViewModel, request, callback)
        }
    }

    var timer: Timer? = null
    override fun start() {

    }

    /**
     * With a 1000 ms delay and period, the ticks fall at about 1 s, 2 s and 3 s, so the third tick
     * cancels the timer and calls success on the Timer's own background thread, not the main
     * thread.
     */
    fun getCodeCountDown(success: () -> Unit) {
        timer = Timer()
        var count = 0
        val timeTask = object : TimerTask() {
            override fun run() {
                count ++
                if (count == 3) {
                    timer?.cancel()
                    success()
                }
            }
        }
        timer?.schedule(timeTask, 1000, 1000)
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
