/*
 * Abstract holder exposing a screen's RecyclerView and a label; a subclass passes in the views,
 * and the base is told to track no observable fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileActivityHighFactorsBinding extends ViewDataBinding {
    public FileActivityHighFactorsBinding(Object _bindingComponent, View _root, RecyclerView list, TextView label) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.label = label;
    }

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView label;
}
