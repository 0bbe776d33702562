// Plain stand-in of the IM SDK's team event delivery (com.netease.nimlib.v2.event.h_2); the SDK is not served.
package com.netease.nimlib.v2.event;

import com.netease.nimlib.sdk.v2.team.model.V2NIMTeam;

import java.util.List;

/** The SDK's event dispatch is not here: no listener hears these. */
public final class h_2 {
    private h_2() {
    }

    public static void g(List<?> items) {
    }

    public static void j() {
    }

    public static void k(String teamId, List<?> items) {
    }

    public static void l(List<?> items) {
    }

    public static void n(V2NIMTeam team, boolean flag) {
    }

    public static void o(List<?> items) {
    }

    public static void r(V2NIMTeam team) {
    }

    public static void s(V2NIMTeam team) {
    }
}
