/*
 * Routes each click to one of 30 handlers, picked by an integer index fixed when the listener is
 * built, so one listener class can serve many unrelated screens. The click path is: the index
 * selects a branch, the branch casts the target to the type that branch expects, and then it calls
 * that type's handler, usually a static-style helper that takes the target and the clicked view.
 * The index and the target's real type must agree. A mismatch throws ClassCastException on the
 * first click, not at construction. Any index outside 0 to 28 falls through to the
 * WatchBaseActivity branch.
 */
package com.zaldebex.health.modules.home.adapter

import android.util.Log
import android.view.View

import com.zaldebex.health.modules.hospital.ui.IntroduceHospitalActivity
import com.zaldebex.health.modules.test.TestActivity
import com.netease.yunxin.kit.chatkit.ui.common.WatchTextMessageDialog
import com.netease.yunxin.kit.chatkit.ui.dialog.ChatBaseForwardSelectDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.FunChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.FunChatSettingActivity
import com.netease.yunxin.kit.chatkit.ui.`fun`.page.fragment.FunChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.MessageBottomLayout
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatLocationMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.view.message.viewholder.ChatTextMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatBasePinViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatForwardPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.`fun`.viewholder.pin.FunChatTextPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.ChatMessageForwardConfirmDialog
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatP2PFragment
import com.netease.yunxin.kit.chatkit.ui.normal.page.fragment.ChatTeamFragment
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatAIMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatRichTextMessageViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.collection.CollectionBaseViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatBasePinViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatLocationPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.pin.ChatThumbPinViewHolder
import com.netease.yunxin.kit.chatkit.ui.page.ChatForwardBaseActivity
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity
import com.netease.yunxin.kit.chatkit.ui.page.ChatSearchBaseActivity
import com.netease.yunxin.kit.chatkit.ui.page.CollectionBaseActivity
import com.netease.yunxin.kit.chatkit.ui.page.WatchBaseActivity

import debug.DebugConfig

/**
 * Shared click listener that forwards the click to the handler selected by [actionIndex] on [target].
 */
class ViewClickDispatcher(val actionIndex: Int, val target: Any) : View.OnClickListener {
    /**
     * The view may be null and is passed on unchanged to every handler from branch 3 on. Branches
     * 0 to 2 ignore it. Each branch returns right after its call, so exactly one handler runs per
     * click.
     */
    override fun onClick(view: View?) {
        // Both fields are vals, so a given listener instance always takes the same branch on every
        // click.
        when (actionIndex) {
            // Works only when target is a HomeListAdapter. The week selection is always made with
            // true.
            0 -> {
                (target as HomeListAdapter).selectWeek(true)
                return
            }
            // Closes the hospital introduction screen, so the target must be that activity.
            1 -> {
                (target as IntroduceHospitalActivity).finish()
                return
            }
            2 -> {
                // Only the first two bytes of byteArray are used, and the array must hold at
                // least two or this throws. For example, bytes 0x01, 0x02 give 258.
                val msg = "蓝牙数据转换 ${bytesToUInt16(
                    (target as TestActivity).byteArray
                )}"
                // The message is built on every click, but it is logged only when
                // DebugConfig.debug is set. Otherwise the click has no visible effect.
                if (DebugConfig.debug) {
                    // Logged at debug level under the tag "Log".
                    Log.d("Log", msg)
                    return
                }
                return
            }
            3 -> {
                // From here on, each branch hands the cast target and the clicked view to a helper
                // on the same class, rather than calling a method on the target instance.
                WatchTextMessageDialog.n(target as WatchTextMessageDialog, view)
                return
            }
            4 -> {
                ChatBaseForwardSelectDialog.l(target as ChatBaseForwardSelectDialog, view)
                return
            }
            5 -> {
                FunChatMessageForwardConfirmDialog.k(target as FunChatMessageForwardConfirmDialog, view)
                return
            }
            6 -> {
                FunChatSettingActivity.m(target as FunChatSettingActivity, view)
                return
            }
            7 -> {
                FunChatTeamFragment.x(target as FunChatTeamFragment, view)
                return
            }
            8 -> {
                // This is the MessageBottomLayout imported from the fun package. Branch 17 handles
                // the class with the same name in the normal package.
                MessageBottomLayout.i(target as MessageBottomLayout, view)
                return
            }
            9 -> {
                ChatLocationMessageViewHolder.n(target as ChatLocationMessageViewHolder, view)
                return
            }
            10 -> {
                // This uses the fun-package ChatTextMessageViewHolder, which is brought in by the
                // import. Branch 20 spells out the normal-package class with the same name.
                ChatTextMessageViewHolder.n(target as ChatTextMessageViewHolder, view)
                return
            }
            11 -> {
                FunChatBasePinViewHolder.b(target as FunChatBasePinViewHolder, view)
                return
            }
            12 -> {
                FunChatForwardPinViewHolder.d(target as FunChatForwardPinViewHolder, view)
                return
            }
            13 -> {
                FunChatTextPinViewHolder.d(target as FunChatTextPinViewHolder, view)
                return
            }
            14 -> {
                ChatMessageForwardConfirmDialog.k(target as ChatMessageForwardConfirmDialog, view)
                return
            }
            15 -> {
                ChatP2PFragment.u(target as ChatP2PFragment, view)
                return
            }
            16 -> {
                ChatTeamFragment.u(target as ChatTeamFragment, view)
                return
            }
            17 -> {
                // The full package name is required here because the short name
                // MessageBottomLayout already refers to the fun-package class.
                com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout.a(
                    target as com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout,
                    view
                )
                return
            }
            18 -> {
                (target as ChatAIMessageViewHolder).clickSelect(view)
                return
            }
            19 -> {
                (target as ChatRichTextMessageViewHolder).clickSelect(view)
                return
            }
            20 -> {
                // The name is fully qualified so that the call binds to the normal-package class
                // and not to the imported fun-package one.
                com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder.n(
                    target as com.netease.yunxin.kit.chatkit.ui.normal.view.message.viewholder.ChatTextMessageViewHolder,
                    view
                )
                return
            }
            21 -> {
                CollectionBaseViewHolder.e(target as CollectionBaseViewHolder, view)
                return
            }
            22 -> {
                ChatBasePinViewHolder.a(target as ChatBasePinViewHolder, view)
                return
            }
            23 -> {
                ChatLocationPinViewHolder.d(target as ChatLocationPinViewHolder, view)
                return
            }
            24 -> {
                ChatThumbPinViewHolder.d(target as ChatThumbPinViewHolder, view)
                return
            }
            25 -> {
                ChatForwardBaseActivity.e(target as ChatForwardBaseActivity, view)
                return
            }
            26 -> {
                ChatReaderBaseActivity.d(target as ChatReaderBaseActivity, view)
                return
            }
            27 -> {
                ChatSearchBaseActivity.d(target as ChatSearchBaseActivity, view)
                return
            }
            28 -> {
                CollectionBaseActivity.d(target as CollectionBaseActivity, view)
                return
            }
            else -> {
                // Reached for every index other than 0 to 28, including negative ones. For
                // example, an index of 29 or -1 lands here and needs a WatchBaseActivity target.
                WatchBaseActivity.d(target as WatchBaseActivity, view)
                return
            }
        }
    }

    /** Reads the first two bytes as a big-endian unsigned 16-bit value. */
    private fun bytesToUInt16(byteArray: ByteArray): Int =
        ((byteArray[0].toInt() and 0xff) shl 8) or (byteArray[1].toInt() and 0xff)
}
