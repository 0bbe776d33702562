/*
 * Suspend block that fetches one page of mall goods and passes the reply, with a
 * GoodsPageResponseHandler, to the view model's default request handling.
 */
package com.zaldebex.health.modules.navmall

import com.zaldebex.health.modules.mall.data.MallDataRepository
import com.zaldebex.lib_base.ext.handleRequestDefault

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class GoodsPageLoader(
    private val model: MallViewModel,
    private val hospitalId: Ref.ObjectRef<String?>,
    private val renewal: Int?,
    private val serviceType: Int?,
    private val status: Int?,
    private val startPage: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The hospital id is read from its holder only when the block runs, and the page size is
        // fixed at 10.
        val response = MallDataRepository.findPageApp(hospitalId.element, renewal, serviceType, status, startPage, 10)
        model.handleRequestDefault(
            response,
            GoodsPageResponseHandler(
                model,
                hospitalId
            )
        )
    }
}
