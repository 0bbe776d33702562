/*
 * Exposes the single ClockCircleProgressView of a layout as a final field; the 0 passed to super
 * means no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.zaldebex.health.widgets.ClockCircleProgressView;

public abstract class HospitalActivityTestViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ClockCircleProgressView progressView;
    public HospitalActivityTestViewBinding(Object _bindingComponent, View _root, ClockCircleProgressView progressView) {
        super(_bindingComponent, _root, 0);
        this.progressView = progressView;
    }
}
