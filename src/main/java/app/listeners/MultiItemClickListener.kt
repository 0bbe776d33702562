/*
 * Routes clicks from many lists and dialogs through one listener class. The integer kind picks a
 * branch, and first and second are cast to the pair that branch needs, so a caller must pass
 * exactly the types its kind expects or the cast throws. Kinds 0 to 3 have their own logic for app
 * lists: forwarding a row click to the adapter's item-click listener, opening a web page or an
 * article list, or signalling a child click. Kinds 4 onward pass both objects and the clicked view
 * to a static method on the owning chat or contact class.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import cache.AppPaths
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldebex.health.databinding.ItemArticlePageBinding
import com.zaldebex.health.databinding.ItemWikiListItemBinding
import com.zaldebex.health.modules.home.adapter.ArticlePageAdapter
import com.zaldebex.health.modules.home.adapter.YunWeiWikGridAdapter
import com.zaldebex.health.modules.home.ui.ArticlePageActivity
import com.zaldebex.health.modules.remainder.adapter.RemainderDetailAdapter
import com.zaldebex.health.modules.web.WebActivity
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatAudioMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.common.ui.action.ActionItem
import com.netease.yunxin.kit.common.ui.dialog.BaseBottomChoiceDialog
import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView
import com.netease.yunxin.kit.contactkit.ui.`fun`.search.FunSearchActivity
import com.netease.yunxin.kit.contactkit.ui.`fun`.selector.FunSelectedListDialogAdapter
import com.netease.yunxin.kit.contactkit.ui.`fun`.view.viewholder.FunContactViewHolder
import com.netease.yunxin.kit.contactkit.ui.`fun`.view.viewholder.FunTeamListViewHolder
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean
import com.netease.yunxin.kit.contactkit.ui.model.SelectedViewBean
import com.netease.yunxin.kit.contactkit.ui.normal.selector.SelectedListAdapter
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.ContactViewHolder
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.TeamListViewHolder
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseRecentForwardSelectorAdapter
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.AIUserViewHolder

/**
 * Click listener shared by many list items; [kind] selects which handler receives the click.
 */
class MultiItemClickListener(
   val kind : Int,
   val first: Any,
   val second : Any
) : View.OnClickListener {

 override fun onClick(v:View){
     when(kind){
         0 ->{
            val viewHolder = first as BaseViewHolder
            val quickAdapter: BaseQuickAdapter<*, *> = second as BaseQuickAdapter<*, *>
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // At most one header row is subtracted here, whatever the header count; with a
                // header, binding position 4 becomes item position 3.
                val adapterPosition = position - (if (quickAdapter.hasHeaderLayout()) 1 else 0)
                // If the adapter has no item-click listener set, the click is ignored.
                quickAdapter.getOnItemClickListener()?.onItemClick(quickAdapter, v, adapterPosition)
            }
        }
         1 ->{
             val adapter = first as ArticlePageAdapter
             val binding = second as ItemArticlePageBinding
             // The address is the wiki base path followed by the id of the article bound to this
             // item.
             WebActivity.WebLauncher.start(adapter.context, AppPaths.wikiUrl + binding.article?.id, "")
         }

         2 -> {
            val adapter = first as YunWeiWikGridAdapter;
            val binding = second as ItemWikiListItemBinding;
            val context: Context = adapter.context;
            // child must be bound before the click, or !! throws NullPointerException.
            val id = binding.child!!.id;
            val intent = Intent(context, ArticlePageActivity::class.java);
            // ArticlePageActivity receives the clicked category's id under the extra key
            // category_id.
            intent.putExtra("category_id", id);
            context.startActivity(intent);
         }

         3 -> {
             val adapter = first as RemainderDetailAdapter;
             val holder = second as RemainderDetailAdapter.VpViewHolder;
             // Sends the holder's layout position, not its binding position, together with the
             // fixed child id 2 to the adapter's child-click listener, if one is set.
             adapter.itemChildClickListener?.onChildClick(holder.layoutPosition, 2);
         }

         // Kinds 4 to 15 and the else branch only cast first and second to the handler's owner and
         // item types, then call a static method on the owner's class with the clicked view.
         4 -> ChatAudioMessageViewHolder.n(first as ChatAudioMessageViewHolder,
             second as ChatMessageBean, v)
         5 -> NormalChatBaseMessageViewHolder.m(first as NormalChatBaseMessageViewHolder,second as ChatMessageBean, v)

         6 -> BaseBottomChoiceDialog.a(first as BaseBottomChoiceDialog, second as ActionItem, v)
         7 -> ContentListPopView.a(first as ContentListPopView, second as ContentListPopView.Item, v)
         // Kind 8 is the only branch here whose second object is an AlertDialog.
         8 -> FunSearchActivity.k(first as FunSearchActivity, second as AlertDialog, v)
         9 -> FunSelectedListDialogAdapter.c(
             first as FunSelectedListDialogAdapter,
             second as SelectedViewBean, v
         )

         10 -> FunContactViewHolder.b(
             first as FunContactViewHolder, second as
             BaseContactBean, v
         )

         11 -> FunTeamListViewHolder.a(
             first as FunTeamListViewHolder, second as
             BaseContactBean, v
         )

         12 -> SelectedListAdapter.c(
             first as SelectedListAdapter,
             second as ContactFriendBean, v
         )

         13 -> ContactViewHolder.a(first as ContactViewHolder, second as BaseContactBean, v)
         14 -> TeamListViewHolder.a(first as TeamListViewHolder, second as BaseContactBean, v)
         15 -> BaseRecentForwardSelectorAdapter.c(
             first as BaseRecentForwardSelectorAdapter,
             second as SelectableBean, v
         )

         else -> {
             // Any kind not matched above, including a negative one, lands here and is cast for
             // AIUserViewHolder, throwing if the objects don't fit.
             AIUserViewHolder.a(first as AIUserViewHolder, second as BaseContactBean, v)
         }
     }
 }




   }
