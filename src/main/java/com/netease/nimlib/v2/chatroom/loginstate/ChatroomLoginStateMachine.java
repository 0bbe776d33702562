/*
 * Runs a chatroom's connect-and-enter lifecycle on top of the generic login state machine, turning
 * state transitions into chatroom status notifications and into the enter caller's success or
 * failure callback. doConnect picks a link address from a cached list, filling it from the link
 * provider when the list is empty, and connects the link client. sendLoginRequest builds the token
 * and extension for the configured auth type and sends a combined login and enter request through
 * the chatroom manager. Local failures are wrapped as a synthesized login response and handed to
 * the manager's handleResponse. The address cache is cleared on each manual login and on a retry
 * after logout, and loginResponse keeps the last enter response until the machine goes inactive.
 */
package com.netease.nimlib.v2.chatroom.loginstate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.chatroom.ChatroomUtils;
import com.netease.nimlib.chatroom.request.ChatroomLoginRequest;
import com.netease.nimlib.chatroom.request.LogoutRequest;
import com.netease.nimlib.chatroom.response.ChatroomKicked;
import com.netease.nimlib.chatroom.response.ChatroomLoginResponse;
import com.netease.nimlib.dispatch.EventDispatcher;
import com.netease.nimlib.status.SessionState;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.prepare.LoginPreparer;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.pack.PacketBuilder;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMLoginAuthType;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomKickedReason;
import com.netease.nimlib.sdk.v2.chatroom.enums.V2NIMChatroomStatus;
import com.netease.nimlib.sdk.v2.chatroom.option.V2NIMChatroomLoginOption;
import com.netease.nimlib.sdk.v2.chatroom.params.V2NIMChatroomEnterParams;
import com.netease.nimlib.sdk.v2.chatroom.result.V2NIMChatroomEnterResult;
import com.netease.nimlib.v2.login.LoginStateHandler;
import com.netease.nimlib.v2.login.util.TimeoutChecker;
import com.netease.nimlib.v2.chatroom.ChatroomManager;
import com.netease.nimlib.v2.chatroom.session.ChatroomSessionHelper;
import com.netease.nimlib.v2.chatroom.model.ChatroomEnterInfo;
import com.netease.nimlib.v2.chatroom.model.ChatroomKickedInfo;
import com.netease.nimlib.v2.chatroom.queue.ChatroomStatusNotifier;
import com.netease.nimlib.v2.error.NimV2Error;
import com.netease.nimlib.v2.login.state.LoginStateMachine;
import com.netease.nimlib.v2.login.state.action.LoginAction;
import com.netease.nimlib.v2.login.state.action.event.LoginCause;
import com.netease.nimlib.v2.login.state.action.event.LoginError;
import com.netease.nimlib.v2.login.state.action.event.LoginEvent;
import com.netease.nimlib.v2.login.state.states.V2LoginState;
import com.netease.nimlib.v2.login.state.states.V2LoginStateBroken;
import com.netease.nimlib.v2.login.state.states.V2LoginStateChange;
import com.netease.nimlib.v2.login.state.states.V2LoginStateChange.Reason;
import com.netease.nimlib.v2.login.state.states.V2LoginStateConnecting;
import com.netease.nimlib.v2.login.state.states.V2LoginStateLoggedIn;
import com.netease.nimlib.v2.login.state.states.V2LoginStateLogout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatroomLoginStateMachine extends LoginStateMachine<ChatroomLoginInfo> {

    private static final String TAG = "V2ChatroomLoginStateMachine";

    /**
     * Owning manager: its instance id keys every status notification and session-helper call, it
     * sends the login and logout requests, and it receives the synthesized failure responses.
     */
    private final ChatroomManager chatroomManager;

    /**
     * Set in onLoggedIn when the logged-in state carries a ChatroomLoginResponse; reset to null by
     * onActiveChanged(false).
     */
    private ChatroomLoginResponse loginResponse;

    /**
     * Non-empty link addresses from the provider, read by doConnect at linkIndex modulo the size;
     * cleared on a manual login and before a retry after logout so the next connect fetches a
     * fresh list.
     */
    private final List<String> linkAddresses = new CopyOnWriteArrayList<>();

    private boolean loggingIn = false;

    public ChatroomLoginStateMachine(Context context, ChatroomManager chatroomManager, Listener<ChatroomLoginInfo> listener) {
        super(context, listener);
        this.chatroomManager = chatroomManager;
    }

    @Override
    public void onStateChanged(
            @NonNull V2LoginState<ChatroomLoginInfo> oldState,
            @NonNull V2LoginState<ChatroomLoginInfo> newState,
            @NonNull LoginAction loginAction
    ) {
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public Object getManager() {
        return chatroomManager;
    }

    public ChatroomLoginResponse getLoginResponse() {
        return loginResponse;
    }

    /**
     * With three cached addresses this returns 2; with an empty cache it returns -1.
     */
    @Override
    public int getMaxIndex() {
        return linkAddresses.size() - 1;
    }

    /**
     * With doNotRetry set, the attempt ends as a final login failure; otherwise the cached
     * addresses are dropped and a retry is started.
     */
    @Override
    public void onEnterLoggedOut(V2LoginStateChange<ChatroomLoginInfo> change, LoginError loginError, int retryDelay, boolean doNotRetry) {
        NimLogger.d(TAG, "onEnterLoggedOutByLoginFailedTo399 "
                + doNotRetry);
        if (doNotRetry) {
            onLoginFailed(change, loginError, true);
        } else {
            // With the cache empty, the next doConnect finds linkIndex at or past the size,
            // restarts at 0 and asks the link provider again.
            linkAddresses.clear();
            retryLogin(false);
        }
    }

    @Override
    public void doLogout() {
        // Without login info there is no entered room, so no session is released and no logout
        // request is sent.
        if (getLoginInfo() == null) {
            NimLogger.d(TAG, "doLogout skip, loginInfo is null");
            return;
        }
        // The session helper entry for this instance is released before the logout request goes
        // out.
        ChatroomSessionHelper.getInstance().release(chatroomManager.getInstanceId());
        BaseRequest request = new LogoutRequest();
        // Each logout request takes a fresh serial id from ChatroomUtils.
        request.getHeader().setSerialId(ChatroomUtils.nextSerialId());
        chatroomManager.sendRequest(request);
    }

    @Override
    public synchronized void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
        if (!active) {
            // Going inactive drops the cached enter response, so getLoginResponse returns null
            // until the next successful enter.
            loginResponse = null;
        }
    }

    @Override
    public LoginStateHandler createHandler(LoginStateHandler.Listener listener) {
        return new ChatroomLoginStateHandler(listener);
    }

    @Override
    public boolean preprocessLoginEvent(V2LoginStateLoggedIn<ChatroomLoginInfo> loggedIn, ChatroomLoginInfo loginInfo) {

        NimLogger.d(TAG, String.format("preprocessLoginEvent V2LoginStateLoggedIn: %s %s",
                getLoginInfo(), loginInfo));

        // When the logged-in state holds a chatroom response, the new request's success callback
        // is answered with the existing enter result and true is returned; any other response type
        // is logged and false is returned.
        if (loggedIn.getResponse() instanceof ChatroomLoginResponse) {
            if (loginInfo.getSuccessCallback() != null) {
                invokeSuccessCallback(loginInfo.getSuccessCallback(), ((ChatroomLoginResponse) loggedIn.getResponse()).getEnterResult());
            }
            return true;
        } else {
            NimLogger.e(TAG, "onLoginCalledWhenLoggedIn but getLoginResponse: " + loggedIn.getResponse());
            return false;
        }
    }

    @Override
    public boolean preprocessRequest(LoginAction.Request<ChatroomLoginInfo> request) {
        // Only a manual login clears the cache; an auto reconnect keeps the addresses so it
        // continues with the same list.
        if (request.isLogin() && !request.isAutoReconnect()) {
            // 当有登录请求时，清除缓存
            linkAddresses.clear();
        }
        return super.preprocessRequest(request);
    }

    @Override
    public void onConnecting(V2LoginState<ChatroomLoginInfo> oldState, LoginAction loginAction, V2LoginStateConnecting<ChatroomLoginInfo> newState) {
        super.onConnecting(oldState, loginAction, newState);
        // The chatroom CONNECTING status is posted after the base class has handled the
        // transition.
        ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_CONNECTING, null);
    }

    @Override
    public void onLoggedIn(V2LoginState<ChatroomLoginInfo> oldState, LoginAction loginAction, V2LoginStateLoggedIn<ChatroomLoginInfo> newState) {
        super.onLoggedIn(oldState, loginAction, newState);

        if (newState.getResponse() instanceof ChatroomLoginResponse) {
            ChatroomLoginResponse response = (ChatroomLoginResponse) newState.getResponse();
            // Cached for getLoginResponse until the machine goes inactive.
            loginResponse = response;

            ChatroomEnterInfo enterInfo = response.getEnterResult();
            // Only an automatic relogin (not a manual one) sends an extra entered notification;
            // the first enter is reported through the status and the callback below.
            if (newState.isRelogin() && !newState.isManual()) {
                ChatroomStatusNotifier.notifyEntered(chatroomManager.getInstanceId());
            }

            ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_ENTERED, null);

            // The success report is keyed by the room id from the enter result.
            ReportManager.getInstance().reportEnterResult(enterInfo.getChatroom().getRoomId(), V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode());

            PacketBuilder linkPacketBuilder = response.getPacketBuilder();
            // The session helper is set up only when the response carries a packet builder.
            if (linkPacketBuilder != null) {
                ChatroomSessionHelper.getInstance().setup(chatroomManager, linkPacketBuilder);
            }

            // Completes the pending enter call; notifyEnterSuccess clears both callbacks so a
            // later failure cannot reach them.
            notifyEnterSuccess(enterInfo);
        }

        // Set after every logged-in transition, whether or not the response was a chatroom
        // response.
        SessionState.setLoggedIn(true);
    }

    @Override
    public void onBroken(V2LoginState<ChatroomLoginInfo> oldState, LoginAction loginAction, V2LoginStateBroken<ChatroomLoginInfo> newState) {
        super.onBroken(oldState, loginAction, newState);
        // A broken link is reported as CONNECTED followed by ENTERING, in that order.
        ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_CONNECTED, null);
        ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_ENTERING, null);
    }

    @Override
    public void onChange(V2LoginState<ChatroomLoginInfo> oldState, LoginAction loginAction, V2LoginStateChange<ChatroomLoginInfo> newState) {
        super.onChange(oldState, loginAction, newState);
    }

    @Override
    public void onLogout(V2LoginState<ChatroomLoginInfo> oldState, LoginAction loginAction, V2LoginStateLogout<ChatroomLoginInfo> newState) {
        super.onLogout(oldState, loginAction, newState);
        // Logging out moves the room to WAITING status.
        ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_WAITING, null);
    }

    @Override
    public void onEvent(LoginEvent event) {
        super.onEvent(event);

        // Only kicked events get chatroom handling; every other event is left to the base class.
        if (event.getData() instanceof ChatroomKicked) {
            ChatroomKicked kicked = (ChatroomKicked) event.getData();

            // The raw reason code from the kicked packet is mapped to the public enum through
            // typeOfValue.
            final V2NIMChatroomKickedReason reason = V2NIMChatroomKickedReason.typeOfValue(kicked.getReason());

            final ChatroomKickedInfo kickedInfo = new ChatroomKickedInfo(reason, kicked.getExtension());
            // Listeners get the kicked details first, then the EXITED status.
            ChatroomStatusNotifier.notifyKicked(chatroomManager.getInstanceId(), kickedInfo);
            ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_EXITED, null);
        }
    }

    @Override
    public void onExit(V2LoginStateChange<ChatroomLoginInfo> hasState) {

        // a pending login is answered with CANCELLED before exiting
        if (isPending()) {
            notifyEnterFailure(new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode()));
        }

        // The pending enter is cancelled before the base class runs its exit handling.
        super.onExit(hasState);
        // A plain exit carries a null error, unlike the final failure in onLoginFailed.
        ChatroomStatusNotifier.notifyExited(chatroomManager.getInstanceId(), null);
        ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_EXITED, null);
    }

    @Override
    public void onLoginError(V2LoginStateChange<ChatroomLoginInfo> oldState, LoginError loginError) {
        super.onLoginError(oldState, loginError);

        // Without login info the report is keyed by the text "null loginInfo" in place of a room
        // id.
        ChatroomLoginInfo loginInfo = getLoginInfo();
        String address = loginInfo == null ? "null loginInfo" : loginInfo.getRoomId();
        // Reports the server result code of the failed response for this room.
        ReportManager.getInstance().reportEnterResult(address, loginError.getResponse().getResCode());
    }

    @Override
    public void onDisconnected(V2LoginState<ChatroomLoginInfo> oldState, V2LoginStateChange<ChatroomLoginInfo> changed, LoginCause loginCause) {
        super.onDisconnected(oldState, changed, loginCause);

        Reason reason = loginCause.getReason();
        // The error may be null when the reason is neither a connection nor a request error.
        NimV2Error error = resolveError(oldState, reason);
        ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_DISCONNECTED, error);
    }

    @Override
    public void onLoginFailed(V2LoginStateChange<ChatroomLoginInfo> changed, LoginError loginError, boolean doNotRetry) {
        super.onLoginFailed(changed, loginError, doNotRetry);

        // Built from the result code of the failed login response; a separate error with the same
        // code is made for the callback below.
        NimV2Error error = new NimV2Error(loginError.getResponse().getResCode());
        // With no retry the room is reported exited with the error; otherwise it is reported
        // disconnected, and in both cases the enter caller gets the failure.
        if (!doNotRetry) {
            ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_DISCONNECTED, error);
        } else {
            ChatroomStatusNotifier.notifyExited(chatroomManager.getInstanceId(), error);
            ChatroomStatusNotifier.notifyStatus(chatroomManager.getInstanceId(), V2NIMChatroomStatus.V2NIM_CHATROOM_STATUS_EXITED, error);
        }

        // The enter caller is answered after the status notifications, and only if both of its
        // callbacks are still set.
        notifyEnterFailure(new NimV2Error(loginError.getResponse().getResCode()));
    }

    @Override
    public void onReasonChanged(V2LoginState<ChatroomLoginInfo> oldState, V2LoginStateChange<ChatroomLoginInfo> changed, Reason reason, boolean doNotRetry) {
        super.onReasonChanged(oldState, changed, reason, doNotRetry);

        // A changed reason ends a pending enter with the mapped error, which may be null for
        // reasons of other kinds.
        NimV2Error error = resolveError(oldState, reason);

        notifyEnterFailure(error);
    }

    @Nullable
    private static NimV2Error resolveError(V2LoginState<ChatroomLoginInfo> state, Reason reason) {
        NimV2Error error = null;
        if (reason instanceof Reason.ConnectionError) {
            Reason.ConnectionError temp = (Reason.ConnectionError) reason;
            boolean timeOut = TimeoutChecker.isTimeout(temp.getCause());
            if (timeOut) {
                error = new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_TIMEOUT.getCode());
            } else if (state instanceof V2LoginStateConnecting) {
                error = new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode());
            } else {
                error = new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode());
            }
        } else if (reason instanceof Reason.RequestError) {
            Reason.RequestError temp = (Reason.RequestError) reason;
            if (temp.isLocalTimeout()) {
                error = new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_TIMEOUT.getCode());
            } else {
                error = new NimV2Error(V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode());
            }
        }
        return error;
    }

    @Override
    public void login(ChatroomLoginInfo loginInfo) {
        requestLogin(loginInfo, true, false, false);
    }

    // 登录触发
    @Override
    public boolean loginWithRequest(LoginAction.Request<ChatroomLoginInfo> request, long userId, boolean bNeedCdn, boolean bSuperTeam) {
        ChatroomLoginInfo info = request.getLoginInfo();
        NimLogger.d(TAG, String.format("login %s %s", info, request.isRetry()));
        // The request's login info is only logged here; doConnect reads the current login info
        // itself.
        return doConnect(userId, bNeedCdn, bSuperTeam);
    };

    @Override
    public synchronized boolean doConnect(long userId, boolean bNeedCdn, boolean bSuperTeam) {

        // Without a link client the attempt fails at once with ILLEGAL_STATE, reported through the
        // synthesized failure response.
        if (linkClient == null) {
            NimLogger.d(TAG, String.format("doConnect, linkClient is null: %s %s", userId, bSuperTeam));
            sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(),
                    String.format("doConnect, linkClient is null! %s %s", userId, bSuperTeam));
            return false;
        }

        ChatroomLoginInfo loginInfo = getLoginInfo();
        // The link client is reset before any address is chosen, so a previous connection does not
        // carry over.
        linkClient.reset();

        if (linkIndex >= linkAddresses.size()) {
            // 开始新一轮地址尝试，地址为空的时候获取地址
            linkIndex = 0;

            // The provider is called only when the cache is empty; a non-empty list is reused from
            // index 0.
            if (linkAddresses.isEmpty()) {
                List<String> addressList = new ArrayList<>();
                List<String> linkAddress = null;
                // A provider exception is logged and treated like an empty result.
                try {
                    linkAddress = loginInfo.getEnterParams().getLinkProvider().getLinkAddress(loginInfo.getRoomId(), loginInfo.getAccountId());
                } catch (Exception e) {
                    NimLogger.e(TAG, "getLinkAddress", e);
                }
                if (linkAddress != null) {
                    for (String address : linkAddress) {
                        // Null and empty entries are dropped, so a provider result of only blanks
                        // counts as no addresses.
                        if (!TextUtils.isEmpty(address)) {
                            addressList.add(address);
                        }
                    }
                }
                // No usable address fails the attempt with INVALID_PARAMETER and returns false
                // without connecting.
                if (addressList.isEmpty()) {
                    NimLogger.d(TAG, String.format("doConnect, getLinkAddress is null: %s %s", userId, bSuperTeam));
                    sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                            String.format("doConnect, getLinkAddress is null! %s %s", userId, bSuperTeam));
                    return false;
                } else {
                    linkAddresses.addAll(addressList);
                }
            }
        }

        if (linkAddresses.isEmpty()) {
            NimLogger.d(TAG, String.format("doConnect, getLinkAddress is null: %s %s", userId, bSuperTeam));
            sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_ILLEGAL_STATE.getCode(),
                    String.format("doConnect, cachedLinkAddress isEmpty! %s %s", userId, bSuperTeam));
            return false;
        } else {
            // The address is taken at linkIndex modulo the list size; with three addresses, index
            // 1 picks the second address, and an index of 3 has already been reset to 0 above, so
            // it picks the first.
            int size = linkIndex % linkAddresses.size();
            String address = linkAddresses.get(size);
            NimLogger.d(TAG, String.format("doConnect %s %s %s %s %s", address, linkIndex, userId, bNeedCdn, bSuperTeam));

            // Connect-start and address reports are sent only when login info is present.
            if (loginInfo != null) {
                ReportManager.getInstance().reportConnectStart(loginInfo.getRoomId(), loginInfo.getAccountId(), bSuperTeam);
                ReportManager.getInstance().reportLinkAddress(loginInfo.getRoomId(), address);
            }
            LoginPreparer.prepare();
            LinkAddress linkAddress = new LinkAddress(address);
            // The user id is attached to the address before the connect starts.
            linkAddress.setUserId(userId);
            linkClient.connect(linkAddress);

            // True means a connect was started, not that it succeeded.
            return true;
        }
    }

    @Override
    public void sendLoginRequest(ChatroomLoginInfo info, boolean isTryReLoginWhenFailed) {
        // Chooses the token and extension by auth type; every failure goes through
        // sendLoginFailure and returns without sending a request.
        final V2NIMChatroomEnterParams enterParams = info.getEnterParams();
        final V2NIMChatroomLoginOption loginOption = enterParams.getLoginOption();
        String token = null;
        String extension = null;
        String returnToken = null;

        V2NIMLoginAuthType loginAuthType = enterParams.getLoginOption().getAuthType();

        switch (loginAuthType) {
            // DEFAULT uses the token from the enter params as given; the extension comes from the
            // provider if one is set and may stay null.
            case V2NIM_LOGIN_AUTH_TYPE_DEFAULT: {
                returnToken = enterParams.getToken();

                if (loginOption.getLoginExtensionProvider() != null) {
                    extension = loginOption.getLoginExtensionProvider().getLoginExtension(info.getAccountId(), info.getRoomId());
                }
                break;
            }
            case V2NIM_LOGIN_AUTH_TYPE_DYNAMIC_TOKEN:
                // DYNAMIC_TOKEN needs a token provider; a missing provider gives
                // INVALID_PARAMETER, and an exception or a null token gives CALLBACK_FAILED.
                if (loginOption.getTokenProvider() == null) {
                    sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                            "getTokenProvider is null: " + info);
                    return;
                }

                try {
                    token = loginOption.getTokenProvider().getToken(info.getRoomId(), info.getAccountId());
                } catch (Exception e) {
                    NimLogger.e(TAG, "getToken", e);
                    sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(),
                            "getToken exception: " + e);
                    return;
                }
                if (token == null) {
                    sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(),
                            "getToken is null: " + info);
                    return;
                }
                returnToken = token;

                if (loginOption.getLoginExtensionProvider() != null) {
                    extension = loginOption.getLoginExtensionProvider().getLoginExtension(info.getAccountId(), info.getRoomId());
                }
                break;
            // THIRD_PARTY makes the token provider optional, but a provider that is set must not
            // throw or return null; a set extension provider must not return null either.
            case V2NIM_LOGIN_AUTH_TYPE_THIRD_PARTY: {
                String freeToken = null;
                if (loginOption.getTokenProvider() != null) {
                    try {
                        // Here the provider is called with room id first, then account id, as in
                        // the dynamic-token case.
                        freeToken = loginOption.getTokenProvider().getToken(info.getRoomId(), info.getAccountId());
                    } catch (Exception e) {
                        NimLogger.e(TAG, "getToken", e);
                        sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(),
                                "getToken exception: " + e);
                        return;
                    }
                    if (freeToken == null) {
                        sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(),
                                "getToken is null: " + info);
                        return;
                    }
                }

                if (loginOption.getLoginExtensionProvider() != null) {
                    extension = loginOption.getLoginExtensionProvider().getLoginExtension(info.getAccountId(), info.getRoomId());
                    if (extension == null) {
                        sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FAILED.getCode(),
                                "getLoginExtension is null: " + info);
                        return;
                    }
                }

                // A missing third-party token or extension becomes an empty string.
                if (freeToken != null) {
                    returnToken = freeToken;
                } else {
                    returnToken = "";
                }

                if (extension == null) {
                    extension = "";
                }
                break;
            }
            default:
                // Any other auth type fails with INVALID_PARAMETER.
                sendLoginFailure(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                        "loginAuthType is invalid: " + info);
                return;
        }

        // Covers a null token from the enter params in the DEFAULT case; the extension is not
        // normalized here and may be passed on as null.
        if (returnToken == null) {
            returnToken = "";
        }

        // One request carries both the login and the enter payload with the same token and
        // extension; only the login payload gets the relogin flag.
        BaseRequest loginRequest = new ChatroomLoginRequest(
                ChatroomLoginPayloads.buildLoginPayload(isTryReLoginWhenFailed, info, returnToken, extension),
                ChatroomLoginPayloads.buildEnterPayload(info, returnToken, extension)
        );
        // Marked as a login request before it is handed to the chatroom manager.
        loginRequest.setLoginRequest(true);
        chatroomManager.sendRequest(loginRequest);
    }

    /**
     * Posts the callback through EventDispatcher instead of running it inline; unlike
     * notifyEnterSuccess it needs only the success callback and clears nothing.
     */
    private void invokeSuccessCallback(final V2NIMSuccessCallback<V2NIMChatroomEnterResult> callback, final V2NIMChatroomEnterResult enterResult) {
        if (callback == null) {
            return;
        }
        EventDispatcher.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(enterResult);
            }
        });
    }

    /**
     * The login info is captured at call time. The posted task calls the success callback only if
     * both callbacks are still set, then clears both, so these two notify methods answer one enter
     * call at most once.
     */
    private void notifyEnterSuccess(final V2NIMChatroomEnterResult enterResult) {
        final ChatroomLoginInfo info = getLoginInfo();

        if (info == null) {
            NimLogger.d(TAG, "callbackSuccess skip, loginInfo is null");
            return;
        }

        EventDispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (info.getSuccessCallback() != null && info.getFailureCallback() != null) {
                    info.getSuccessCallback().onSuccess(enterResult);
                }
                info.setSuccessCallback(null);
                info.setFailureCallback(null);
            }
        }
        );
    }

    private void notifyEnterFailure(final V2NIMError error) {
        final ChatroomLoginInfo info = getLoginInfo();

        // With no login info there is no caller to answer, so the failure is only logged.
        if (info == null) {
            NimLogger.d(TAG, "callbackSuccess skip, loginInfo is null");
            return;
        }

        // Same rule as notifyEnterSuccess: the failure callback runs only while both callbacks are
        // set, and both are cleared afterwards.
        EventDispatcher.post(new Runnable() {
            @Override
            public void run() {
                if (info.getSuccessCallback() != null && info.getFailureCallback() != null) {
                    info.getFailureCallback().onFailure(error);
                }
                info.setSuccessCallback(null);
                info.setFailureCallback(null);
            }
        });
    }

    /**
     * Builds an empty login request only for its header, writes the local error code into that
     * header, wraps it in a ChatroomLoginResponse and hands it to the manager, so the local
     * failure goes through the same response handling as a server reply.
     */
    private void sendLoginFailure(int loginError, String description) {
        BaseRequest request = new ChatroomLoginRequest(null, null);
        request.setLoginRequest(true);
        PacketHeader header = request.getHeader();
        header.setResCode(loginError);
        ChatroomLoginResponse response = new ChatroomLoginResponse();
        response.setHeader(header);
        NimLogger.e(TAG, String.format("code: %s desc: %s", loginError, description));
        chatroomManager.handleResponse(response);
    }
}
