/*
 * Dispatches clicks for mall, chat, contact, snackbar and banner views from one listener class.
 * kind chooses the branch, and first and second are cast to that branch's types, so a mismatched
 * pair throws ClassCastException only at click time. Kinds 0 and 1 resolve a row of a binder or
 * provider quick adapter to a data index, and kind 1 then performs a click on the row view. Kind 3
 * opens goods detail, and the remaining kinds forward to existing handlers.
 */
package app.listeners

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.snackbar.Snackbar
import com.zaldebex.health.modules.mall.adapter.GoodsListAdapter
import com.zaldebex.health.modules.mall.data.GoodsItemInfo
import com.zaldebex.health.modules.mall.ui.GoodsDetailActivity
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options.MessageStatusUIOption
import com.netease.yunxin.kit.contactkit.ui.`fun`.view.viewholder.FunVerifyInfoViewHolder
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean
import com.netease.yunxin.kit.contactkit.ui.model.SelectedViewBean
import com.netease.yunxin.kit.contactkit.ui.normal.selector.SelectedListDialogAdapter
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.VerifyInfoViewHolder
import com.netease.yunxin.kit.contactkit.ui.search.page.BaseSearchActivity
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseConversationSelectorAdapter
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseTeamSelectorAdapter
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BlackListViewHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * Click listener shared by several views; [kind] selects which handler receives the click.
 */
class SwitchClickListener(
   val kind: Int,
   val first : Any,
   val second : Any,
) : View.OnClickListener {

   override fun onClick(v: View?) {
     when(kind){
        0 -> {
            val viewHolder = first as BaseViewHolder
          var baseQuickAdapter = second as BaseBinderAdapter
          val position = viewHolder.bindingAdapterPosition
          if (position != RecyclerView.NO_POSITION) {
          // headerLayoutCount counts every header view, so with two headers binding position 2 is
          // data index 0.
          val adapterPosition = position - baseQuickAdapter.headerLayoutCount
          baseQuickAdapter.getItemBinder(viewHolder.itemViewType)
          baseQuickAdapter.data[adapterPosition]
        }
     }
        1 -> {
            val viewHolder = first as BaseViewHolder
            val adapter = second as BaseProviderMultiAdapter<*>
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // Kind 0 subtracts the full header count, but this subtracts at most one; with two
                // headers, binding position 3 gives index 1 in kind 0 and index 2 here.
                val adapterPosition = position - (if (adapter.hasHeaderLayout()) 1 else 0)
                adapter.data[adapterPosition]
                // The adapter's own item click hands it to the provider registered for viewHolder.itemViewType
                // (mItemProviders is private); it fails when no provider is registered for this view type
                viewHolder.itemView.performClick()
            }
        }
        // Kinds 2 to 13 only cast first and second to the types their handler takes, then pass the
        // clicked view through.
        // Snackbar's action click: the listener runs, then the bar is dismissed.
        2 -> (first as Snackbar).apply {
            (second as View.OnClickListener).onClick(v)
        }.dismiss()
        // Uses the GoodsItemInfo held by this listener, fixed when it was constructed, instead of
        // looking the row up by position, with the adapter's context.
        3 -> GoodsDetailActivity.start((first as GoodsListAdapter).context,
            (second as GoodsItemInfo).id)
        // Kinds 4 and 5 call two different static handlers on the same holder class, told apart by
        // whether second is a status option or a message.
        4 -> FunChatBaseMessageViewHolder.m(first as FunChatBaseMessageViewHolder,
            second as MessageStatusUIOption, v)
        5 -> FunChatBaseMessageViewHolder.j(first as FunChatBaseMessageViewHolder,
            second as ChatMessageBean, v)
        6 -> AitContactAdapter.c(first as AitContactAdapter,
            second as AitUserInfo, v)
        7 -> FunVerifyInfoViewHolder.a(first as FunVerifyInfoViewHolder,
            second as BaseContactBean, v)
        8 -> SelectedListDialogAdapter.c(first as SelectedListDialogAdapter,
            second as SelectedViewBean, v)
        9 -> VerifyInfoViewHolder.b(first as VerifyInfoViewHolder,
            second as BaseContactBean, v)
        10 -> BaseSearchActivity.i(first as BaseSearchActivity,
            second as AlertDialog, v)
        11 -> BaseConversationSelectorAdapter.c(first as BaseConversationSelectorAdapter,
            second as SelectableBean, v)
        12 -> BaseTeamSelectorAdapter.c(first as BaseTeamSelectorAdapter,
            second as SelectableBean, v)
         // Any kind above 13 or below 0 falls through to the banner branch that follows.
         13 -> BlackListViewHolder.a(first as BlackListViewHolder,
             second as BaseContactBean, v)
         // The banner's own item click hands the item's data and position to its OnBannerListener.
         else -> (first as BannerAdapter<*, *>).let {
             (second as RecyclerView.ViewHolder).itemView.performClick() }
      }
   }

}
