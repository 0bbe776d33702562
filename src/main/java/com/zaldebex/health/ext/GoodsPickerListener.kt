/*
 * Acts as a list item click handler that passes the tapped goods item to a callback and closes its
 * dialog. It also implements a push library callback interface. Each role casts the three untyped
 * fields to different types, so an instance can only serve the role whose types it was built with.
 */
package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zaldebex.health.modules.mall.adapter.RenewalGoodsListAdapter
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

class GoodsPickerListener(
    val allGoods: Any?,
    val goodsPicker: Any?,
    val mode: Int,
    val bottomSheet: Any?) : OnItemClickListener, com.netease.nimlib.push.net.lbs.a_2.a_3 {
        /**
         * Both mode branches do the same thing. The item is read from allGoods rather than from
         * the adapter parameter, so position must index into that adapter.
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

    override fun onObtainedSupportive(b: Boolean?) {
        // Forwards the fields, recast as a Boolean array, a CountDownLatch and a Semaphore,
        // together with b.
        com.netease.nimlib.push.net.lbs.a_2.e(
            allGoods as Array<Boolean?>,
            goodsPicker as CountDownLatch,
            bottomSheet as Semaphore,
            b);
    }
}
