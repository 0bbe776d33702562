/*
 * Holds a fixed pair of values: a list of chatroom tags and a notification target tag string. You
 * can create it with the public constructor, or with the nested builder, whose build method passes
 * its current fields to that constructor. The list reference is stored exactly as given, so later
 * changes to the caller's list show through getTags.
 */
package com.netease.nimlib.sdk.v2.chatroom.config;

import java.io.Serializable;
import java.util.List;

/**
 * 聊天室标签配置
 */
public class V2NIMChatroomTagConfig implements Serializable {

    // 聊天室标签
    private final List<String> tags;
    // 发送通知的目标标签
    private final String notifyTargetTags;

    /**
     * Delegates with both fields null.
     */
    private V2NIMChatroomTagConfig() {
        this(null, null);
    }

    public String getNotifyTargetTags() {
        return notifyTargetTags;
    }

    public List<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "V2NIMChatroomTagConfig{" +
            "tags=" + tags +
            ", notifyTargetTags='" + notifyTargetTags + '\'' +
            '}';
    }

    /**
     * 构造方法
     *
     * @param tags 聊天室标签
     * @param notifyTargetTags 发送通知的目标标签
     */
    public V2NIMChatroomTagConfig(List<String> tags, String notifyTargetTags) {
        this.tags = tags;
        this.notifyTargetTags = notifyTargetTags;
    }

    // ----------------- builder ----------------

    public static final class V2NIMChatroomTagConfigBuilder {
        private List<String> tags;
        private String notifyTargetTags;

        private V2NIMChatroomTagConfigBuilder() {
        }

        public static V2NIMChatroomTagConfigBuilder builder() {
            return new V2NIMChatroomTagConfigBuilder();
        }

        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs. Any value never set stays null.
         */
        public V2NIMChatroomTagConfig build() {
            return new V2NIMChatroomTagConfig(tags, notifyTargetTags);
        }

        public V2NIMChatroomTagConfigBuilder withNotifyTargetTags(String notifyTargetTags) {
            this.notifyTargetTags = notifyTargetTags;
            return this;
        }

        public V2NIMChatroomTagConfigBuilder withTags(List<String> tags) {
            this.tags = tags;
            return this;
        }
    }
}
