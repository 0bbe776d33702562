/*
 * Implements several callback interfaces and picks behaviour from the kind passed at construction,
 * so one instance can serve a swipe refresh layout, a tab layout mediator and messaging library
 * hooks. transform turns one object into another per kind, for example kind 12 maps a
 * V2NIMConversation to its conversation id and kind 8 maps any value to its string form. Each
 * branch casts its input, so callers must pass the type the kind expects.
 */
package com.zaldebex.health.modules.hospital.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nimlib.biz.d.k.q_2;
import com.netease.nimlib.biz.k_2;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.r_2;
import com.netease.nimlib.v2.k.n_2;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReaderBaseActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.ai.BaseAIContactSelectorActivity;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.adapter.BaseForwardSelectorActivity;

/**
 * 可配置回调处理器
 */
public final class ConfigurableCallbackHandler implements SwipeRefreshLayout.OnRefreshListener, com.netease.nimlib.m.f_2.b, com.netease.nimlib.v2.a_2, com.netease.nimlib.m.a_2.a_3, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Picks the branch in onConfigureTab and transform, while onCallback and onRefresh ignore it.
     */
    public final int kind;

    public ConfigurableCallbackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCallback(Object data) {
        // The input must be a Boolean or the cast throws ClassCastException.
        k_2.b((Boolean) data);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kinds 16 and 17 each delegate to a static tab configurator on a different activity, and
        // every other kind uses the default one.
        switch (kind) {
            case 16:
                ChatReaderBaseActivity.e(tab, position);
                break;
            case 17:
                BaseAIContactSelectorActivity.h(tab, position);
            break;
            default:
                BaseForwardSelectorActivity.h(tab, position);
        }
    }

    @Override
    public final void onRefresh() {
        // only reads the activity's static field; the value is not used
        int state = CheckReminderActivity.refreshState;
    }

    @Override
    public final Object transform(Object data) {
        // Kind 5 has no case and falls to the default, which casts to V2NIMMessage, while kinds 4,
        // 13 and 14 all return the recent message id.
        switch (kind) {
            case 1:
                return new MsgDeleteSelfOption((com.netease.nimlib.push.packet.b.c) data);
            case 2:
                return q_2.d((MsgTypeEnum) data);
            case 3:
                return com.netease.nimlib.biz.f.g_2.d((RecentContact) data);
            case 4:
                return ((r_2) data).getRecentMessageId();
            case 6:
                return com.netease.nimlib.database.a.b.j((String) data);
            case 7:
                return ((r_2) data).j();
            case 8:
                // String.valueOf on a null object returns the text null instead of throwing.
                return String.valueOf(data);
            case 9:
                return com.netease.nimlib.session.b.d_2.l((IMMessageImpl) data);
            case 10:
                return com.netease.nimlib.session.b.d_2.k((IMMessage) data);
            case 11:
                return com.netease.nimlib.session.b.d_2.p((IMMessageImpl) data);
            case 12:
                return ((V2NIMConversation) data).getConversationId();
            case 13:
                return ((r_2) data).getRecentMessageId();
            case 14:
                return ((r_2) data).getRecentMessageId();
            default:
                return n_2.b((V2NIMMessage) data);
        }
    }
}
