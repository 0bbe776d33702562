// Stand-in for the IM UI kit's page router (com.netease.yunxin.kit.corekit.route.XKitRouter); the kit is not served.
// A key is registered to an activity class; withKey(key).withContext(ctx).navigate() starts it. A key nobody
// registered (the kit's own pages are not here) navigates nowhere and returns false.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class XKitRouter {
    private static final Map<String, Class<?>> routes = new HashMap<>();

    private XKitRouter() {
    }

    public static void registerRouter(String key, Class<?> target) {
        routes.put(key, target);
    }

    public static Navigator withKey(String key) {
        return new Navigator(key);
    }

    public static final class Navigator {
        private final String key;
        private Context context;

        Navigator(String key) {
            this.key = key;
        }

        public Navigator withContext(Context context) {
            this.context = context;
            return this;
        }

        public boolean navigate() {
            Class<?> target = routes.get(key);
            if (target == null || context == null) {
                return false;
            }
            Intent intent = new Intent(context, target);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
