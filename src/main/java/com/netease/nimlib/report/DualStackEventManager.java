/*
 * Collects one report for a series of connection attempts: startDualStackEvent resets the shared
 * singleton state and creates the event model, the onLink callbacks each append a per-attempt
 * record with address family, target host, duration, state and result code, and commit picks the
 * overall outcome and sends the report as JSON over IPC. Calls are expected in that order. The
 * fields are reused from one start to the next, so records from a session stay until the next
 * startDualStackEvent.
 */
package com.netease.nimlib.report;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.sdk.core.NimLogger;
import com.netease.nimlib.common.CollectionUtils;
import com.netease.nimlib.push.PushConnectionManager;
import com.netease.nimlib.push.net.lbs.LinkAddress;
import com.netease.nimlib.report.util.TimeUtils;
import com.netease.nimlib.report.extension.DualStackEventExtension;
import com.netease.nimlib.report.model.DualStackEventModel;
import com.netease.nimlib.v2.link.util.TimeoutChecker;
import com.netease.nimlib.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 双栈相关埋点收集
 */
public class DualStackEventManager {

    private static final String tag = "PushDualStackEventManager";

    /**
     * First successful address since the last start. Later successes are recorded as extensions
     * but never replace it.
     */
    private LinkAddress succeedLinkAddress;

    /**
     * Overwritten by each failure, so it holds the most recent one. commit reads it only when no
     * attempt succeeded.
     */
    private LinkAddress failedLinkAddress;

    private Throwable failureCause;

    /**
     * Null until the first start. While it is null, commit logs and sends nothing.
     */
    private DualStackEventModel eventModel;

    /**
     * One entry per reported attempt, in callback order. Cleared only by startDualStackEvent.
     */
    private final List<DualStackEventExtension> extensions = new ArrayList<>();

    /**
     * Each code is written into an extension's state field, next to the separate result code.
     */
    public enum LinkState {
        kLinkStateConnected(0),
        kLinkStateFailed(1),
        kLinkStateTimeout(2),
        kLinkStateCancelled(3),
        kLinkStateCloseManually(4);

        private final int code;

        LinkState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The JVM creates the instance when this holder class is first initialized, which happens on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        private static final DualStackEventManager instance = new DualStackEventManager();

        public static DualStackEventManager getInstance() {
            return instance;
        }
    }

    public static DualStackEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns false if building the model throws. If the throw comes after the model is created,
     * eventModel keeps the partly filled model, so a later commit can still send it.
     */
    public boolean startDualStackEvent(List<String> resolvedHosts, String firstFamily, String preferredFamily) {
        extensions.clear();
        succeedLinkAddress = null;
        failedLinkAddress = null;
        failureCause = null;
        try {
            eventModel = new DualStackEventModel();
            // The same flag decides which clock stamps the start time and is stored with the
            // event, so the receiver knows which time base was used.
            boolean ntpTime = TimeUtils.isNtpTimeAvailable();
            eventModel.setNtpTime(ntpTime);
            eventModel.setStartTime(TimeUtils.getTime(ntpTime));
            // user id
            eventModel.setUserId(UserSession.getUserId());
            eventModel.setTraceId(PushConnectionManager.getInstance().getTraceId());
            eventModel.setFirstFamily(firstFamily);
            eventModel.setPreferredFamily(preferredFamily);
            // A null or empty list leaves dnsResult unset. Hosts "a" and "b" become the string
            // ["a","b"].
            if (resolvedHosts != null && !resolvedHosts.isEmpty()) {
                JSONArray resolvedHostsJson = new JSONArray();
                for (String hostItem : resolvedHosts) {
                    resolvedHostsJson.put(hostItem);
                }
                eventModel.setDnsResult(resolvedHostsJson.toString());
            }
            Logger.logReport(tag + " startDualStackEvent model = " + eventModel.toMap());
        } catch (Throwable throwable) {
            NimLogger.e(tag, " startDualStackEvent Exception" , throwable);
            return false;
        }
        return true;
    }

    /**
     * Every success appends a record with code 200. If two attempts succeed, succeedLinkAddress
     * stays the first one and extensions holds two entries.
     */
    public void onLinkSucceed(LinkAddress linkAddress) {
        NimLogger.d(tag, String.format("linkSucceed %s", linkAddress.describe()));
        if (succeedLinkAddress != null) {
            NimLogger.d(tag, String.format("linkSucceed skip last: %s", succeedLinkAddress.describe()));
        } else {
            succeedLinkAddress = linkAddress;
        }
        DualStackEventExtension extension = new DualStackEventExtension();
        extension.setFamily(linkAddress.getFamily());
        extension.setTarget(linkAddress.getSocketAddress().getHostString());
        extension.setDuration(linkAddress.getDuration());
        extension.setState(LinkState.kLinkStateConnected.getCode());
        extension.setCode(200);
        extensions.add(extension);
    }

    /**
     * cause must be non-null, because the message is built from cause.toString(). A timeout gets
     * code 408 and the timeout state. Any other error gets 415 and the failed state.
     */
    public void onLinkFailed(LinkAddress linkAddress, Throwable cause) {
        NimLogger.d(tag, String.format("linkFailed %s %s", linkAddress.describe(), cause));
        failedLinkAddress = linkAddress;
        failureCause = cause;
        DualStackEventExtension extension = new DualStackEventExtension();
        extension.setFamily(linkAddress.getFamily());
        extension.setTarget(linkAddress.getSocketAddress().getHostString());
        extension.setDuration(linkAddress.getDuration());
        if (TimeoutChecker.isTimeout(cause)) {
            extension.setCode(408);
            extension.setState(LinkState.kLinkStateTimeout.getCode());
        } else {
            extension.setCode(415);
            extension.setState(LinkState.kLinkStateFailed.getCode());
        }
        extension.setMessage(cause.toString());
        extensions.add(extension);
    }

    /**
     * Adds only a record with code 0. The outcome fields are not touched, so a session with
     * nothing but cancellations is skipped by commit.
     */
    public void onLinkCanceled(LinkAddress linkAddress) {
        NimLogger.d(tag, String.format("linkCanceled %s", linkAddress.describe()));
        DualStackEventExtension extension = new DualStackEventExtension();
        extension.setFamily(linkAddress.getFamily());
        extension.setTarget(linkAddress.getSocketAddress().getHostString());
        extension.setDuration(linkAddress.getDuration());
        extension.setCode(0);
        extension.setState(LinkState.kLinkStateCancelled.getCode());
        extensions.add(extension);
    }

    /**
     * Like a cancellation, this adds a code-0 record and does not change the success or failure
     * fields.
     */
    public void onCloseManually(LinkAddress linkAddress) {
        NimLogger.d(tag, String.format("closeManually %s", linkAddress.describe()));
        DualStackEventExtension extension = new DualStackEventExtension();
        extension.setFamily(linkAddress.getFamily());
        extension.setTarget(linkAddress.getSocketAddress().getHostString());
        extension.setDuration(linkAddress.getDuration());
        extension.setCode(0);
        extension.setState(LinkState.kLinkStateCloseManually.getCode());
        extensions.add(extension);
    }

    /**
     * commit does not clear any state, so calling it twice without a new start sends the same
     * event again.
     */
    public void commit() {
        if (eventModel == null) {
            NimLogger.e(tag, String.format("commit but eventModel is null: %s %s", succeedLinkAddress, failedLinkAddress));
            return;
        }
        // Stops when neither a success nor a failure has been recorded, for example when every
        // attempt was cancelled or closed manually.
        if (succeedLinkAddress == null && failedLinkAddress == null) {
            NimLogger.e(tag, String.format("commit but succeedLinkAddress&failedLinkAddress is null"));
            return;
        }
        // A success wins even if failures were also recorded. The failed address is then ignored,
        // and the failure records stay only as extensions.
        if (succeedLinkAddress != null) {
            NimLogger.d(tag, String.format("commit succeedLinkAddress: %s %s", succeedLinkAddress.describe(), CollectionUtils.toDisplayString(extensions)));
            eventModel.setHost(succeedLinkAddress.host);
            eventModel.setSuccess(true);
            // successFamily is set only on this branch. A failed event leaves it unset.
            eventModel.setSuccessFamily(succeedLinkAddress.getFamily());
        } else {
            NimLogger.d(tag, String.format("commit failedLinkAddress: %s %s %s", failedLinkAddress.describe(), failureCause, CollectionUtils.toDisplayString(extensions)));
            eventModel.setHost(failedLinkAddress.host);
            eventModel.setSuccess(false);
        }
        eventModel.setExtension(extensions);

        NimLogger.d(tag, String.format("commit eventModel: %s", eventModel));

        String eventJson = buildEventJson(eventModel);
        NimLogger.d(tag, String.format("commit eventJson: %s", eventJson));
        // buildEventJson returns null when it throws, so a failure to serialize results in nothing
        // being sent.
        if (!TextUtils.isEmpty(eventJson)) {
            IpcSender.sendReportEvent(eventJson);
        }
    }

    /**
     * Wraps the model in an object holding eventKey and priority. The whole model, serialized by
     * Gson, is stored under "event" as a JSON string, not as a nested object.
     */
    private static String buildEventJson(@NonNull DualStackEventModel eventModel) {
        try {
            JSONObject eventJsonObject = new JSONObject();
            eventJsonObject.put("eventKey", eventModel.getEventKey());
            eventJsonObject.put("priority", eventModel.getPriority());
            eventJsonObject.put("event", new com.google.gson.Gson().toJson(eventModel));
            String eventJson = eventJsonObject.toString();
            Logger.logReport(tag + " getEventJson = " + eventJson);
            return eventJson;
        } catch (Throwable throwable) {
            NimLogger.e(tag, " getEventJson Exception" , throwable);
        }
        return null;
    }
}
