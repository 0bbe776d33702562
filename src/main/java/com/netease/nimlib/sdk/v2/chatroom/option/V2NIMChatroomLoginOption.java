/*
 * Carries the chatroom login settings: an authentication type plus two provider objects, one for
 * tokens and one for login extensions. Instances cannot be changed after creation. They are made
 * either by the public constructor or by the nested builder, which starts its auth type at the
 * shared default constant and hands all three values to the constructor in build. When no login
 * option was given, V2NIMChatroomEnterParams falls back to an instance made by this builder, so
 * that fallback has the default auth type and null providers.
 */
package com.netease.nimlib.sdk.v2.chatroom.option;

import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomLoginExtensionProvider;
import com.netease.nimlib.sdk.v2.chatroom.provider.V2NIMChatroomTokenProvider;

import java.io.Serializable;

/**
 * 聊天室登录信息
 */
public class V2NIMChatroomLoginOption implements Serializable {

    /**
     * Shared default for both the no-argument constructor and the builder, so an option that never
     * sets an auth type gets the same value by either route.
     */
    private static final V2NIMLoginAuthType LOGIN_AUTH_TYPE_DEFAULT = V2NIMLoginAuthType.V2NIM_LOGIN_AUTH_TYPE_DEFAULT;

    // 登录认证类型，默认 默认认证方式
    private final V2NIMLoginAuthType authType;

    // 传统 token 获取 provider
    private final V2NIMChatroomTokenProvider tokenProvider;

    // 登录扩展相关内容
    private final V2NIMChatroomLoginExtensionProvider loginExtensionProvider;

    /**
     * Delegates with the default auth type and both providers null.
     */
    private V2NIMChatroomLoginOption() {
        this(LOGIN_AUTH_TYPE_DEFAULT, null, null);
    }

    public V2NIMLoginAuthType getAuthType() {
        return authType;
    }

    public V2NIMChatroomLoginExtensionProvider getLoginExtensionProvider() {
        return loginExtensionProvider;
    }

    public V2NIMChatroomTokenProvider getTokenProvider() {
        return tokenProvider;
    }

    @Override
    public String toString() {
        return "V2NIMChatroomLoginOption{" +
            "authType=" + authType +
            ", tokenProvider=" + tokenProvider +
            ", loginExtensionProvider=" + loginExtensionProvider +
            '}';
    }

    /**
     * 构造方法
     *
     * @param authType 登录认证类型，默认 默认认证方式
     * @param tokenProvider 传统 token 获取 provider
     * @param loginExtensionProvider 登录扩展相关内容
     */
    public V2NIMChatroomLoginOption(V2NIMLoginAuthType authType, V2NIMChatroomTokenProvider tokenProvider, V2NIMChatroomLoginExtensionProvider loginExtensionProvider) {
        this.authType = authType;
        this.tokenProvider = tokenProvider;
        this.loginExtensionProvider = loginExtensionProvider;
    }

    // ----------------- builder ----------------

    public static final class V2NIMChatroomLoginOptionBuilder {
        /**
         * Starts at the default, so build() uses it when withAuthType is never called. Calling
         * withAuthType(null) replaces it with null, since the argument is not checked.
         */
        private V2NIMLoginAuthType authType = LOGIN_AUTH_TYPE_DEFAULT;
        private V2NIMChatroomTokenProvider tokenProvider;
        private V2NIMChatroomLoginExtensionProvider loginExtensionProvider;

        private V2NIMChatroomLoginOptionBuilder() {
        }

        public static V2NIMChatroomLoginOptionBuilder builder() {
            return new V2NIMChatroomLoginOptionBuilder();
        }

        /**
         * Any provider not set through the builder is passed as null. Each call returns a new
         * option.
         */
        public V2NIMChatroomLoginOption build() {
            return new V2NIMChatroomLoginOption(authType, tokenProvider, loginExtensionProvider);
        }

        public V2NIMChatroomLoginOptionBuilder withAuthType(V2NIMLoginAuthType authType) {
            this.authType = authType;
            return this;
        }

        public V2NIMChatroomLoginOptionBuilder withLoginExtensionProvider(V2NIMChatroomLoginExtensionProvider loginExtensionProvider) {
            this.loginExtensionProvider = loginExtensionProvider;
            return this;
        }

        public V2NIMChatroomLoginOptionBuilder withTokenProvider(V2NIMChatroomTokenProvider tokenProvider) {
            this.tokenProvider = tokenProvider;
            return this;
        }
    }
}
