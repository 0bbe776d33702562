/*
 * Drives the IM login lifecycle on top of the generic LoginStateMachine base class. It turns
 * state-entry and failure hooks into notifications for BizDispatcher, NimMonitor, ReportManager
 * and the IPC layer. A login runs from onLoginRequest, which resets shared session state and
 * stores the new credentials in UserSession, through startLogin and authConnect, which ask
 * LbsManager for an address and connect linkClient, to sendLoginPacket. Failures either retry at
 * once or first wait for an LBS response callback. Logout without disconnect, kick-out,
 * disconnect, login-info changes and accepted login requests all go through resetLoginState, which
 * clears UserSession, the login status and the V2 session and connection managers.
 */
package com.netease.nimlib.v2.login.state;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;
import com.netease.nimlib.NimCore;
import com.netease.nimlib.NimSessionHelper;
import com.netease.nimlib.UserSession;
import com.netease.nimlib.biz.BizDispatcher;
import com.netease.nimlib.biz.NimLoginManager;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.sender.BizResponseSender;
import com.netease.nimlib.callback.LinkCallback;
import com.netease.nimlib.env.EnvUtils;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.monitor.NimMonitor;
import com.netease.nimlib.net.trace.NetTraceManager;
import com.netease.nimlib.push.PushConnectionManager;
import com.netease.nimlib.push.handler.response.PushPacket;
import com.netease.nimlib.push.handler.response.PushResponse;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.push.net.lbs.LbsManager;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.body.PacketBuilder;
import com.netease.nimlib.report.ReportEventFactory;
import com.netease.nimlib.report.ReportManager;
import com.netease.nimlib.report.constant.ReportType;
import com.netease.nimlib.report.extension.LbsReportEvent;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.auth.enums.V2NIMDataSyncLevel;
import com.netease.nimlib.sdk.v2.auth.model.V2NIMKickedOfflineDetail;
import com.netease.nimlib.util.LoginPreparer;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.util.TimeUtils;
import com.netease.nimlib.v2.ErrorCodeUtils;
import com.netease.nimlib.v2.V2ConnectionManager;
import com.netease.nimlib.v2.V2SessionManager;
import com.netease.nimlib.v2.error.NimV2Error;
import com.netease.nimlib.v2.login.ConnectionStateMachine;
import com.netease.nimlib.v2.login.LoginInfoHolder;
import com.netease.nimlib.v2.login.V2ConnectionStateMachine;
import com.netease.nimlib.v2.login.model.KickOutInfo;
import com.netease.nimlib.v2.login.state.event.LoginEvent;
import com.netease.nimlib.v2.login.state.event.types.ConnectionBrokenEvent;
import com.netease.nimlib.v2.login.state.event.types.ConnectingEvent;
import com.netease.nimlib.v2.login.state.event.types.KickOutEvent;
import com.netease.nimlib.v2.login.state.event.types.LoginFailedEvent;
import com.netease.nimlib.v2.login.state.impl.V2LoginState;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateBroken;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateChange;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateChange.Reason;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateConnecting;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateLoggedIn;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateLogout;
import com.netease.nimlib.v2.login.util.TimeoutChecker;
import com.netease.nimlib.v2.protocol.notify.KickOutDetail;
import com.netease.nimlib.v2.protocol.request.LoginRequestPacket;
import com.netease.nimlib.v2.protocol.request.LogoutRequestPacket;

/**
 * V2登录状态机，处理登录状态的变化及相关回调
 */
public class V2IMLoginStateMachine extends LoginStateMachine<LoginInfoHolder> {

    private static final String TAG = "V2IMLoginStateMachine";

    public V2IMLoginStateMachine(Context context, Listener<LoginInfoHolder> listener) {
        super(context, listener);
    }

    /**
     * Handles a failed login in one of two ways. When needChangeLbs is set, it asks LbsManager for
     * fresh addresses and retries only after the response arrives. Otherwise it retries
     * immediately and only tracks the LBS waiting flag. In both branches UserSession.setWaitingLbs
     * stays true until the next LBS response clears it.
     */
    @Override
    public void onEnterLoggedOutByLoginFailedTo399(V2LoginStateChange<LoginInfoHolder> stateChange, LoginFailedEvent event, int errorCode, boolean needChangeLbs) {
        NimLogger.debug(TAG, "onEnterLoggedOutByLoginFailedTo399 " + needChangeLbs);
        if (needChangeLbs) {
            UserSession.setWaitingLbs(true);
            NimLogger.debug(TAG, String.format("regUpdateResponse for RES_NEED_CHANGE_LBS %s", loginRetryReason399));
            long startTime = TimeUtils.now();
            String appKey = NimCore.getAppKey();
            // The callback removes itself on its first response, so each registration reacts to
            // exactly one LBS answer.
            LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
                @Override
                public void onGetLbsResponse(int code, String msg) {
                    NimLogger.debug(TAG, String.format("onGetLbsResponse for RES_NEED_CHANGE_LBS %s", loginRetryReason399));
                    LbsManager.getInstance().removeLbsResponseCallback(this);
                    UserSession.setWaitingLbs(false);
                    // If loginRetryReason399 was cleared before the response arrived, no retry is
                    // scheduled and only the waiting flag is reset.
                    if (loginRetryReason399) {
                        // Cancels any queued retry first, so at most one retryRunnable is pending
                        // on the handler at a time.
                        if (retryRunnable != null) {
                            handler.removeCallbacks(retryRunnable);
                        }
                        retryRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // Login info may be cleared, for example by logout or reset,
                                // between posting and running; the retry is then dropped silently.
                                if (getLoginInfo() != null) {
                                    // The flag is cleared before retrying, so a later LBS response
                                    // cannot schedule a second retry for the same failure.
                                    loginRetryReason399 = false;
                                    // UserSession tracks the refresh by error code, app key and
                                    // account, and it was opened by beginLbsRefresh below. The
                                    // retry runs only while that refresh is not yet marked
                                    // handled, and endLbsRefresh closes it afterwards.
                                    if (!UserSession.isLbsRefreshHandled(errorCode, appKey, getLoginInfo().getAccount())) {
                                        long now = TimeUtils.now();
                                        // Logs the elapsed time since the LBS request was made.
                                        // For example, startTime 1000 and now 1450 log "450 = 1450
                                        // - 1000".
                                        NimLogger.debug(TAG, String.format("updateLBS cost: %s = %s - %s", now - startTime, now, startTime));
                                        retryLogin(getLoginInfo(), true, getRetryOption());
                                        UserSession.endLbsRefresh(errorCode, appKey, getLoginInfo().getAccount());
                                    }
                                }
                            }
                        };
                        // Posting moves the retry off the LBS callback and onto the handler's
                        // thread.
                        handler.post(retryRunnable);
                    }
                }
            });
            // The refresh is recorded and the flag is set before requestLbs, so the callback sees
            // both even if the response returns quickly.
            UserSession.beginLbsRefresh(errorCode, appKey, getLoginInfo().getAccount());
            loginRetryReason399 = true;
            LbsManager.getInstance().requestLbs(true);
        } else {
            UserSession.setWaitingLbs(true);
            LbsManager.getInstance().addLbsResponseCallback(new NativeHighAvailableGetLbsResponseCallback() {
                @Override
                public void onGetLbsResponse(int code, String msg) {
                    LbsManager.getInstance().removeLbsResponseCallback(this);
                    UserSession.setWaitingLbs(false);
                }
            });
            // Retries straight away without waiting for LBS, with infinite retry off.
            retry(false);
        }
    }

    @Override
    public void reconnect(boolean useDefaultLinkAddress) {
        super.reconnect(useDefaultLinkAddress);
    }

    @Override
    public boolean isManualLogin() {
        // Manual login is the exact inverse of NimLoginManager's auto-login flag.
        return !NimLoginManager.isAutoLogin();
    }

    /**
     * Clears the in-memory login info, reports the logged-out status, and empties the V2 session
     * and connection managers. The holder is read before clearing so updateLoginStatus still
     * receives the account being dropped.
     */
    private synchronized void resetLoginState() {
        LoginInfoHolder loginInfo = getLoginInfo();

        // 清理内存中的登录信息
        updateUserLoginInfo(null);

        // May receive null if no login info was set.
        NimLoginManager.updateLoginStatus(false, loginInfo);

        V2SessionManager.getInstance().clear();

        V2ConnectionManager.getInstance().clear();
    }

    /**
     * Builds a log fragment from the retry counters. With 2 retries and a max of 5 it gives
     * "loginRetryCount(2) loginRetryCountMax(5)". Without login info, the max is replaced by a
     * notice.
     */
    private String buildRetryLogInfo() {
        LoginInfoHolder hold = getLoginInfo();
        String info;
        if (null != hold) {
            info = "loginRetryCount(" + loginRetryCount + ")" + " loginRetryCountMax(" + hold.getRetryCountMax() + ")";
        } else {
            info = "loginRetryCount(" + loginRetryCount + ")" + " loginRetryCountMax( loginInfo is null )";
        }
        return info;
    }


    @Override
    public void onEnterConnecting(V2LoginState<LoginInfoHolder> previousState, LoginEvent event, V2LoginStateConnecting<LoginInfoHolder> newState) {
        super.onEnterConnecting(previousState, event, newState);
        NimLogger.debug(TAG, "V2LoginStateConnecting " + buildRetryLogInfo());

        // Runs after the base class has entered the connecting state, so the monitor sees the new
        // state.
        NimMonitor.onConnecting();
    }

    @Override
    public void onEnterLoggedIn(V2LoginState<LoginInfoHolder> previousState, LoginEvent event, V2LoginStateLoggedIn<LoginInfoHolder> newState) {
        super.onEnterLoggedIn(previousState, event, newState);
        NimLogger.debug(TAG, "V2LoginStateLoggedIn " + buildRetryLogInfo());

        // A successful login confirms the link address currently used by linkClient to LbsManager.
        LbsManager.getInstance().confirmAddress(linkClient.getCurrentAddress());

        // Flushes the log buffer once the login has succeeded.
        NimLogger.flush();
    }

    @Override
    public void onEnterBroken(V2LoginState<LoginInfoHolder> previousState, LoginEvent event, V2LoginStateBroken<LoginInfoHolder> newState) {
        super.onEnterBroken(previousState, event, newState);
    }

    @Override
    public void onEnterLogout(V2LoginState<LoginInfoHolder> previousState, LoginEvent event, V2LoginStateLogout<LoginInfoHolder> newState) {
        super.onEnterLogout(previousState, event, newState);
    }


    @Override
    public void onLoginFailed(V2LoginStateChange<LoginInfoHolder> stateChange, LoginFailedEvent event, boolean isInfiniteRetry) {
        super.onLoginFailed(stateChange, event, isInfiniteRetry);
        // With infinite retry, the failure response is forwarded to the caller right away.
        // Otherwise nothing is sent from here.
        if (isInfiniteRetry) {
            sendLoginResponseToUI(stateChange.getResponse());
        }
        int code = event.getResponse().getResCode();
        // Only result codes that isKnownLoginResultCode accepts confirm the current link address.
        // Any other failure leaves it unconfirmed.
        if (isKnownLoginResultCode(code)) {
            LbsManager.getInstance().confirmAddress(linkClient.getCurrentAddress());
        }
        NimMonitor.onLoginResult(new NimV2Error(code));
    }

    @Override
    public void onConnectInterrupted(@NonNull V2LoginState<LoginInfoHolder> previousState, V2LoginStateChange<LoginInfoHolder> stateChange, Reason reason, boolean isInfiniteRetry) {
        super.onConnectInterrupted(previousState, stateChange, reason, isInfiniteRetry);
        if (reason instanceof Reason.Timeout) {
            if (isInfiniteRetry) {
                //登录超时
                BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_TIMEOUT.getCode());
            } else {
                BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_PROTOCOL_TIMEOUT.getCode());
            }
        } else if (reason instanceof Reason.ConnectFailure) {
            if (TimeoutChecker.isTimeout(reason.getError())) {
                BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_TIMEOUT.getCode());
            } else {
                if (previousState instanceof V2LoginStateConnecting) {
                    //建联失败
                    BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode());
                } else {
                    BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode());
                }
            }
        }
    }

    /**
     * 长连接断开
     */
    @Override
    public void onConnectionBroken(V2LoginState<LoginInfoHolder> currentState, V2LoginStateChange<LoginInfoHolder> stateChange, ConnectionBrokenEvent connectionBrokenEvent) {
        // After the base handling, the break is reported to NimMonitor as a connect failure while
        // connecting and as a lost connection otherwise.
        super.onConnectionBroken(currentState, stateChange, connectionBrokenEvent);
        Reason stateChangeReason = connectionBrokenEvent.getReason();
        if (currentState instanceof V2LoginStateConnecting) {
            NimMonitor.onConnectFailed(stateChangeReason.getError());
        } else {
            NimMonitor.onConnectionLost(stateChangeReason.getError());
        }

        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(context);
        NimLogger.debug(TAG, String.format("on connection broken, network connected %s, %s", isNetworkConnected, connectionBrokenEvent.getReason()));
        // With no network, the method returns before any net-trace or report call, so offline
        // breaks are only monitored.
        if (!isNetworkConnected) {
            return;
        }

        if (stateChangeReason instanceof Reason.ConnectFailure) {
            NetTraceManager.getInstance().onConnectFailed();
            // Only a break in the connecting or broken state sends a login-break report. Other
            // states are just logged.
            if (currentState instanceof V2LoginStateConnecting) {
                // on connect failed
                if (null != connectionBrokenEvent.getReason() && connectionBrokenEvent.getReason().getError() != null && linkClient != null) {
                    LbsReportEvent lbsEvent = ReportEventFactory.getInstance().createLbsEvent(connectionBrokenEvent.getReason().getError().toString(), linkClient.getCurrentAddress(), linkClient.getConnectStats());
                    ReportManager.getInstance().addLbsEvent(lbsEvent);
                }
                ReportManager.getInstance().reportLoginBreak(V2NIMErrorCode.V2NIM_ERROR_CODE_CONNECT_FAILED.getCode(), ReportType.BROKEN);
            } else if (currentState instanceof V2LoginStateBroken) {
                // on disconnected
                ReportManager.getInstance().reportLoginBreak(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(), ReportType.BROKEN);
            } else {
                NimLogger.debug(TAG, String.format("on connection broken, skip loginBreak as previousState: %s", currentState));
            }
        } else if (stateChangeReason instanceof Reason.Timeout) {
            // on timeout
            NetTraceManager.getInstance().onTimeout();
            // A timeout break reports only the login timeout and sends no login-break report.
            ReportManager.getInstance().onLoginTimeout();
        }
    }

    /**
     * Resets the push connection and notifies listeners of the disconnect. It then reports the
     * close and clears login state last.
     */
    @Override
    public void onDisconnected(V2LoginStateChange<LoginInfoHolder> stateChange) {
        super.onDisconnected(stateChange);
        PushConnectionManager.getInstance().reset();
        if (null != stateChange.getError()) {
            BizDispatcher.getInstance().notifyDisconnect(stateChange.getError().getCode(), stateChange.getError().getDesc());
        } else {
            // Without an error on the state change, listeners get code 200 and an empty
            // description.
            BizDispatcher.getInstance().notifyDisconnect(200, "");
        }

        ReportManager.getInstance().reportLoginBreak(V2NIMErrorCode.V2NIM_ERROR_CODE_DISCONNECTED.getCode(), ReportType.CLOSE);
        resetLoginState();
    }

    @Override
    public synchronized void onKickOut(KickOutEvent kickOutEvent) {
        NimLogger.info("SDK on kick out, restart... " + kickOutEvent);
        PushConnectionManager.getInstance().reset();
        Object kickOutInfoObj = kickOutEvent.getDetail();
        if (kickOutInfoObj instanceof KickOutDetail) {
            KickOutInfo kickOutInfo = new KickOutInfo(((KickOutDetail) kickOutInfoObj).getReason(), ((KickOutDetail) kickOutInfoObj).getDescription(), ((KickOutDetail) kickOutInfoObj).getClientType(), ((KickOutDetail) kickOutInfoObj).getCustomClientType());
            NimMonitor.onKickedOut(kickOutInfo);
            V2ConnectionManager.getInstance().setKickedOfflineDetail(kickOutInfo);
        }
        // 清理登录信息
        resetLoginState();

        BizDispatcher.getInstance().notifyKickedOut();
    }

    @Override
    public synchronized boolean authConnect(long timeout, boolean isPushEnable, boolean isTokenService) {
        if (linkClient == null) {
            NimLogger.debug(TAG, "auth connect, linkClient is null!!");
            return false;
        }
        LoginInfoHolder loginInfo = getLoginInfo();
        if (loginInfo == null) {
            NimLogger.debug(TAG, "auth connect, linkClient is null!!");
            return false;
        }
        // Any existing connection is closed before a new address is requested.
        linkClient.disconnect();
        ReportManager.getInstance().beginLoginReport(new LoginInfo(loginInfo.getAccount(), getLoginInfo().getToken()), isTokenService, true, true);
        // 申请连接地址，拿到后再建联
        LbsManager.getInstance().getLinkAddress(new LinkCallback() {
            public void connectTo(LinkAddress address) {
                NimLogger.info("connect server " + address + ", rel=" + !EnvUtils.isTestEnv());
                // The callback runs later, so linkClient is checked again in case it has changed
                // in the meantime.
                if (linkClient != null) {
                    // The caller's timeout is attached to the resolved address before connecting.
                    address.setTimeout(timeout);
                    linkClient.connect(address);
                }
            }

            @Override
            public void onCallback(Object result) {
                connectTo((LinkAddress) result);
            }
        });
        return true;
    }

    @Override
    public boolean startLogin(LoginEvent.Request<LoginInfoHolder> request, long timeout, boolean isPushEnable, boolean isTokenService) {
        NimLogger.debug(TAG, String.format("login %s %s", request.getLoginInfo(), request.isAutoLogin()));
        // Session helpers are prepared with the app context and app key before authConnect starts
        // connecting. The result is authConnect's own.
        NimSessionHelper.prepare(getAppContext(), NimCore.getAppKey());
        LoginPreparer.prepare();
        return authConnect(timeout, isPushEnable, isTokenService);
    }

    @Override
    public void onLoginInfoChanged(LoginInfoHolder fromLoginInfo, LoginInfoHolder toLoginInfo) {
        // State is reset before the base class handles the change, so the base class works on
        // already-cleared session data.
        resetLoginState();
        super.onLoginInfoChanged(fromLoginInfo, toLoginInfo);
    }

    /**
     * 更新用户登录信息到内存中方便随时取用
     */
    private synchronized void updateUserLoginInfo(LoginInfoHolder loginInfo) {
        // Passing null clears UserSession. Otherwise only the account and token are copied into a
        // new LoginInfo; the holder's options are not stored.
        if (loginInfo == null) {
            UserSession.setLoginInfo(null);
        } else {
            UserSession.setLoginInfo(new com.netease.nimlib.sdk.auth.LoginInfo(loginInfo.getAccount(), loginInfo.getToken()));
        }
    }

    @Override
    public Object getExtra() {
        // This machine carries no extra payload.
        return null;
    }

    public boolean isInLoginFlow() {
        // True while connecting, broken or logged out. It is false when logged in and in any other
        // state.
        return getCurrentState() instanceof V2LoginStateConnecting
                || getCurrentState() instanceof V2LoginStateBroken
                || getCurrentState() instanceof V2LoginStateLogout;
    }

    /**
     * 获取当前登录选项中的数据同步级别，未设置登录选项时返回null
     *
     * @return 当前的数据同步级别
     */
    public V2NIMDataSyncLevel getSyncLevel() {
        // Returns null when there is no login info or it has no option.
        LoginInfoHolder loginInfo = getLoginInfo();
        if (null != loginInfo && loginInfo.getOption() != null) {
            return loginInfo.getOption().getSyncLevel();
        }
        return null;
    }

    @Override
    public ConnectionStateMachine createConnectionStateMachine(ConnectionStateMachine.Config config) {
        // Supplies the V2-specific connection state machine that the base class builds from the
        // config.
        return new V2ConnectionStateMachine(config);
    }

    @Override
    public synchronized void onStateChanged(@NonNull V2LoginState<LoginInfoHolder> preState, @NonNull V2LoginState<LoginInfoHolder> curState, @NonNull LoginEvent loginEvent) {
        // States are compared by identity, so re-entering the same state instance sends nothing.
        if (preState == curState) {
            return;
        }
        if (loginEvent instanceof ConnectingEvent) {
            NimMonitor.onConnectStart();
        }
        // Every real state change is forwarded over IPC. A ConnectingEvent also marks the start of
        // a connect attempt.
        IpcSender.sendLoginState(curState);
    }

    @Override
    public synchronized void reset() {
        super.reset();
        // The connection listener is registered again after the base reset, and then the stored
        // credentials are cleared.
        V2ConnectionManager.getInstance().setConnectionListener(connectionListener);

        // 清理用户登录信息
        updateUserLoginInfo(null);
    }

    @Override
    public void retry(boolean isInfiniteRetry) {
        super.retry(isInfiniteRetry);
    }

    @Override
    public synchronized void setLinkClient(LinkClient linkClient) {
        super.setLinkClient(linkClient);
        // Registers connectionListener with V2ConnectionManager whenever a new link client is set.
        V2ConnectionManager.getInstance().setConnectionListener(connectionListener);
    }

    @Override
    public boolean onLoginRequest(LoginEvent.Request<LoginInfoHolder> request) {
        LoginInfoHolder newLoginInfo = request.getLoginInfo();
        // A request without login info is answered with INVALID_PARAMETER on a fresh login packet
        // and never reaches the base class.
        if (newLoginInfo == null) {
            BizResponse.Result result = BizResponse.Result.create(new LoginRequestPacket().getPacket(), V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode());
            PushConnectionManager.getInstance().sendResult(result);
            return false;
        }
        boolean isSuc = super.onLoginRequest(request);
        if (isSuc) {
            BizDispatcher.getInstance().setCurrentAccount((String) null);

            // The reset must come before storing the new credentials, because resetLoginState also
            // clears UserSession and would wipe them.
            resetLoginState();

            // 更新新的登录信息到内存中方便随时取用
            updateUserLoginInfo(newLoginInfo);
        }
        return isSuc;
    }

    @Override
    public boolean preprocessLoginEvent(V2LoginStateLoggedIn<LoginInfoHolder> v2LoggedInState, LoginInfoHolder loginInfo) {
        NimLogger.debug(TAG, String.format("preprocessLoginEvent V2LoginStateLoggedIn: %s %s", getLoginInfo(), loginInfo));

        // Reports success to BizDispatcher and always lets the logged-in transition proceed.
        BizDispatcher.getInstance().notifyLoginResult(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode());
        return true;
    }

    @Override
    public void login(LoginInfoHolder loginInfo) {
        // 设置了forceMode为true时为false，否则取自动登录标记
        boolean isAutoLogin = loginInfo.getOption() != null && loginInfo.getOption().getForceMode() != null
                && loginInfo.getOption().getForceMode() ? false : NimLoginManager.isAutoLogin();
        // Any kicked-offline detail left from an earlier kick-out is cleared before the new login
        // starts.
        V2ConnectionManager.getInstance().setKickedOfflineDetail((V2NIMKickedOfflineDetail) null);
        doLogin(loginInfo, true, isAutoLogin, false);
    }

    @Override
    public void sendLoginPacket(LoginInfoHolder loginInfo, boolean isPushEnable) {
        // Marks the login start for reporting before the body is built, so build failures are
        // timed too.
        ReportManager.getInstance().markLoginStart();
        // 创建登录请求，打包失败时直接回传错误码
        LoginRequestPacket request = new LoginRequestPacket();
        Pair<PacketBuilder, V2NIMErrorCode> pair = V2LoginStateConnecting.buildLoginBody(getAppContext(), isPushEnable, loginInfo);
        // A null builder means the body could not be built, and the pair's second value holds the
        // error code. That code is dispatched locally as a response on an unsent login packet, so
        // the failure follows the normal response path.
        if (null == pair.first) {
            Packet pack = request.getPacket();
            pack.setResCode(pair.second.getCode());
            PushPacket pushPacket = new PushPacket();
            pushPacket.setPacket(pack);
            PushConnectionManager.getInstance().dispatchResponse(pushPacket);
        } else {
            request.setBody(pair.first);
            PushConnectionManager.getInstance().sendRequest(request);
        }
    }

    @Override
    public void onLoginFailedEvent(V2LoginStateChange<LoginInfoHolder> stateChange, LoginFailedEvent event) {
        super.onLoginFailedEvent(stateChange, event);
    }

    @Override
    public String toString() {
        // Summarises the login info and retry-related fields for logging.
        return "V2IMLoginStateMachine{" +
                "loginInfo=" + getLoginInfo() +
                ", loginByAPI=" + isLoginByAPI() +
                ", autoLoginByAPI=" + autoLoginByAPI +
                ", loginRetryReason399=" + loginRetryReason399 +
                ", loginRetryCount=" + loginRetryCount +
                '}';
    }

    /**
     * Accepts SUCCESS, BUNDLEID_CHECK_FAILED, ACCOUNT_NOT_EXIST, INVALID_TOKEN, ACCOUNT_BANNED and
     * CALLBACK_FORBIDDEN. It also accepts the literal codes 414 and 417 and the inclusive range
     * 20000 to 20099, so 20099 returns true and 20100 returns false.
     */
    private boolean isKnownLoginResultCode(int code) {
        if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS.getCode()) {
            return true;
        }
        if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_BUNDLEID_CHECK_FAILED.getCode()) {
            return true;
        }

        if (code == 414) {
            return true;
        }

        if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_NOT_EXIST.getCode()) {
            return true;
        }

        if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_TOKEN.getCode()) {
            return true;
        }

        if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_ACCOUNT_BANNED.getCode()) {
            // 用户被封禁
            return true;
        }

        if (code == 417) {
            return true;
        }

        if (code == V2NIMErrorCode.V2NIM_ERROR_CODE_CALLBACK_FORBIDDEN.getCode()) {
            // 第三方回调校验检测不通过
            return true;
        }

        return code >= 20000 && code <= 20099;
    }

    private synchronized void sendLoginResponseToUI(BizResponse response) {
        // A PushResponse is sent back with its packet and data unchanged. Any other response type
        // is replaced by an error result built from ErrorCodeUtils.buildErrorCode(91, 4).
        if (!(response instanceof PushResponse)) {
            NimLogger.warn(TAG, "sendLoginResponseToUI " + response);
            BizResponse.Result result = BizResponse.Result.create(response.getPacket(), ErrorCodeUtils.buildErrorCode(91, 4));
            PushConnectionManager.getInstance().sendResult(result);
        } else {
            BizResponseSender.sendResponse(response.getPacket(), ((PushResponse) response).getData());
        }
    }

    @Override
    public synchronized void logout(boolean disconnect) {
        // When disconnecting, the login status is updated with true and the current info kept.
        // Otherwise all login state is reset.
        super.logout(disconnect);
        if (disconnect) {
            NimLoginManager.updateLoginStatus(true, getLoginInfo());
        } else {
            // 清理内存中的登录信息
            resetLoginState();
        }
    }

    @Override
    public void sendLogoutRequest() {
        // Sends a bare logout packet with no body through the push connection.
        PushConnectionManager.getInstance().sendRequest(new LogoutRequestPacket());
    }

}
