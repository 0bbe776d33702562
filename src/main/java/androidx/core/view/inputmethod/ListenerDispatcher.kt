/*
 * Routes callbacks from many listener interfaces to one target object, with the integer kind
 * choosing the target type and handler wherever a callback serves more than one component. Each
 * override casts target to the type its branch expects, so a kind paired with the wrong target
 * throws ClassCastException when the callback fires, not at construction. Callbacks with a single
 * handler ignore kind and pass their arguments on unchanged. Paging state lives on the target:
 * load-more advances the page counter stored there, while refresh either asks for page 0 or calls
 * the target's own reload method.
 */
package androidx.core.view.inputmethod

import android.content.ClipData
import android.os.Bundle
import android.view.View

import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.zaldebex.health.modules.fetalHeart.ui.MonitorRecordListActivity
import com.zaldebex.health.modules.file.adapter.HighFactorsAdapter
import com.zaldebex.health.modules.home.ui.ArticlePageActivity
import com.zaldebex.health.modules.hospital.ui.ChooseHospitalActivity
import com.zaldebex.health.modules.hospital.ui.HospitalFragment
import com.zaldebex.health.modules.hospital.ui.SearchHospitalActivity
import com.zaldebex.health.modules.mall.ui.GoodsListActivity
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.zaldebex.health.modules.remainder.ui.RemainderActivity
import com.netease.nimlib.biz.message.handler.l_2
import com.netease.nimlib.biz.message.handler.o_2
import com.netease.nimlib.m.f_2
import com.netease.nimlib.network.d_2
import com.netease.nimlib.push.b_2
import com.netease.nimlib.push.net.lbs.b
import com.netease.nimlib.push.packet.b.c
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatRichTextMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageReader
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.model.ait.AitUserInfo
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatBaseFragment
import com.netease.yunxin.kit.chatkit.ui.textSelectionHelper.SelectableOnChangeListener
import com.netease.yunxin.kit.chatkit.ui.view.ait.AitContactSelectorDialog
import com.netease.yunxin.kit.chatkit.ui.view.input.IPermissionRequest
import com.netease.yunxin.kit.contactkit.ui.model.SelectableBean
import com.netease.yunxin.kit.contactkit.ui.selector.SelectableListener
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAISelectorFragment
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseTeamSelectorFragment
import com.netease.yunxin.kit.corekit.model.PluginAction

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener

// 按 kind 将各类回调分发给 target
class ListenerDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any
) :
    InputConnectionCompat.OnCommitContentListener,
    AccessibilityViewCommand,
    SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener,
    OnLoadMoreListener,
    f_2.b<Any?, Any?>,
    d_2,
    PluginAction.OnClickListener<Any>,
    SelectableOnChangeListener,
    IPermissionRequest,
    IMessageReader,
    AitContactAdapter.OnItemListener,
    SelectableListener {

    /**
     * Each branch first disables the target's pull-to-refresh layout so a refresh cannot start
     * while the next page loads, then pre-increments the target's page counter and requests that
     * page; for example, pageNum 1 becomes 2, page 2 is requested, and the next call asks for 3.
     */
    override fun onLoadMore() {
        when (kind) {
            7 -> {
                val activity = target as SearchHospitalActivity
                activity.mBinding.refreshLayout.isEnabled = false
                activity.requestHospitals(++activity.pageNum)
            }
            8 -> {
                val activity = target as GoodsListActivity
                activity.mBinding.refreshLayout.isEnabled = false
                // The incremented value is kept in a local so the stored counter and the requested
                // startPage stay the same number.
                val page = ++activity.pageNum
                activity.mViewModel.getGoodsPageListForApp(
                    serviceType = activity.serviceType,
                    startPage = page
                )
            }
            else -> {
                // Every kind other than 7 and 8 lands here, so the target must be a
                // RecordFragment.
                val fragment = target as RecordFragment
                fragment.mBinding.refreshLayout.isEnabled = false
                fragment.loadPage(++fragment.page)
            }
        }
    }

    /**
     * Kind, the adapter argument and the view are ignored; the item comes from the target adapter
     * at the given position, and its selection flag is toggled in place.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val highFactorsAdapter = target as HighFactorsAdapter
        val item = highFactorsAdapter.getItem(position)
        item.isSelect = !item.isSelect
        // Redraws every row, not only the clicked position.
        highFactorsAdapter.notifyDataSetChanged()
    }

    override fun messageRead(message: IMMessageInfo): Unit = ChatBaseFragment.r(target as ChatBaseFragment, message)

    override fun onChange(
        messageView: View,
        selectionStart: Int,
        messageBean: ChatMessageBean,
        selectText: CharSequence,
        selected: Boolean
    ): Unit = when(kind) {
        // Kind 17 goes to the rich-text holder and any other kind to the plain text holder, with
        // all five arguments passed through unchanged.
        17 -> ChatRichTextMessageViewHolder.n(
            target as ChatRichTextMessageViewHolder,
            messageView,
            selectionStart,
            messageBean,
            selectText,
            selected
        )
        else -> ChatTextMessageViewHolder.r(
            target as ChatTextMessageViewHolder,
            messageView,
            selectionStart,
            messageBean,
            selectText,
            selected
        )
    }

    /**
     * The data argument must be a ChatMessageBean or the cast throws.
     */
    override fun onClick(view: View, data: Any): Unit = ChatPopActionFactory.a(
        target as ChatPopActionFactory,
        view,
        data as ChatMessageBean
    )

    /**
     * Returns true only if the content is fully consumed. When the read-grant flag is set,
     * requestPermission is tried and any exception turns into false, which short-circuits so
     * nothing is delivered. Otherwise a ContentInfoCompat is built from a ClipData holding the
     * description and one content URI item, tagged as input-method content, with the link URI and
     * opts as extras. performReceiveContent returns whatever was not consumed, so null means
     * success: flags 0 skips the permission step, and full consumption gives true.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean = ((flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) == 0 ||
        runCatching { inputContentInfo.requestPermission() }.isSuccess) && ViewCompat.performReceiveContent(
        target as View,
        ContentInfoCompat.Builder(
            ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri)),
            ContentInfoCompat.SOURCE_INPUT_METHOD
        ).setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()
    ) == null

    /**
     * Kind is ignored; target and the check result are passed to b_2.d.
     */
    override fun onNetworkCheckResult(netCheckResult: Boolean): Unit = b_2.d(target as b, netCheckResult)

    /**
     * Every refresh branch reloads from page 0, and the branches with an adapter first
     * switch load-more off before asking the view model. Kinds 6 and other values hand off to the
     * target's own reload method.
     */
    override fun onRefresh() {
        // Kinds 2, 4 and 5 share one pattern: show the spinner, disable load-more, then request
        // start page 0 from the view model.
        when (kind) {
            2 -> {
                val activity = target as MonitorRecordListActivity
                // The spinner is set here, so calling onRefresh directly also shows it.
                activity.mBinding.swipeRefreshLayout.isRefreshing = true
                // With load-more off, reaching the list end cannot request a following page while
                // page 0 reloads.
                activity.adapter.loadMoreModule.isEnableLoadMore = false
                activity.mViewModel.getMonitorPageListForApp(0, activity.monitorType)
            }
            4 -> {
                val activity = target as ArticlePageActivity
                activity.mBinding.swipeRefreshLayout.isRefreshing = true
                activity.adapter.loadMoreModule.isEnableLoadMore = false
                activity.mViewModel.getArticlePageListForApp(activity.categoryId, startPage = 0)
            }
            5 -> {
                val activity = target as ChooseHospitalActivity
                activity.mBinding.refreshLayout.isRefreshing = true
                activity.mAdapter.loadMoreModule.isEnableLoadMore = false
                activity.mViewModel.getHospitalPageListForApp(
                    city = activity.city,
                    latitude = activity.latitude,
                    longitude = activity.longitude,
                    startPage = 0
                )
            }
            // Kind 6 and the default branch leave the spinner and load-more state to the target.
            6 -> (target as HospitalFragment).loadFunctions()
            else -> (target as RemainderActivity).getDataFromFile()
        }
    }

    /**
     * Kind is ignored; the target dialog and the chosen user are passed on.
     */
    override fun onSelect(item: AitUserInfo): Unit = AitContactSelectorDialog.c(target as AitContactSelectorDialog, item)

    /**
     * Kind 22 routes to the AI selector and any other kind to the team selector.
     */
    override fun onSelected(selectableBean: SelectableBean, selected: Boolean): Unit = when(kind) {
        22 -> BaseAISelectorFragment.g(target as BaseAISelectorFragment, selectableBean, selected)
        else -> BaseTeamSelectorFragment.g(target as BaseTeamSelectorFragment, selectableBean, selected)
    }

    /**
     * The view and command arguments are ignored; an accessibility click is performed on the drag
     * handle, and its handled flag is returned.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        (target as BottomSheetDragHandleView).performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLICK, null)

    /**
     * Kind is ignored; the result of MessageBottomLayout.l is returned as is.
     */
    override fun requestPermission(permission: String): Boolean = MessageBottomLayout.l(target as MessageBottomLayout, permission)

    /**
     * Casts are to nullable types, so a null item reaches each handler; kind 12 expects an
     * ArrayList target and the default branch a String target.
     */
    override fun transform(item: Any?): Any? = when(kind) {
        11 -> l_2.d(target as l_2, item as c?)
        12 -> o_2.e(target as ArrayList<*>, item as c?)
        13 -> com.netease.nimlib.k.b.c(target as com.netease.nimlib.k.b, item as SessionAckInfo?)
        else -> com.netease.nimlib.session.b.d_2.n(target as String, item as c?)
    }

}
