/*
 * Handles long presses for quick-adapter rows and two chat message holder types in one class, with
 * kind choosing the branch and holder and data cast to that branch's types. Kinds 0 and 1 map the
 * holder's binding position to a data index and report the press as unhandled, and kind 1 also
 * performs a long click on the row view. Higher kinds return whatever the chat holder's static
 * handler returns.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatRichTextMessageViewHolder

/**
 * Long-click listener shared by several view holders; [kind] selects which handler runs.
 */
class SwitchLongClickListener(
   val holder :RecyclerView.ViewHolder,
   val data : Any,
   val kind : Int
) : View.OnLongClickListener {
   override fun onLongClick(v: View?): Boolean {
      when (kind){
         0 ->{
            val viewHolder = holder as BaseViewHolder
            var adapter : BaseBinderAdapter = data as BaseBinderAdapter
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
               // All header views are subtracted here, while kind 1 removes at most one header
               // row.
               val adapterPosition = position - adapter.headerLayoutCount
               adapter.getItemBinder(viewHolder.itemViewType)
               adapter.data[adapterPosition]
            }
            // Returning false leaves the long press unconsumed, so the view can still deliver a
            // normal click when the finger lifts.
            return false
         }
         1 ->{
            val viewHolder = holder as BaseViewHolder
            val adapter = data as BaseProviderMultiAdapter<*>
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
               val adapterPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
               adapter.data[adapterPosition]
               // The adapter's own item long click hands it to the provider registered for viewHolder.itemViewType
               // (mItemProviders is private); it fails when no provider is registered for this view type
               viewHolder.itemView.performLongClick()
            }
            return false
         }
         // The handler's Boolean is returned unchanged, so it alone decides whether the long press
         // is consumed.
         2 -> return ChatAIMessageViewHolder.o(holder as ChatAIMessageViewHolder,
            data as ChatMessageBean, v)
         else -> {
            // Every kind other than 0, 1 and 2, including negative ones, lands here, and the
            // objects must fit ChatRichTextMessageViewHolder and ChatMessageBean or the cast
            // throws.
            return ChatRichTextMessageViewHolder.p(holder as ChatRichTextMessageViewHolder,
               data as ChatMessageBean, v)
         }
      }
   }

}
