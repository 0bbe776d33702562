// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversation.model.ConversationImpl: only the members the first commit's files call.
package com.netease.nimlib.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import java.util.List;

public class ConversationImpl extends V2NIMConversation {
    public CharSequence getAvatar() {
        return null;
    }
    public String getConversationId() {
        return null;
    }
    public Object getCreateTime() {
        return null;
    }
    public List<String> getGroupIds() {
        return null;
    }
    public V2NIMLastMessage getLastMessage() {
        return null;
    }
    public Object getLastMessageJson() {
        return null;
    }
    public Object getLastMessageStatus() {
        return null;
    }
    public Object getLocalExtension() {
        return null;
    }
    public CharSequence getName() {
        return null;
    }
    public Object getServerExtension() {
        return null;
    }
    public Object getSortOrder() {
        return null;
    }
    public V2NIMConversationType getType() {
        return null;
    }
    public Object getUnreadCount() {
        return null;
    }
    public Object getUpdateTime() {
        return null;
    }
    public Object isLocal() {
        return null;
    }
    public boolean isMute() {
        return false;
    }
    public boolean isStickTop() {
        return false;
    }
    public void setAvatar(Object object) {
    }
    public void setConversationId(String string) {
    }
    public void setCreateTime(long l) {
    }
    public void setGroupIds(List<String> list) {
    }
    public Object setLastMessage(String string, int i, boolean b) {
        return null;
    }
    public void setLocal(boolean b) {
    }
    public void setLocalExtension(String string) {
    }
    public void setMute(boolean b) {
    }
    public void setName(Object object) {
    }
    public void setName(String string) {
    }
    public void setServerExtension(String string) {
    }
    public void setSortOrder(long l) {
    }
    public void setStickTop(boolean b) {
    }
    public void setType(Object object) {
    }
    public void setUnreadCount(int i) {
    }
    public void setUpdateTime(long l) {
    }
}
