// Plain stand-in of the IM SDK class com.netease.nimlib.v2.login.state.LoginStateMachine: only the members the first commit's files call.
package com.netease.nimlib.v2.login.state;

import android.content.Context;
import android.os.Handler;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.v2.login.ConnectionStateMachine;
import com.netease.nimlib.v2.login.LoginStateHandler;
import com.netease.nimlib.v2.login.state.action.LoginAction;
import com.netease.nimlib.v2.login.state.action.event.LoginCause;
import com.netease.nimlib.v2.login.state.action.event.LoginError;
import com.netease.nimlib.v2.login.state.event.LoginEvent;
import com.netease.nimlib.v2.login.state.event.types.ConnectionBrokenEvent;
import com.netease.nimlib.v2.login.state.event.types.KickOutEvent;
import com.netease.nimlib.v2.login.state.event.types.LoginFailedEvent;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateLoggedIn;
import com.netease.nimlib.v2.login.state.impl.V2LoginStateLogout;
import com.netease.nimlib.v2.login.state.states.V2LoginState;
import com.netease.nimlib.v2.login.state.states.V2LoginStateBroken;
import com.netease.nimlib.v2.login.state.states.V2LoginStateChange;
import com.netease.nimlib.v2.login.state.states.V2LoginStateConnecting;

public class LoginStateMachine<T> {
    public LoginStateMachine() {
    }
    public LoginStateMachine(Context context, LoginStateMachine.Listener<T> listener) {
    }
    public boolean authConnect(long l, boolean b, boolean b2) {
        return false;
    }
    public ConnectionStateMachine createConnectionStateMachine(ConnectionStateMachine.Config config) {
        return null;
    }
    public LoginStateHandler createHandler(LoginStateHandler.Listener listener) {
        return null;
    }
    public boolean doConnect(long l, boolean b, boolean b2) {
        return false;
    }
    public void doLogin(T t, boolean b, boolean b2, boolean b3) {
    }
    public void doLogout() {
    }
    public Object autoLoginByAPI;
    public Object connectionListener;
    public Object context;
    public Handler handler;
    public LinkClient linkClient;
    public int linkIndex;
    public Object loginRetryCount;
    public boolean loginRetryReason399;
    public Runnable retryRunnable;
    public Object getAppContext() {
        return null;
    }
    public Object getCurrentState() {
        return null;
    }
    public Object getExtra() {
        return null;
    }
    public T getLoginInfo() {
        return null;
    }
    public Object getManager() {
        return null;
    }
    public int getMaxIndex() {
        return 0;
    }
    public Object getRetryOption() {
        return null;
    }
    public boolean isLoginByAPI() {
        return false;
    }
    public boolean isManualLogin() {
        return false;
    }
    public boolean isPending() {
        return false;
    }
    public void login(T t) {
    }
    public boolean loginWithRequest(LoginAction.Request<T> request, long l, boolean b, boolean b2) {
        return false;
    }
    public void logout(boolean b) {
    }
    public void onActiveChanged(boolean b) {
    }
    public void onBroken(V2LoginState<T> v2LoginState, LoginAction loginAction, V2LoginStateBroken<T> v2LoginStateBroken) {
    }
    public void onChange(V2LoginState<T> v2LoginState, LoginAction loginAction, V2LoginStateChange<T> v2LoginStateChange) {
    }
    public void onConnectInterrupted(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, com.netease.nimlib.v2.login.state.impl.V2LoginStateChange<T> v2LoginStateChange, com.netease.nimlib.v2.login.state.impl.V2LoginStateChange.Reason reason, boolean b) {
    }
    public void onConnecting(V2LoginState<T> v2LoginState, LoginAction loginAction, V2LoginStateConnecting<T> v2LoginStateConnecting) {
    }
    public void onConnectionBroken(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, com.netease.nimlib.v2.login.state.impl.V2LoginStateChange<T> v2LoginStateChange, ConnectionBrokenEvent connectionBrokenEvent) {
    }
    public void onDisconnected(com.netease.nimlib.v2.login.state.impl.V2LoginStateChange<T> v2LoginStateChange) {
    }
    public void onDisconnected(V2LoginState<T> v2LoginState, V2LoginStateChange<T> v2LoginStateChange, LoginCause loginCause) {
    }
    public void onEnterBroken(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, LoginEvent loginEvent, com.netease.nimlib.v2.login.state.impl.V2LoginStateBroken<T> v2LoginStateBroken) {
    }
    public void onEnterConnecting(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, LoginEvent loginEvent, com.netease.nimlib.v2.login.state.impl.V2LoginStateConnecting<T> v2LoginStateConnecting) {
    }
    public void onEnterLoggedIn(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, LoginEvent loginEvent, V2LoginStateLoggedIn<T> v2LoginStateLoggedIn) {
    }
    public void onEnterLoggedOut(V2LoginStateChange<T> v2LoginStateChange, LoginError loginError, int i, boolean b) {
    }
    public void onEnterLoggedOutByLoginFailedTo399(com.netease.nimlib.v2.login.state.impl.V2LoginStateChange<T> v2LoginStateChange, LoginFailedEvent loginFailedEvent, int i, boolean b) {
    }
    public void onEnterLogout(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, LoginEvent loginEvent, V2LoginStateLogout<T> v2LoginStateLogout) {
    }
    public void onEvent(com.netease.nimlib.v2.login.state.action.event.LoginEvent loginEvent) {
    }
    public void onExit(V2LoginStateChange<T> v2LoginStateChange) {
    }
    public void onKickOut(KickOutEvent kickOutEvent) {
    }
    public void onLoggedIn(V2LoginState<T> v2LoginState, LoginAction loginAction, com.netease.nimlib.v2.login.state.states.V2LoginStateLoggedIn<T> v2LoginStateLoggedIn) {
    }
    public void onLoginError(V2LoginStateChange<T> v2LoginStateChange, LoginError loginError) {
    }
    public void onLoginFailed(com.netease.nimlib.v2.login.state.impl.V2LoginStateChange<T> v2LoginStateChange, LoginFailedEvent loginFailedEvent, boolean b) {
    }
    public void onLoginFailed(V2LoginStateChange<T> v2LoginStateChange, LoginError loginError, boolean b) {
    }
    public void onLoginFailedEvent(com.netease.nimlib.v2.login.state.impl.V2LoginStateChange<T> v2LoginStateChange, LoginFailedEvent loginFailedEvent) {
    }
    public void onLoginInfoChanged(T t, T t2) {
    }
    public boolean onLoginRequest(LoginEvent.Request<T> request) {
        return false;
    }
    public void onLogout(V2LoginState<T> v2LoginState, LoginAction loginAction, com.netease.nimlib.v2.login.state.states.V2LoginStateLogout<T> v2LoginStateLogout) {
    }
    public void onReasonChanged(V2LoginState<T> v2LoginState, V2LoginStateChange<T> v2LoginStateChange, V2LoginStateChange.Reason reason, boolean b) {
    }
    public void onStateChanged(com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState, com.netease.nimlib.v2.login.state.impl.V2LoginState<T> v2LoginState2, LoginEvent loginEvent) {
    }
    public void onStateChanged(V2LoginState<T> v2LoginState, V2LoginState<T> v2LoginState2, LoginAction loginAction) {
    }
    public boolean preprocessLoginEvent(V2LoginStateLoggedIn<T> v2LoginStateLoggedIn, T t) {
        return false;
    }
    public boolean preprocessLoginEvent(com.netease.nimlib.v2.login.state.states.V2LoginStateLoggedIn<T> v2LoginStateLoggedIn, T t) {
        return false;
    }
    public boolean preprocessRequest(LoginAction.Request<T> request) {
        return false;
    }
    public void reconnect(boolean b) {
    }
    public void requestLogin(T t, boolean b, boolean b2, boolean b3) {
    }
    public void reset() {
    }
    public void retry(boolean b) {
    }
    public void retryLogin(T t, boolean b, Object object) {
    }
    public void retryLogin(boolean b) {
    }
    public void sendLoginPacket(T t, boolean b) {
    }
    public void sendLoginRequest(T t, boolean b) {
    }
    public void sendLogoutRequest() {
    }
    public void setEnabled(boolean b) {
    }
    public void setLinkClient(LinkClient linkClient) {
    }
    public boolean startLogin(LoginEvent.Request<T> request, long l, boolean b, boolean b2) {
        return false;
    }
    public String toString() {
        return null;
    }
    public interface Listener<T> {
    }
}
