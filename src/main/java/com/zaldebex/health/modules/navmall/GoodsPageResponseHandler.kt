/*
 * Callback given to handleRequestDefault with a goods-page reply; it publishes the reply's data on
 * the view model's goodsPage LiveData.
 */
package com.zaldebex.health.modules.navmall

import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.lib_base.data.bean.ApiResponse
import com.zaldebex.lib_base.data.bean.PageResponse

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class GoodsPageResponseHandler(
    private val model: MallViewModel,
    private val hospitalId: Ref.ObjectRef<String?>
) : suspend (CoroutineScope, ApiResponse<PageResponse<GoodsItemInfo>>) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, response: ApiResponse<PageResponse<GoodsItemInfo>>) {
        // LiveData's value setter must be called on the main thread, so this callback has to run
        // there.
        model.goodsPage.value = response.data
    }
}
