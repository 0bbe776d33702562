/*
 * Abstract holder for a row's button and text view; a subclass passes in the views it finds, and
 * the 0 given to the base means no observable fields are tracked.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileActivityDiseaseTypeBinding extends ViewDataBinding {
    public FileActivityDiseaseTypeBinding(Object _bindingComponent, View _root, ImageButton button, TextView text) {
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.text = text;
    }

    @NonNull
    public final ImageButton button;
    @NonNull
    public final TextView text;
}
