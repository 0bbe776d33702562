/*
 * Gathers everything needed to enter a chatroom: account id and token, nickname and avatar, a
 * timeout, a login option, a link provider, two extension strings, and tag, location and antispam
 * configs. The object cannot be changed after creation. It is normally made through the nested
 * builder, which takes the link provider up front in builder(), starts the timeout at 60 and
 * passes every field to the public constructor in build. getLoginOption is the only getter that
 * substitutes a value: it builds a default login option when none was set.
 */
package com.netease.nimlib.sdk.v2.chatroom.params;

import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomLocationConfig;
import com.netease.nimlib.sdk.v2.chatroom.config.V2NIMChatroomTagConfig;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLinkProvider;
import com.netease.nimlib.sdk.v2.common.V2NIMAntispamConfig;

import java.io.Serializable;

/**
 * 进入聊天室参数
 */
public class V2NIMChatroomEnterParams implements Serializable {

    /**
     * Default timeout, used by the no-argument constructor and as the builder's starting value.
     * This class does not fix its unit.
     */
    private static final int TIMEOUT_DEFAULT = 60;

    // 是否匿名
    private final boolean anonymousMode;

    // 聊天室登录的成员id
    private final String accountId;

    // 登录聊天室的 token
    private final String token;

    // 昵称
    private final String roomNick;

    // 头像
    private final String roomAvatar;

    // 超时时间
    private final int timeout;

    // 指定登录相关信息
    private final V2NIMChatroomLoginOption loginOption;

    // 聊天室建连接必要信息
    private final V2NIMChatroomLinkProvider linkProvider;

    // 聊天室自定义属性
    private final String serverExtension;

    // 进入通知扩展字段
    private final String notificationExtension;

    // 聊天室标签配置
    private final V2NIMChatroomTagConfig tagConfig;

    // 聊天室位置信息配置
    private final V2NIMChatroomLocationConfig locationConfig;

    // 反垃圾配置
    private final V2NIMAntispamConfig antispamConfig;

    /**
     * Delegates with anonymous mode off, the timeout at the default and every reference field
     * null.
     */
    private V2NIMChatroomEnterParams() {
        this(false, null, null, null, null, TIMEOUT_DEFAULT, null, null, null, null, null, null, null);
    }

    public String getAccountId() {
        return accountId;
    }

    public V2NIMAntispamConfig getAntispamConfig() {
        return antispamConfig;
    }

    public V2NIMChatroomLinkProvider getLinkProvider() {
        return linkProvider;
    }

    public V2NIMChatroomLocationConfig getLocationConfig() {
        return locationConfig;
    }

    public V2NIMChatroomLoginOption getLoginOption() {
        // When no option was set, a new default is built on each call, so two calls return
        // separate instances, each with the default auth type and null providers. The stored field
        // itself stays null.
        return loginOption == null ? V2NIMChatroomLoginOption.V2NIMChatroomLoginOptionBuilder.builder().build() : loginOption;
    }

    public String getNotificationExtension() {
        return notificationExtension;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public String getRoomNick() {
        return roomNick;
    }

    public String getServerExtension() {
        return serverExtension;
    }

    public V2NIMChatroomTagConfig getTagConfig() {
        return tagConfig;
    }

    public int getTimeout() {
        // Returned exactly as given. No range check is applied, so 0 or a negative value from
        // withTimeout passes through.
        return timeout;
    }

    public String getToken() {
        return token;
    }

    public boolean isAnonymousMode() {
        return anonymousMode;
    }

    @Override
    public String toString() {
        // Prints the stored loginOption field, so a missing option shows as null here even though
        // getLoginOption returns a default.
        return "V2NIMChatroomEnterParams{" +
            "anonymousMode=" + anonymousMode +
            ", accountId='" + accountId + '\'' +
            ", token='" + token + '\'' +
            ", roomNick='" + roomNick + '\'' +
            ", roomAvatar='" + roomAvatar + '\'' +
            ", timeout=" + timeout +
            ", loginOption=" + loginOption +
            ", linkProvider=" + linkProvider +
            ", serverExtension='" + serverExtension + '\'' +
            ", notificationExtension='" + notificationExtension + '\'' +
            ", tagConfig=" + tagConfig +
            ", locationConfig=" + locationConfig +
            ", antispamConfig=" + antispamConfig +
            '}';
    }

    /**
     * 构造方法
     *
     * @param anonymousMode 是否匿名
     * @param accountId 聊天室登录的成员id
     * @param token 登录聊天室的 token
     * @param roomNick 昵称
     * @param roomAvatar 头像
     * @param timeout 超时时间
     * @param loginOption 指定登录相关信息
     * @param linkProvider 聊天室建连接必要信息
     * @param serverExtension 聊天室自定义属性
     * @param notificationExtension 进入通知扩展字段
     * @param tagConfig 聊天室标签配置
     * @param locationConfig 聊天室位置信息配置
     * @param antispamConfig 反垃圾配置
     */
    public V2NIMChatroomEnterParams(boolean anonymousMode, String accountId, String token, String roomNick, String roomAvatar,
                                    int timeout, V2NIMChatroomLoginOption loginOption, V2NIMChatroomLinkProvider linkProvider, String serverExtension,
                                    String notificationExtension, V2NIMChatroomTagConfig tagConfig, V2NIMChatroomLocationConfig locationConfig, V2NIMAntispamConfig antispamConfig) {
        // Stores every argument as given, with no null or range checks. When called directly,
        // accountId, token and linkProvider may all be null.
        this.anonymousMode = anonymousMode;
        this.accountId = accountId;
        this.token = token;
        this.roomNick = roomNick;
        this.roomAvatar = roomAvatar;
        this.timeout = timeout;
        this.loginOption = loginOption;
        this.linkProvider = linkProvider;
        this.serverExtension = serverExtension;
        this.notificationExtension = notificationExtension;
        this.tagConfig = tagConfig;
        this.locationConfig = locationConfig;
        this.antispamConfig = antispamConfig;
    }

    // ----------------- builder ----------------

    public static final class V2NIMChatroomEnterParamsBuilder {
        /**
         * Defaults to false when withAnonymousMode is not called.
         */
        private boolean anonymousMode;
        private String accountId;
        private String token;
        private String roomNick;
        private String roomAvatar;
        /**
         * Starts at the default, so build() uses 60 unless withTimeout is called.
         */
        private int timeout = TIMEOUT_DEFAULT;
        private V2NIMChatroomLoginOption loginOption;
        /**
         * Final and set only in the private constructor, so the link provider is fixed once
         * builder(linkProvider) is called and no with-method can change it.
         */
        private final V2NIMChatroomLinkProvider linkProvider;
        private String serverExtension;
        private String notificationExtension;
        private V2NIMChatroomTagConfig tagConfig;
        private V2NIMChatroomLocationConfig locationConfig;
        private V2NIMAntispamConfig antispamConfig;

        private V2NIMChatroomEnterParamsBuilder(V2NIMChatroomLinkProvider linkProvider) {
            this.linkProvider = linkProvider;
        }

        /**
         * 创建 Builder
         *
         * @param linkProvider 聊天室建连所需必要参数
         * @return {@link V2NIMChatroomEnterParamsBuilder}
         */
        public static V2NIMChatroomEnterParamsBuilder builder(V2NIMChatroomLinkProvider linkProvider) {
            // The only way to obtain a builder. The link provider passed here is not checked for
            // null.
            return new V2NIMChatroomEnterParamsBuilder(linkProvider);
        }

        public V2NIMChatroomEnterParams build() {
            // Each call creates a new params object from the builder's current values. A
            // loginOption left unset stays null here and is filled in only when getLoginOption is
            // called.
            return new V2NIMChatroomEnterParams(anonymousMode, accountId, token, roomNick, roomAvatar,
                timeout, loginOption, linkProvider, serverExtension, notificationExtension,
                tagConfig, locationConfig, antispamConfig);
        }

        public V2NIMChatroomEnterParamsBuilder withAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        /**
         * Stored as a plain flag. Nothing in this class ties it to accountId or token.
         */
        public V2NIMChatroomEnterParamsBuilder withAnonymousMode(boolean anonymousMode) {
            this.anonymousMode = anonymousMode;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withAntispamConfig(V2NIMAntispamConfig antispamConfig) {
            this.antispamConfig = antispamConfig;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withLocationConfig(V2NIMChatroomLocationConfig locationConfig) {
            this.locationConfig = locationConfig;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withLoginOption(V2NIMChatroomLoginOption loginOption) {
            this.loginOption = loginOption;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withNotificationExtension(String notificationExtension) {
            this.notificationExtension = notificationExtension;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withRoomAvatar(String roomAvatar) {
            this.roomAvatar = roomAvatar;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withRoomNick(String roomNick) {
            this.roomNick = roomNick;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withServerExtension(String serverExtension) {
            this.serverExtension = serverExtension;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withTagConfig(V2NIMChatroomTagConfig tagConfig) {
            this.tagConfig = tagConfig;
            return this;
        }

        /**
         * Replaces the starting value of 60. Values of 0 or below are accepted unchanged.
         */
        public V2NIMChatroomEnterParamsBuilder withTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public V2NIMChatroomEnterParamsBuilder withToken(String token) {
            this.token = token;
            return this;
        }
    }
}
