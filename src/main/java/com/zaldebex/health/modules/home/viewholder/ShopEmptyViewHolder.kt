/*
 * Row holder that wires four text views to open device-list or goods screens. All listeners are
 * attached once in init, so later binding needs no click setup. A tap on any of the four views
 * reaches the same handler.
 */
package com.zaldebex.health.modules.home.viewholder

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldebex.health.R
import com.zaldebex.health.modules.fetalHeart.ui.BleDeviceListActivity2
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.mall.ui.GoodsListActivity
import com.zaldebex.lib_base.ext.setNoRepeatClick

class ShopEmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        val tvFoetus = itemView.findViewById<TextView>(R.id.tv_foetus)
        val tvFoetusIn = itemView.findViewById<TextView>(R.id.tv_foetus_in)
        val tvJaundice = itemView.findViewById<TextView>(R.id.tv_jaundice)
        val tvShop = itemView.findViewById<TextView>(R.id.tv_shop)
        val views = arrayOf<View>(tvFoetus, tvFoetusIn, tvJaundice, tvShop)
        // One handler serves all four views and dispatches by comparing the clicked view with each
        // of the found views.
        setNoRepeatClick(*views) {
            when (it) {
                tvFoetus -> {
                    // tv_foetus and tv_foetus_in open the same device-list launcher and differ
                    // only in the second argument: 1 here and 2 below.
                    BleDeviceListActivity2.Launcher.start(itemView.context, 1)
                }
                tvFoetusIn -> {
                    BleDeviceListActivity2.Launcher.start(itemView.context, 2)
                }
                tvJaundice -> {
                    JaundiceBleDeviceListActivity.launch(itemView.context)
                }
                tvShop -> {
                    // The goods list opens with a plain explicit Intent built from the item view's
                    // context.
                    itemView.context.startActivity(Intent(itemView.context, GoodsListActivity::class.java))
                }
            }
        }
    }
}
