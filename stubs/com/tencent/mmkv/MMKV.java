// Stand-in for MMKV (com.tencent:mmkv): the real library loads a native library that cannot run on the JVM
// under Robolectric. Each MMKV id is kept in the app's SharedPreferences file of the same name, so values
// persist for the app's run. Only the members the app calls.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private final String id;

    private MMKV(String id) {
        this.id = id;
    }

    // The file of the app that runs now, so a store kept across app starts (as in tests) reads that app's data.
    private SharedPreferences prefs() {
        return context().getSharedPreferences(id, Context.MODE_PRIVATE);
    }

    private static Context lastContext;

    // Looked up on each use: the app's context is the one running now, not the first one seen; a late
    // call from a background thread after the app is gone reads the last app's store.
    private static Context context() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            Context current = (Application) at.getMethod("currentApplication").invoke(null);
            if (current != null) lastContext = current;
        } catch (Exception ignored) {
        }
        if (lastContext == null) throw new IllegalStateException("MMKV used before the application exists");
        return lastContext;
    }

    public static MMKV mmkvWithID(String mmapID) {
        // No MMKV.initialize call is needed here; the library's mmkvWithID throws an
        // IllegalStateException until initialize has run.
        return new MMKV(mmapID);
    }

    public boolean encode(String key, String value) {
        prefs().edit().putString(key, value).apply();
        // This stub always answers true, since apply() reports nothing; the library's encode
        // answers whether the write succeeded.
        return true;
    }

    public String decodeString(String key) {
        return prefs().getString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /** Sets the boolean flag under key. */
    public void setFlag(String key) {
        prefs().edit().putBoolean(key, true).apply();
    }

    /** Whether the flag under key was set. */
    public boolean getFlag(String key) {
        return prefs().getBoolean(key, false);
    }

    public boolean hasFlag(String key) {
        return prefs().getBoolean(key, false);
    }

}
