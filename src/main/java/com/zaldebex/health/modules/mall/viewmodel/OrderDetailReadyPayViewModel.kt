/*
 * Runs the pay-pending stage of an order detail screen, using the orderDetail value from the
 * parent OrderDetailViewModel. It shows a once-per-second countdown to the order's countdownTime
 * and requests WeChat or Alipay payment data depending on payType. It also sends order remark
 * updates. Request results go into LiveData before each success callback runs.
 */
package com.zaldebex.health.modules.mall.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.data.bean.WxOrder
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch

import java.util.Timer
import java.util.TimerTask

import utils.DateUtils

/**
 * @describe：订单详情
 *
 */
class OrderDetailReadyPayViewModel : OrderDetailViewModel() {
    /**
     * Kept in a field so onCleared can cancel it and stop ticks once the ViewModel is cleared.
     */
    var timer: Timer? = null
    var payType = 1  //1微信 2支付宝
    val countDown = MutableLiveData<String?>()
    var mWxOrder = MutableLiveData<WxOrder>()
    var mAlipayOrder = MutableLiveData<String>()
    override fun start() {

    }

    override fun onCleared() {
        if (null != timer) {
            timer!!.cancel()
        }
        super.onCleared()
    }

    fun getCodeCountDown(context: Activity, countDownFinish: () -> Unit = {}) {
        // With no countdownTime, no timer starts and countDown keeps its previous value.
        if (orderDetail.value?.countdownTime.isNullOrEmpty()) {
            return
        }
        // Parsed as a millisecond timestamp and compared with System.currentTimeMillis; toLong
        // throws on a non-numeric string.
        val countDownTime = orderDetail.value?.countdownTime!!.toLong()
        countDown.value = DateUtils.formatCountDown(countDownTime - System.currentTimeMillis())
        timer = Timer()
        // First tick comes after one second, then one each second: a deadline 5000 ms away shows
        // about 5s at once and finishes on the fifth tick. The task runs on the Timer thread,
        // hence postValue, and countDownFinish is called there too.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                countDown.postValue(DateUtils.formatCountDown(countDownTime - System.currentTimeMillis()))
                if (countDownTime - System.currentTimeMillis() <= 0) {
                    if (null != timer) {
                        timer!!.cancel()
                    }
                    countDownFinish.invoke()
                }
            }
        }, 1000, 1000)
    }

    /**
     * 预支付
     */
    fun prePay(orderId:String?,success: () -> Unit) {
        // Any payType other than 1 or 2 sends no request and never calls success.
        when(payType){
            1->{//微信支付
                launch {
                    val orderData = MallDataRepository.prePayWechat(orderId, 1)
                    this@OrderDetailReadyPayViewModel.handleRequestDefault(orderData) {
                        // Stored before success so the callback can read the order data.
                        mWxOrder.value =it.data
                        success.invoke()
                    }
                }
            }
            2->{//支付宝支付
                launch {
                    val orderData = MallDataRepository.prePayApi(orderId, 2)
                    this@OrderDetailReadyPayViewModel.handleRequestDefault(orderData) {
                        mAlipayOrder.value =it.data
                        success.invoke()
                    }
                }
            }
        }

    }

    /**
     *  修改订单信息
     */
    fun updateOrder(remark: String?, success: () -> Unit) {
        // Read when the method is called and passed on even if null.
        val orderId = orderDetail.value?.id
        launch {
            val orderData = MallDataRepository.updateOrder(orderId, remark)
            this@OrderDetailReadyPayViewModel.handleRequestDefault(orderData) {
                success.invoke()
            }
        }
    }
}
