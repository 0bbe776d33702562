// Plain stand-in of the IM SDK class com.netease.nimlib.v2.conversation.model.ConversationImpl: only the members the first commit's files call.
package com.netease.nimlib.v2.conversation.model;

import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLastMessage;
import java.util.List;

public class ConversationImpl extends V2NIMConversation {
    public String getAvatar() {
        return null;
    }
    public String getConversationId() {
        return null;
    }
    public long getCreateTime() {
        return 0;
    }
    public List<String> getGroupIds() {
        return null;
    }
    public V2NIMLastMessage getLastMessage() {
        return null;
    }
    public String getLastMessageJson() {
        return null;
    }
    public int getLastMessageStatus() {
        return 0;
    }
    public String getLocalExtension() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getServerExtension() {
        return null;
    }
    public long getSortOrder() {
        return 0;
    }
    public V2NIMConversationType getType() {
        return null;
    }
    public int getUnreadCount() {
        return 0;
    }
    public long getUpdateTime() {
        return 0;
    }
    public boolean isLocal() {
        return false;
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
