/*
 * Routes callbacks from a picker's custom layout, adapter child clicks, a chat plugin action and
 * both forward-confirm dialogs through one class, each method casting the untyped owner and extra
 * to the objects its screen supplies. Only onForward reads kind; the other methods cast directly.
 * A dispatcher built for one screen must therefore be registered only for the callback that screen
 * expects, or the casts throw ClassCastException.
 */
package com.zaldebex.health.ext

import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bigkoo.pickerview.listener.CustomListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.zaldebex.health.modules.jaundice.ui.JaundiceRecordDetailActivity
import com.zaldebex.health.modules.my.adapter.MyJaundiceRecordListAdapter
import com.zaldebex.health.modules.my.data.RecordJaundiceItem
import com.zaldebex.health.modules.my.fragment.RecordFragment
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.factory.ChatPopActionFactory
import com.netease.yunxin.kit.chatkit.ui.`fun`.FunChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatPinActivity
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.normal.page.ChatPinActivity
import com.netease.yunxin.kit.chatkit.ui.normal.page.CollectionActivity
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.NormalChatFragment
import com.netease.yunxin.kit.corekit.model.PluginAction
import kotlin.jvm.internal.Ref

/**
 * Shared listener for several screens; [kind] selects the target of [onForward].
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any,
    val extra: Any
) : CustomListener, OnItemChildClickListener, PluginAction.OnClickListener<Any?>,
    FunChatMessageForwardConfirmDialog.ForwardCallback,
    ChatMessageForwardConfirmDialog.ForwardCallback {

    @Suppress("UNCHECKED_CAST")
    override fun onForward(ccAccountId: String?) {
        // Each branch casts owner and extra, so kind must match the screen that built the
        // dispatcher: for example, kind 4 needs a ChatPinActivity owner and an ArrayList of
        // ChatMessageBean. Any value other than 3, 4 or 5 falls to the chat fragment.
        when (kind) {
            3 -> FunChatPinActivity.k(
                owner as FunChatPinActivity, extra as ArrayList<ChatMessageBean>, ccAccountId)
            4 -> ChatPinActivity.k(
                owner as ChatPinActivity, extra as ArrayList<ChatMessageBean>, ccAccountId)
            5 -> CollectionActivity.h(
                owner as CollectionActivity, extra as ArrayList<ChatMessageBean>, ccAccountId)
            else -> NormalChatFragment.t(
                owner as NormalChatFragment, extra as ArrayList<ChatMessageBean>, ccAccountId)
        }
    }

    /**
     * Here owner is the action to run and extra holds the popup to close.
     */
    override fun customLayout(view: View?) {
        @Suppress("UNCHECKED_CAST")
        val tool = owner as () -> Unit
        val bottomView = extra as Ref.ObjectRef<*>
        // With a null view or no close image, no click handler is attached.
        val closeView = view?.findViewById<ImageView>(R.id.iv_close)
        // Kind 2 runs the action first, then dismisses the CustomPopup held in bottomView.
        closeView?.setOnClickListener(DialogActionClickListener(tool, bottomView, 2))
    }

    /**
     * The non-null cast makes a null parentMessage throw, so the caller must always pass a
     * ChatMessageBean.
     */
    override fun onClick(plugin: View, parentMessage: Any?) {
        ChatPopActionFactory.i(
            owner as ChatPopActionFactory, extra as ChatMessageBean, plugin, parentMessage as ChatMessageBean)
    }

    /**
     * Items are read from the adapter held in extra, not from the adapter parameter.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val frag = owner as RecordFragment
        val hostAdapter = extra as MyJaundiceRecordListAdapter
        when (view.id) {
            // Tapping the row body opens the record by id, whatever its status.
            R.id.content_layout -> {
                val item = hostAdapter.getItem(position) as RecordJaundiceItem
                frag.openJaundiceRecord(item.id)
            }
            R.id.state_btn -> {
                val item = hostAdapter.getItem(position) as RecordJaundiceItem
                val status = item.status
                val enterDetail = frag.isEnterDetail
                // Only an explicit false skips the detail screen; with null and status 0, the
                // detail screen still opens.
                if (enterDetail == null || enterDetail != false) {
                    val appContext = frag.requireContext()
                    JaundiceRecordDetailActivity.launch(
                        appContext, item.babyId, status, item.id)
                } else if (status != null && status == 1) {
                    frag.openJaundiceRecord(item.id)
                } else {
                    val appContext = frag.requireContext()
                    // The toast uses the application context, not the fragment's.
                    val applicationContext = appContext.applicationContext
                    Toast.makeText(applicationContext, "正在解读中，暂无报告", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
