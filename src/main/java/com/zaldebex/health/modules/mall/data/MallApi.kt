/*
 * Declares the mall module's HTTP endpoints as Retrofit suspend functions, covering goods lookup,
 * qualification checks, order creation, payment, cancelling and refunds. Each call returns an
 * ApiResponse wrapper around the decoded payload, and request classes passed with @Body become the
 * request body. Retrofit leaves @Query arguments that are null out of the URL.
 */
package com.zaldebex.health.modules.mall.data

import com.zaldebex.health.data.bean.WxOrder
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 为每个模块定义 Api 接口
 */
interface MallApi {

    /**
     * Queries the qualification endpoint and decodes its payload as an EnableOrder.
     */
    @GET("monitor/common/validateQualifications")
    suspend fun getEnabledOrder(
        @Query("serviceType") serviceType:Int?,
        @Query("hospitalId") hospitalId:String?,
        @Query("inHospital") inHospital:Int?
    ):ApiResponse<EnableOrder>

    /**
     * Paging is driven by startPage and pageSize, and the result is a PageResponse of
     * GoodsItemInfo rows.
     */
    @GET("mall/mallGoods/findPageApp")
    suspend fun findPageApp(
        @Query("hospitalId")hospitalId:String?,
        @Query("renewal")renewal:Int?,
        @Query("serviceType")serviceType:Int?,
        @Query("status")status:Int?,
        @Query("startPage")startPage:Int?,
        @Query("pageSize")pageSize:Int?
    ):ApiResponse<PageResponse<GoodsItemInfo>>

    @POST("mall/order/createOrder")
    suspend fun createOrder(
        @Body order:CreateOrder
    ):ApiResponse<String>

    /**
     * Takes an orderId, an orderNo or both; whichever is null is omitted from the query.
     */
    @GET("mall/order/detail")
    suspend fun getOrderDetail(
        @Query("orderId")orderId:String?,
        @Query("orderNo")orderNo:String?
    ):ApiResponse<OrderDetail>

    @GET("mall/order/listForApp")
    suspend fun orderListForApp(
        @Query("statusType")statusType:Int?
    ):ApiResponse<List<OrderItemInfo>>

    /**
     * prePayApi and prePayWechat call the same prePay path and differ only in how the response is
     * decoded. Here it is a plain String, while prePayWechat decodes a WxOrder, so the caller
     * picks the method whose result type fits the payChannel it sends.
     */
    @GET("mall/order/prePay")
    suspend fun prePayApi(
        @Query("orderId")orderId:String?,
        @Query("payChannel")payChannel:Int?
    ):ApiResponse<String>

    @GET("mall/order/prePay")
    suspend fun prePayWechat(
        @Query("orderId")orderId:String?,
        @Query("payChannel")payChannel:Int?
    ):ApiResponse<WxOrder>

    @GET("mall/mallGoods/getApp")
    suspend fun getGoodsDetail(
        @Query("id")id:String?
    ):ApiResponse<GoodsDetail>

    /**
     * 创建线下订单
     */
    @POST("mall/order/createOfflineOrder")
    suspend fun createOfflineOrder(
        @Body order:CreateOrder
    ):ApiResponse<String>

    /**
     * 更新数据
     */
    @POST("mall/order/updateOrder")
    suspend fun updateOrder(
        @Query("orderId")orderId:String?,
        @Query("remark")remark:String?
    ):ApiResponse<String>

    /**
     * 同步支付结果
     */
    @GET("mall/order/syncPayResultInfo")
    suspend fun syncPayResultInfo(
        @Query("orderId")orderId:String?,
        @Query("payChannel")payChannel:Int?
    ):ApiResponse<String>

    /**
     * 取消订单
     */
    @POST("mall/order/cancel")
    suspend fun cancelOrder(
        @Body cancelOrder:CancelOrder
    ):ApiResponse<String>

    /**
     * 申请退款
     */
    @POST("mall/order/applyRefund")
    suspend fun applyRefund(
        @Body refund: Refund
    ):ApiResponse<String>

    /**
     * 获取产品对应产品的续费套餐
     */
    @GET("mall/mallGoods/getRenewalGoods")
    suspend fun getRenewalGoods(
        @Query("serviceType")serviceType:Int?,
        @Query("hospitalId")hospitalId:String?
    ):ApiResponse<List<RenewalGoods>>

}
