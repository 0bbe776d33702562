/*
 * Keeps the chatroom gray configuration fresh in ChatRoomStore and reports whether mixed storage
 * is in effect. refreshGrayConfig does nothing unless the FCS switch is on. It compares the stored
 * expiration with a reference time: the member's enter time when positive, otherwise the current
 * time. When the stored value is older, it sends a request through the chatroom core, and the
 * callback writes back the new expiration, the mix-store flag and the abtest flag.
 * isMixStoreEnabled reads those stored values, so it reflects the latest completed refresh.
 */
package com.netease.nimlib.v2.chatroom.gray;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.AccountManager;
import com.netease.nimlib.biz.request.misc.RemarkDialogBinder;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.misc.SecondLinkSpan;
import com.netease.nimlib.biz.callback.BizCallback;
import com.netease.nimlib.biz.callback.RetryPolicy;
import com.netease.nimlib.log.core.base.NimLogger;
import com.netease.nimlib.util.DeviceInfo;
import com.netease.nimlib.util.TimeUtils;
import com.netease.nimlib.v2.chatroom.FetalDataSet;
import com.netease.nimlib.v2.chatroom.store.ChatRoomStore;

public class GrayConfigManager {

    /**
     * A single static policy is shared by every instance and passed to each gray config request.
     */
    private static final RetryPolicy retryPolicy = new RetryPolicy(2, 30);

    private final ChatRoomStore store;

    public GrayConfigManager(ChatRoomStore store) {
        this.store = store;
    }

    /**
     * The whole enter-result chain is checked step by step. Any missing link or a non-positive
     * enter time leaves loginTimestamp at 0, and each case is logged separately.
     */
    public void refreshGrayConfig(FetalDataSet chatroomCore) {
        if (!AccountManager.isFcsEnabled()) {
            return;
        }

        long expiration = store.getExpiration();
        long loginTimestamp = 0;
        if (chatroomCore == null) {
            NimLogger.debug("V2ChatroomGrayConfigManager", "app gray config chatroomCore == null");
        } else if (chatroomCore.getEnterResult() == null) {
            NimLogger.debug("V2ChatroomGrayConfigManager", "app gray config getEnterResult == null");
        } else if (chatroomCore.getEnterResult().getSelfMember() == null) {
            NimLogger.debug("V2ChatroomGrayConfigManager", "app gray config getSelfMember == null");
        } else if (chatroomCore.getEnterResult().getSelfMember().getEnterTime() <= 0){
            NimLogger.debug("V2ChatroomGrayConfigManager", "app gray config getEnterTime <= 0");
        } else {
            loginTimestamp = chatroomCore.getEnterResult().getSelfMember().getEnterTime();
        }
        NimLogger.debug("V2ChatroomGrayConfigManager", String.format("app gray config expiration %s loginTimestamp %s", expiration, loginTimestamp));

        // The config is stale when the expiration falls before the reference time. For example, an
        // expiration of 5000 against an enter time of 6000 triggers a request, while an expiration
        // of 7000 stays within ttl.
        if (expiration < (loginTimestamp > 0 ? loginTimestamp : TimeUtils.currentTime())) {// 过期了
            String phoneModel = DeviceInfo.getPhoneModel();
            String versionRelease = DeviceInfo.getVersionRelease();
            RemarkDialogBinder binder = new RemarkDialogBinder(phoneModel, versionRelease);
            NimLogger.debug("V2ChatroomGrayConfigManager",
                    "[SID 6,CID 27] app gray out ttl," + "phoneModel = " + phoneModel + ", versionRelease = " + versionRelease);
            // Without a chatroom core there is no way to send the request, so a stale config is
            // left as is after the log line.
            if (chatroomCore == null) {
                return;
            }
            // The callback captures this copy because a lambda or anonymous class needs an
            // effectively final local.
            long finalLoginTimestamp = loginTimestamp;
            chatroomCore.sendRequest(new BizCallback(binder, retryPolicy) {
                @Override
                public void onResponse(BizResponse bizResponse) {
                    if (bizResponse.isSuccess()) {
                        final SecondLinkSpan grayConfigResponse = ((SecondLinkSpan) bizResponse);
                        NimLogger.debug("V2ChatroomGrayConfigManager", String.format("grayConfigResponse getTimestamp: %s %s", grayConfigResponse.getTimestamp(), grayConfigResponse.getTtl()));
                        // A non-positive server timestamp falls back to the login time. If that is
                        // also 0, the expiration is left unchanged, so the next refresh will
                        // request again.
                        if (grayConfigResponse.getTimestamp() <= 0) {
                            NimLogger.debug("V2ChatroomGrayConfigManager",String.format("grayConfigResponse fallback to login timestamp: %s", finalLoginTimestamp));
                            if (finalLoginTimestamp > 0) {
                                // ttl is scaled by 1000 before being added to the millisecond
                                // timestamp. For example, a login time of 1,000,000 and ttl 600
                                // give an expiration of 1,600,000.
                                store.setExpiration(finalLoginTimestamp + grayConfigResponse.getTtl() * 1000);
                            }
                        } else {
                            // The server timestamp takes precedence over the login time whenever
                            // it is positive.
                            store.setExpiration(grayConfigResponse.getTimestamp() + grayConfigResponse.getTtl() * 1000);
                        }
                        // Both flags are stored on every successful response, even when the
                        // expiration was not updated.
                        store.setMixStoreEnable(grayConfigResponse.isMixStoreEnable());
                        store.setAbtestIntervalFlag(grayConfigResponse.getAbtestIntervalFlag());
                        NimLogger.debug("V2ChatroomGrayConfigManager",
                                "[SID 6,CID 27] request success");
                        NimLogger.info("V2ChatroomGrayConfigManager",
                                "[SID 6,CID 27] ttl = " + grayConfigResponse.getTtl());
                        NimLogger.info("V2ChatroomGrayConfigManager",
                                "[SID 6,CID 27] mixStoreEnable = " + grayConfigResponse.isMixStoreEnable());
                        NimLogger.info("V2ChatroomGrayConfigManager",
                                "[SID 6,CID 27] growDeviceEnable = " + grayConfigResponse.isGrowDeviceEnable());
                        NimLogger.info("V2ChatroomGrayConfigManager",
                                "[SID 6,CID 27] abtestIntervalFlag = " + grayConfigResponse.getAbtestIntervalFlag());
                        // This value only selects which log line is written. It is not stored, and
                        // callers must use isMixStoreEnabled for the effective setting.
                        boolean open = AccountManager.isFcsEnabled() && grayConfigResponse.isMixStoreEnable();
                        if (open) {
                            NimLogger.debug("V2ChatroomGrayConfigManager",
                                    "[SID 6,CID 27] app gray mix store enable");
                        } else {
                            NimLogger.debug("V2ChatroomGrayConfigManager",
                                    "[SID 6,CID 27] app gray mix store disable");
                        }
                    } else {
                        // A failed response changes nothing in the store, so the expiration stays
                        // stale and a later refresh retries.
                        NimLogger.debug("V2ChatroomGrayConfigManager",
                                "[SID 6,CID 27] request failed, error code = " + bizResponse.getResultCode());
                    }
                }
            });
        } else {
            // 在ttl内
            NimLogger.debug("V2ChatroomGrayConfigManager", "[SID 6,CID 27] app gray in ttl");
            // Within ttl no request is made, and the cached flags are only evaluated for logging.
            if (isMixStoreEnabled()) {
                NimLogger.debug("V2ChatroomGrayConfigManager",
                    "[SID 6,CID 27] app gray mix store enable");
            } else {
                NimLogger.debug("V2ChatroomGrayConfigManager",
                    "[SID 6,CID 27] app gray mix store disable");
            }
        }
    }

    // 是否启用混合存储
    public boolean isMixStoreEnabled() {
        boolean mixStoreEnable = store.isMixStoreEnable();
        boolean enableFcs = AccountManager.isFcsEnabled();
        boolean enableMixStore = mixStoreEnable && enableFcs;
        // The forced switch overrides both the stored flag and the FCS switch. The log line below
        // still shows only the two inputs, not the forced result.
        if (NimCore.isMixStoreForced()) {
            enableMixStore = true;
        }
        NimLogger.debug("V2ChatroomGrayConfigManager", "current mix store enable = "
                + mixStoreEnable + ",enableFcs option = " + enableFcs);
        return enableMixStore;
    }
}
