/*
 * Concrete binding for the feedback type row, whose root view is the TextView itself, so
 * mapBindings returns one slot that becomes typeText. With no variables, executeBindings only
 * clears dirtyFlags, and setVariable accepts and ignores any value.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyItemFeedbackTypeBindingImpl extends MyItemFeedbackTypeBinding {

    public long dirtyFlags;

    public MyItemFeedbackTypeBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // One slot and no id-mapped views: slot 0 is both the root and the only view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private MyItemFeedbackTypeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (TextView) objArr[0]);
        this.dirtyFlags = -1;
        // Clearing the tag of typeText also clears the root's tag, since they are the same view.
        this.typeText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is only a pending marker here; the next executeBindings clears it without
            // touching the view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
