// Plain stand-in of the IM UI kit's AI service (com.netease.yunxin.kit.corekit.im2.provider.AIServiceProvider); the kit is not served.
// Each on<Op>Success/on<Op>Failure hands the SDK's result or error to the callback it is given. The IM server is not
// here: its calls answer with an error; listeners are kept until removed.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.ai.V2NIMAIListener;
import com.netease.nimlib.sdk.v2.ai.model.V2NIMAIUser;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMAIModelStreamCallStopParams;
import com.netease.nimlib.sdk.v2.ai.params.V2NIMProxyAIModelCallParams;
import com.netease.yunxin.kit.corekit.im2.IMKitClient;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class AIServiceProvider {
    private static final Set<V2NIMAIListener> listeners = new CopyOnWriteArraySet<>();

    private AIServiceProvider() {
    }

    public static void getAIUserList(FetchCallback<List<V2NIMAIUser>> callback) {
        noService(callback);
    }

    /**
     * Listeners added here are only held in the set and nothing in this stub ever calls them,
     * whereas the kit registers them with the IM SDK's AI service so that they hear its events.
     */
    public static void addAIListener(V2NIMAIListener listener) {
        listeners.add(listener);
    }

    public static void removeAIListener(V2NIMAIListener listener) {
        listeners.remove(listener);
    }

    public static void proxyAIModelCall(V2NIMProxyAIModelCallParams params, FetchCallback<Void> callback) {
        noService(callback);
    }

    public static void stopAIModelStreamCall(V2NIMAIModelStreamCallStopParams params, FetchCallback<Void> callback) {
        noService(callback);
    }

    private static void noService(FetchCallback<?> callback) {
        onGetAIUserListFailure(callback, new V2NIMError(IMKitClient.ERROR_NO_SERVICE, "the IM AI service is not here"));
    }

    public static void onGetAIUserListFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onGetAIUserListSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onProxyAIModelCallFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onProxyAIModelCallSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }

    public static void onStopAIModelStreamCallFailure(FetchCallback<?> callback, V2NIMError error) {
        ProviderCallbacks.fail(callback, error);
    }

    public static <T> void onStopAIModelStreamCallSuccess(FetchCallback<T> callback, T result) {
        ProviderCallbacks.succeed(callback, result);
    }
}
