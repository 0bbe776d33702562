package com.zaldebex.health.ext

import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.NumberFormat
import kotlin.jvm.internal.Ref
import popup.CustomPopup

// 参数mode对应方式，根据mode执行不同的方法
class ActionClickListener(
    val action: Any?,
    val args: Any?,
    val mode: Int,
    val def: Any?
    ) : View.OnClickListener {
        /**
         * The mode decides how action, args and def are cast. A wrong pairing throws
         * ClassCastException on click, not at construction.
         */
        override fun onClick(v: View) {
            when (mode) {
                0 -> {
                    // 弹框选择体重
                    val action = action as (Any?) -> Unit
                    val tvValue = args as Ref.ObjectRef<TextView>
                    val dialog = def as Ref.ObjectRef<MaterialDialog>
                    // The label is formatted in the default locale, so it is parsed in it too; parse
                    // throws ParseException on empty or non-numeric text. The dialog then stays
                    // open, because dismiss runs afterwards.
                    action.invoke(NumberFormat.getInstance().parse(tvValue.element.text.toString())!!.toFloat())
                    dialog.element.dismiss()
                }
                1 -> {
                    // 预产期和末次月经弹框
                    val action = action as (Any?) -> Unit
                    val tvValue = args as Ref.ObjectRef<*>
                    val baseSheet = def as Ref.ObjectRef<CustomPopup?>
                    // Passes the ref's current element, which may still be null.
                    action.invoke(tvValue.element)
                    baseSheet.element?.dismiss()
                }
                else -> {
                    // 列表项点击：位置有效时减去头部数量后取出对应数据
                    val holder = action as BaseViewHolder
                    val adapter = args as BaseBinderAdapter
                    val binder = def as BaseItemBinder<*, *>
                    val bindingAdapterPosition = holder.bindingAdapterPosition
                    // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound, so
                    // the click is ignored.
                    if (bindingAdapterPosition != -1) {
                        // Example: bound position 3 gives index 3 when adapter.hasHeaderLayout() is false and 2
                        // when it is true.
                        val position = bindingAdapterPosition - (if (adapter.hasHeaderLayout()) 1 else 0)
                        (binder as BaseItemBinder<Any, BaseViewHolder>).onClick(holder, v, adapter.data.get(position), position)
                    }
                }
            }
        }
}
