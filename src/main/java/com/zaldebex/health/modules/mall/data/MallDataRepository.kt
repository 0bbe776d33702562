/*
 * Forwards each mall request to the Retrofit service obtained for MallApi, wrapping every call in
 * the inherited apiCall. The requests cover goods paging, goods detail, renewal goods, enabled
 * orders, order creation, listing, detail, cancellation, refunds, remark updates and payment
 * calls. The singleton implements MallApi itself, so callers use the same signatures as the
 * network interface, and this layer adds only the apiCall wrapping. It holds no fields: every
 * method fetches the service from RetrofitManager when it is called and passes its arguments
 * through unchanged, nulls included.
 */
package com.zaldebex.health.modules.mall.data

import com.zaldebex.health.data.bean.WxOrder
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.http.BaseRepository
import com.zaldebex.lib_base.http.RetrofitManager

object MallDataRepository : BaseRepository(), MallApi {
    /**
     * Arguments are passed by name, so the six nullable filter and paging values stay matched to
     * the service parameters even if their order changes. startPage and pageSize are sent as
     * given, with no defaults applied here.
     */
    override suspend fun findPageApp(
        hospitalId: String?,
        renewal: Int?,
        serviceType: Int?,
        status: Int?,
        startPage: Int?,
        pageSize: Int?
    ): ApiResponse<PageResponse<GoodsItemInfo>> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).findPageApp(
                hospitalId = hospitalId,
                renewal = renewal,
                serviceType = serviceType,
                status = status,
                startPage = startPage,
                pageSize = pageSize
            )
        }
    }

    override suspend fun getGoodsDetail(id: String?): ApiResponse<GoodsDetail> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).getGoodsDetail(id = id)
        }
    }

    override suspend fun getRenewalGoods(
        serviceType: Int?,
        hospitalId: String?
    ): ApiResponse<List<RenewalGoods>> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).getRenewalGoods(
                serviceType = serviceType,
                hospitalId = hospitalId
            )
        }
    }

    override suspend fun getEnabledOrder(
        serviceType: Int?,
        hospitalId: String?,
        inHospital: Int?
    ): ApiResponse<EnableOrder> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).getEnabledOrder(
                serviceType = serviceType,
                hospitalId = hospitalId,
                inHospital = inHospital
            )
        }
    }

    /**
     * createOrder and createOfflineOrder take the same CreateOrder body and differ only in which
     * service method receives it.
     */
    override suspend fun createOrder(bean: CreateOrder): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).createOrder(bean)
        }
    }

    override suspend fun createOfflineOrder(bean: CreateOrder): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).createOfflineOrder(bean)
        }
    }

    override suspend fun orderListForApp(statusType: Int?): ApiResponse<List<OrderItemInfo>> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).orderListForApp(statusType)
        }
    }

    /**
     * Both identifiers are passed by position, so the orderId-then-orderNo order here must match
     * the service method's parameter order.
     */
    override suspend fun getOrderDetail(
        orderId: String?,
        orderNo: String?
    ): ApiResponse<OrderDetail> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).getOrderDetail(orderId, orderNo)
        }
    }

    override suspend fun cancelOrder(bean: CancelOrder): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).cancelOrder(bean)
        }
    }

    override suspend fun applyRefund(bean: Refund): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).applyRefund(bean)
        }
    }

    /**
     * Also passed by position, so swapping orderId and remark in the service signature would
     * silently send each value as the other.
     */
    override suspend fun updateOrder(orderId: String?, remark: String?): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).updateOrder(orderId, remark)
        }
    }

    /**
     * prePayApi, syncPayResultInfo and prePayWechat all take the same orderId and payChannel pair.
     * Only prePayWechat yields a WxOrder; the other two yield a String.
     */
    override suspend fun prePayApi(orderId: String?, payChannel: Int?): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).prePayApi(orderId, payChannel)
        }
    }

    override suspend fun syncPayResultInfo(orderId: String?, payChannel: Int?): ApiResponse<String> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).syncPayResultInfo(orderId, payChannel)
        }
    }

    override suspend fun prePayWechat(orderId: String?, payChannel: Int?): ApiResponse<WxOrder> {
        return apiCall {
            RetrofitManager.getService(MallApi::class.java).prePayWechat(orderId, payChannel)
        }
    }
}
