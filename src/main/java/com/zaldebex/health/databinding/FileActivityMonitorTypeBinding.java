/*
 * Abstract holder for a row's button plus title and content text views passed in by a subclass;
 * the 0 given to the base means no observable fields are watched.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileActivityMonitorTypeBinding extends ViewDataBinding {
    public FileActivityMonitorTypeBinding(Object _bindingComponent, View _root, ImageButton button, TextView title, TextView content) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.title = title;
        this.content = content;
    }

    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView content;
}
