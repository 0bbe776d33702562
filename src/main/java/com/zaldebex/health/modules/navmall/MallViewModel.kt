package com.zaldebex.health.modules.navmall

import androidx.lifecycle.MutableLiveData

import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.lib_base.base.BaseViewModel
import com.zaldebex.lib_base.data.bean.PageResponse

/**
 * Holds the latest goods page; observers read it, and the page loader writes it on the main
 * thread.
 */
class MallViewModel : BaseViewModel() {
    val goodsPage = MutableLiveData<PageResponse<GoodsItemInfo>>()

    override fun start() {

    }
}
