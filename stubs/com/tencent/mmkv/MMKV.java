// Stand-in for MMKV (com.tencent:mmkv): the real library loads a native library that cannot run on the JVM
// under Robolectric. Each MMKV id is kept in the app's SharedPreferences file of the same name, so values
// persist for the app's run. Only the members the app calls.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static Context sContext;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }


    private static Context context() {
        if (sContext == null) {
            try {
                Class<?> at = Class.forName("android.app.ActivityThread");
                sContext = (Application) at.getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("MMKV used before the application exists", e);
            }
        }
        return sContext;
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(context().getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }


    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }




    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }




    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /** Sets the boolean flag under key. */
    public void setFlag(String key) {
        prefs.edit().putBoolean(key, true).apply();
    }

    /** Whether the flag under key was set. */
    public boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean hasFlag(String key) {
        return prefs.getBoolean(key, false);
    }



}
