/*
 * Drives the order edit screen. It loads a goods item into goodsDetail, builds order requests from
 * that item plus the current hospital, and requests a WeChat or Alipay prepay order according to
 * payType. Each network call runs through launch and handleRequestDefault, and each success
 * callback fires only from its result block. getGoodsDetail should finish before createOrder or
 * createOfflineOrder, because both read goodsDetail.value and otherwise send a null goods id and
 * price. Results reach the screen through the LiveData fields or through the callbacks.
 */
package com.zaldebex.health.modules.mall.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.bean.WxOrder
import com.zaldebex.health.modules.fetalHeart.data.FetalDataRepository
import com.zaldebex.health.modules.fetalHeart.data.HospitalConfigVo
import com.zaldebex.health.modules.mall.data.CreateOrder
import com.zaldebex.health.modules.mall.data.GoodsDetail
import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.ext.handleRequestDefault
import com.zaldebex.lib_base.ext.launch
import com.zaldebex.lib_base.ext.toJson2

import debug.DebugConfig

class OrderEditViewModel : BaseViewModel() {

    /**
     * Filled by getGoodsDetail and read whenever a CreateOrder request is built.
     */
    var goodsDetail = MutableLiveData<GoodsDetail>()

    //1: 微信, 2: 支付宝
    var payType = 1

    /**
     * Set by prePay when payType is 1.
     */
    var mWxOrder = MutableLiveData<WxOrder>()    //生成的微信订单

    /**
     * Set by prePay when payType is 2, and holds the order string returned by the server.
     */
    var mAlipayOrder = MutableLiveData<String>() //生成的支付宝订单

    var mIsNeedCreateOrder = true                //订单是否需要创建


    override fun start() {

    }

    //获取商品详情
    fun getGoodsDetail(
        id: String?,
        success: () -> Unit = {},
        failed: () -> Unit = {}
    ) {
        // In this method, failed is called only here, for a null or empty id.
        if (id.isNullOrEmpty()) {
            failed() //无数据
            return
        }
        launch {
            handleRequestDefault(MallDataRepository.getGoodsDetail(id)) { data ->
                if (data?.data != null) {
                    goodsDetail.value = data.data!!
                }
                // Runs even when the response carries no data, so goodsDetail keeps whatever value
                // it held before.
                success()
            }
        }
    }

    //创建订单
    fun createOrder(remark: String?, success: (String?) -> Unit = {}, failed: (String?) -> Unit = {}) {
        // hospitalId comes from App's current hospital and is null when no hospital is set.
        val bean = CreateOrder(
            goodsId = goodsDetail.value?.id,
            hospitalId = App.getHospital()?.hospitalInfo?.id,
            totalPrice = goodsDetail.value?.totalPrice,
            remark = remark
        )
        val json = bean.toJson2()
        // The JSON is built on every call but logged only when DebugConfig.debug is true.
        if (DebugConfig.debug) {
            Log.d("Log", json)
        }
        launch {
            handleRequestDefault(MallDataRepository.createOrder(bean)) { data ->
                success(data!!.data)
            }
        }
    }

    /**
     * Builds the same request as createOrder, but its success callback receives no order id.
     */
    fun createOfflineOrder(remark: String?, success: () -> Unit = {}) {
        val bean = CreateOrder(
            goodsId = goodsDetail.value?.id,
            hospitalId = App.getHospital()?.hospitalInfo?.id,
            totalPrice = goodsDetail.value?.totalPrice,
            remark = remark
        )
        val json = bean.toJson2()
        if (DebugConfig.debug) {
            Log.d("Log", json)
        }
        launch {
            handleRequestDefault(MallDataRepository.createOfflineOrder(bean)) {
                success()
            }
        }
    }

    //生成预支付订单
    fun prePay(orderId: String?, success: () -> Unit) {
        // Any payType other than 1 or 2 starts no request and never calls success.
        when (payType) {
            1 -> {
                launch {
                    handleRequestDefault(MallDataRepository.prePayWechat(orderId, 1)) { data ->
                        mWxOrder.value = data!!.data
                        success()
                    }
                }
            }
            2 -> {
                launch {
                    handleRequestDefault(MallDataRepository.prePayApi(orderId, 2)) { data ->
                        mAlipayOrder.value = data!!.data
                        success()
                    }
                }
            }
        }
    }

    fun updateOrder(orderId: String?, remark: String?, success: () -> Unit) {
        launch {
            handleRequestDefault(MallDataRepository.updateOrder(orderId, remark)) {
                success()
            }
        }
    }

    /**
     * callback may receive null when the response carries no data.
     */
    fun getHospitalConfig(hospitalId: String?, callback: (HospitalConfigVo?) -> Unit) {
        launch {
            handleRequestDefault(FetalDataRepository.getByHospitalIdForApp(hospitalId)) { data ->
                callback(data?.data)
            }
        }
    }

}
