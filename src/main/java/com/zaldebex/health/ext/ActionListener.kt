/*
 * Routes a click to one of many fixed handlers chosen by the integer mode, casting the untyped
 * action to whatever that mode expects. Mode 0 closes a dialog held in a Ref and mode 1 starts a
 * home page refresh. Modes 2 to 5 call methods on app screen classes, and the higher modes pass
 * the action, and usually the clicked view, to methods of chat kit classes. A mode that does not
 * match its action is not caught when the listener is built; it fails with ClassCastException when
 * the view is clicked.
 */
package com.zaldebex.health.ext

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.zaldebex.health.databinding.FragmentHomeBinding
import com.zaldebex.health.modules.home.ui.HomeFragment
import com.zaldebex.health.modules.jaundice.ui.JaundiceBleDeviceListActivity
import com.zaldebex.health.modules.my.ui.MyBabyFileActivity
import com.zaldebex.health.modules.my.ui.MyCompleteFileActivity
import com.zaldebex.health.modules.my.ui.MyDiseaseFileActivity
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.FunChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatSearchActivity
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatTextMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.FunChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatBasePinViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatRichTextPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatLocationMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.NormalChatBaseMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatForwardPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatRichTextPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity
import com.netease.yunxin.kit.chatkit.ui.page.adapter.AitContactAdapter
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView
import com.netease.yunxin.kit.chatkit.ui.view.media.SimpleVideoPlayer
import com.netease.yunxin.kit.common.ui.dialog.BottomConfirmDialog
import com.netease.yunxin.kit.common.ui.dialog.CommonChoiceDialog
import kotlin.jvm.internal.Ref

/**
 * 自定义按钮监听事件
 */
// 参数mode对应方式，根据mode执行不同的方法
class ActionListener(val mode: Int, val action: Any?) : View.OnClickListener {
        override fun onClick(v: View) {
            // No range check is made on mode: every value without its own case, including negative
            // ones, falls through to the final branch.
            when (mode) {
                0 -> {
                    // The Ref lets the dialog be stored after this listener is created, but
                    // element must hold the dialog by the time of the click.
                    val dialog = action as Ref.ObjectRef<MaterialDialog>
                    dialog.element.dismiss()
                }
                1 -> {
                    // ↓ 启动HomeFragment页面刷新动画
                    val homeFragment = action as HomeFragment
                    // The refresh only starts when the layout is not already refreshing, so
                    // repeated taps cannot start another token refresh and version check on top of
                    // one that is running.
                    if (!(homeFragment.mBinding as FragmentHomeBinding).refreshLayout.isRefreshing) {
                        homeFragment.refreshTokenAndCheckVersion()
                        (homeFragment.mBinding as FragmentHomeBinding).title.text = "加载中..."
                        (homeFragment.mBinding as FragmentHomeBinding).backIcon.setImageResource(2131755052)
                    }
                }
                // Modes 2 to 5 take the owning screen itself as action; mode 2 also passes the
                // clicked view, while modes 3 to 5 do not.
                2 -> JaundiceBleDeviceListActivity.openMonitoringRecord(action as JaundiceBleDeviceListActivity, v)
                3 -> MyBabyFileActivity.save(action as MyBabyFileActivity)

                4 -> MyCompleteFileActivity.submitPregnant(action as MyCompleteFileActivity)
                5 -> MyDiseaseFileActivity.submitPregnantInfo(action as MyDiseaseFileActivity)
                // From here on each mode passes action, cast to the class named in the call,
                // together with the clicked view v; the object given when the listener was built
                // must be of that exact class.
                6 -> ChatBaseForwardSelectDialog.g(action as ChatBaseForwardSelectDialog, v)
                7 -> FunChatMessageForwardConfirmDialog.g(action as FunChatMessageForwardConfirmDialog, v)
                8 -> FunChatSearchActivity.i(action as FunChatSearchActivity, v)
                9 -> FunChatP2PFragment.w(action as FunChatP2PFragment, v)
                10 -> FunChatTeamFragment.y(action as FunChatTeamFragment, v)
                // Mode 11 calls clickSelect on the instance itself. Mode 19 uses the
                // ChatTextMessageViewHolder from the normal package, a different class that shares
                // this simple name.
                11 -> (action as ChatTextMessageViewHolder).clickSelect(v)
                12 -> FunChatBaseMessageViewHolder.i(action as FunChatBaseMessageViewHolder, v)
                13 -> FunChatBasePinViewHolder.c(action as FunChatBasePinViewHolder, v)
                14 -> FunChatRichTextPinViewHolder.d(action as FunChatRichTextPinViewHolder, v)
                15 -> ChatMessageForwardConfirmDialog.g(action as ChatMessageForwardConfirmDialog, v)
                16 -> ChatP2PFragment.y(action as ChatP2PFragment, v)
                17 -> ChatTeamFragment.x(action as ChatTeamFragment, v)
                18 -> ChatLocationMessageViewHolder.n(action as ChatLocationMessageViewHolder, v)
                19 -> com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder.o(
                    action as com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder, v)
                // Unlike the modes around it, mode 20 expects action to be a ChatMessageBean
                // rather than the view holder whose method is called.
                20 -> NormalChatBaseMessageViewHolder.j(action as ChatMessageBean, v)
                21 -> ChatBasePinViewHolder.b(action as ChatBasePinViewHolder, v)
                22 -> ChatForwardPinViewHolder.d(action as ChatForwardPinViewHolder, v)
                23 -> ChatRichTextPinViewHolder.d(action as ChatRichTextPinViewHolder, v)
                24 -> WatchBaseActivity.e(action as WatchBaseActivity, v)
                25 -> AitContactAdapter.d(action as AitContactAdapter, v)
                26 -> EmojiPickerView.b(action as EmojiPickerView, v)
                27 -> SimpleVideoPlayer.c(action as SimpleVideoPlayer, v)
                // Mode 28 is the last numbered case. Any larger or negative mode reaches the else
                // branch and casts action to CommonChoiceDialog.
                28 -> BottomConfirmDialog.k(action as BottomConfirmDialog, v)
                else -> CommonChoiceDialog.k(action as CommonChoiceDialog, v)

            }
        }
}
