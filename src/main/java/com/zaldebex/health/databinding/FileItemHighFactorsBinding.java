/*
 * Abstract holder for a list row's icon and label plus the row's text value; setText stores into
 * mText, and a subclass decides how the value reaches the views.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemHighFactorsBinding extends ViewDataBinding {
    public FileItemHighFactorsBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
/**
 * An implementation must store the value and trigger a rebind; the subclass shown also routes
 * setVariable id 15 here.
 */
public abstract void setText(@Nullable String Text);

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    /**
     * This holds the last value passed to setText and may be null.
     */
    @Bindable
    public String mText;
}
