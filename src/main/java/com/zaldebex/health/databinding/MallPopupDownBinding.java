/*
 * Wraps the drop-down popup's views: a container, four choice labels and a background view vBg. It
 * has no bound variable, so callers set text and click handling on these views directly.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MallPopupDownBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvJaundice;

    @NonNull
    public final TextView tvMonitor;

    @NonNull
    public final TextView tvSound;

    @NonNull
    public final View vBg;

    protected MallPopupDownBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            TextView tvAll, TextView tvJaundice, TextView tvMonitor, TextView tvSound, View vBg) {
        // Zero observable slots, as nothing in this layout is bound to data.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.tvAll = tvAll;
        this.tvJaundice = tvJaundice;
        this.tvMonitor = tvMonitor;
        this.tvSound = tvSound;
        this.vBg = vBg;
    }
}
