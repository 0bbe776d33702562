/*
 * Lists remainder check-up rows, each with a date line, a status view and a nested three-column
 * grid of check-up items. Items live in the public items list and are cast on bind to
 * RemainderDetailListItem, and a new RemainderDetailInnerGridAdapter fills each row's grid. Taps
 * on the status or date view go to the single OnChildClickListener with the row position and a
 * kind code.
 */
package com.zaldebex.health.modules.remainder.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldebex.health.R
import com.zaldebex.health.modules.remainder.data.RemainderDetailListItem

class RemainderDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Callers change this list directly and the adapter is not told, so a notify call is needed
     * after each change.
     */
    val items = ArrayList<Any>()

    fun setOnItemChildClickListener(listener: OnChildClickListener?) {
        itemChildClickListener = listener
    }

    /**
     * 添加子项点击事件
     */
    interface OnChildClickListener {
        /**
         * position is the holder's layoutPosition, which is -1 (RecyclerView.NO_POSITION) when the
         * row is not laid out.
         */
        fun onChildClick(position: Int?, type: Int)
    }

    override fun getItemCount(): Int = items.size


    inner class VpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView?
        val dateText: TextView?
        val statusView: TextView?

        init {
            // 初始化RecyclerView
            recyclerView = view.findViewById(R.id.recycler_view)

            // 初始化dateTextView
            dateText = view.findViewById(R.id.date_text)

            // 初始化statusView
            statusView = view.findViewById(R.id.status_view)

            // 设置点击监听器
            statusView?.setOnClickListener {
                // The listener gets the row position first, then the kind of click: 1 marks the
                // check-up as done.
                itemChildClickListener?.onChildClick(layoutPosition, 1)
            }

            dateText?.setOnClickListener {
                // 2 picks the check-up date.
                itemChildClickListener?.onChildClick(layoutPosition, 2)
            }
        }

        // 布局自带的statusView背景
        val statusBackground = statusView?.background
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.remainder_item_detail, parent, false)
        return VpViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only VpViewHolder is ever created, so this cast holds.
        holder as VpViewHolder
        val item = items[position]
        // Each bind makes a new inner adapter, which replaces whatever adapter the recycled grid
        // had.
        val innerAdapter = RemainderDetailInnerGridAdapter()
        // The remainder_date string is filled with the header's start, middle and end subtitles,
        // in that order.
        holder.dateText?.let { textView->
            val formattedDate = String.format(
                holder.itemView.context.getString(R.string.remainder_date),
                (item as RemainderDetailListItem).header?.subTitleStart,
                item.header?.subTitleMiddle,
                item.header?.subTitleEnd
            )
            textView.text = formattedDate
        }
        // A row whose status is 1 gets the done background; any other row gets the layout's own one.
        if ((item as RemainderDetailListItem).header?.status == 1) {
            holder.statusView?.let { textView->
                textView.background = textView.context?.getDrawable(R.drawable.shape_item_yikaishu_bg)
            }
        } else {
            // A recycled holder may still carry the done background from an earlier row, so it is
            // reset to the one saved when the holder was made.
            holder.statusView?.background = holder.statusBackground
        }
        holder.recyclerView?.let { rv ->
            rv.layoutManager = GridLayoutManager(rv.context, 3)
            // The grid shows all its items at once, with no item animation and no load-more
            // paging.
            innerAdapter.animationEnable = false
            innerAdapter.loadMoreModule.isEnableLoadMore = false
            innerAdapter.setList(item.checkUpItems)
            rv.adapter = innerAdapter
        }
    }

    var itemChildClickListener : OnChildClickListener? = null

    /**
     * Works like setOnItemChildClickListener but does not take null; either setter replaces the
     * one listener.
     */
    fun setItemChildClick(listener: OnChildClickListener) {
        this.itemChildClickListener = listener
    }
}
