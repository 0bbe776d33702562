/*
 * Holds one shared, lazily created instance whose public context field callers assign and read.
 */
package crypto;

import android.content.Context;

public final class AppContextHolder {

    public Context context;

    public static AppContextHolder instance;

    public static AppContextHolder getInstance() {
        // The instance is created on the first call and the same object is returned after that;
        // the context stays null until a caller sets it.
        if (instance == null) {
            instance = new AppContextHolder();
        }
        return instance;
    }

}
