package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaldebex.health.modules.mall.adapter.RenewalGoodsListAdapter

/**
 * The fields are Any? and are cast on use: item clicks need adapter, callback and dialog.
 */
class GoodsPickerListener(
    val allGoods: Any?,
    val goodsPicker: Any?,
    val mode: Int,
    val bottomSheet: Any?) : OnItemClickListener {
        /**
         * Both branches do the same thing: the callback receives the tapped item before the dialog
         * closes.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when (mode) {
                0 -> {
                    val adapter = allGoods as RenewalGoodsListAdapter
                    val callback = goodsPicker as (Any?) -> Unit
                    val dialog = bottomSheet as MaterialDialog
                    callback.invoke(adapter.getItem(position))
                    dialog.dismiss()
                }
                else -> {
                    val adapter = allGoods as RenewalGoodsListAdapter
                    val callback = goodsPicker as (Any?) -> Unit
                    val dialog = bottomSheet as MaterialDialog
                    callback.invoke(adapter.getItem(position))
                    dialog.dismiss()
                }
            }
        }
}
