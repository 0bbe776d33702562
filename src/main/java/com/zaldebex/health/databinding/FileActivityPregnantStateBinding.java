/*
 * Abstract holder for three text views, stateLabel, weekLabel and tipLabel, that a subclass passes
 * in; the base is given 0 observable fields to track.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileActivityPregnantStateBinding extends ViewDataBinding {
    public FileActivityPregnantStateBinding(Object _bindingComponent, View _root, TextView stateLabel, TextView weekLabel, TextView tipLabel) {
        super(_bindingComponent, _root, 0);
        this.stateLabel = stateLabel;
        this.weekLabel = weekLabel;
        this.tipLabel = tipLabel;
    }

    @NonNull
    public final TextView stateLabel;
    @NonNull
    public final TextView weekLabel;
    @NonNull
    public final TextView tipLabel;
}
