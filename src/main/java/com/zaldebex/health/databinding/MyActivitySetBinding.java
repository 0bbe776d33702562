/*
 * Keeps the settings screen's five text views for their activity. No variable is bound, so callers
 * set the texts and listeners on these views directly.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the settings screen (my_activity_set): five text entries.
 */
public abstract class MyActivitySetBinding extends ViewDataBinding {

    @NonNull
    public final TextView locateTitle;

    @NonNull
    public final TextView cancelAccount;

    @NonNull
    public final TextView cacheNum;

    @NonNull
    public final TextView clearCacheIndicate;

    @NonNull
    public final TextView switchLocate;

    protected MyActivitySetBinding(Object _bindingComponent, View _root, TextView locateTitle, TextView cancelAccount, TextView cacheNum, TextView clearCacheIndicate, TextView switchLocate) {
        // Zero observable slots, matching the absence of any bound variable.
        super(_bindingComponent, _root, 0);
        this.locateTitle = locateTitle;
        this.cancelAccount = cancelAccount;
        this.cacheNum = cacheNum;
        this.clearCacheIndicate = clearCacheIndicate;
        this.switchLocate = switchLocate;
    }
}
