/*
 * Holds the single TextView of a feedback type row; no variables are declared, so nothing in the
 * binding sets its text.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MyItemFeedbackTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView typeText;

    public MyItemFeedbackTypeBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.typeText = textView;
    }
}
