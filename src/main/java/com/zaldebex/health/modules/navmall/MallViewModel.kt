/*
 * Holds the mall's goods-page state: a request resolves the hospital id, launches a
 * GoodsPageLoader, and the loaded page arrives later in goodsPage.
 */
package com.zaldebex.health.modules.navmall

import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.base.App
import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse
import com.zaldebex.lib_base.ext.launch

import kotlin.jvm.internal.Ref

class MallViewModel : BaseViewModel() {
    /**
     * Set by GoodsPageResponseHandler with each loaded page; each new reply replaces the previous
     * value.
     */
    val goodsPage = MutableLiveData<PageResponse<GoodsItemInfo>>()

    override fun start() {

    }

    /**
     * goodsName is not a filter of mall/mallGoods/findPageApp; without hospitalIds the current
     * hospital is asked.
     */
    fun getGoodsPageListForApp(goodsName: String?, hospitalIds: String?, typeId: Int?, pageNum: Int?) {
        val hospitalId = Ref.ObjectRef<String?>()
        hospitalId.element = hospitalIds ?: App.getHospital()?.hospitalInfo?.id
        // typeId is sent as the service type and pageNum as the start page, while renewal and
        // status are sent as null.
        launch(GoodsPageLoader(this, hospitalId, null, typeId, null, pageNum))
    }
}
