// Stand-in for the IM UI kit's network helper (com.netease.yunxin.kit.common.utils.NetworkUtils); the kit is not
// served. Reads the active network of the context kept by XKitUtils.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Returns NETWORK_UNKNOWN when no context is stored or the transport is not listed, and NETWORK_NO
 * when nothing is connected; on a mobile link NR maps to 5G, LTE to 4G, five older subtypes to 2G
 * and every other subtype to 3G.
 */
public final class NetworkUtils {

    public enum NetworkType {
        NETWORK_ETHERNET, NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_VPN,
        NETWORK_UNKNOWN, NETWORK_NO
    }

    private NetworkUtils() {
    }

    public static NetworkType getNetworkType() {
        Context context = XKitUtils.getApplicationContext();
        if (context == null) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_VPN:
                return NetworkType.NETWORK_VPN;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NetworkType.NETWORK_2G;
                    default:
                        return NetworkType.NETWORK_3G;
                }
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
