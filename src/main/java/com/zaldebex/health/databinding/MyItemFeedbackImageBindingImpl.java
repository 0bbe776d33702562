/*
 * Concrete binding for the feedback image row. The constructor maps six views, passes the
 * container and the two images to the superclass, and clears the root tag. executeBindings only
 * resets dirtyFlags because no data is bound, and any variable given to setVariable is ignored.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MyItemFeedbackImageBindingImpl extends MyItemFeedbackImageBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // Five views are found by id into slots 1 to 5; slots 2 and 3 get no field in the
        // superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362059, 1);
        viewsWithIds.put(2131362435, 2);
        viewsWithIds.put(2131363084, 3);
        viewsWithIds.put(2131362434, 4);
        viewsWithIds.put(2131362429, 5);
    }

    public MyItemFeedbackImageBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewsWithIds));
    }

    private MyItemFeedbackImageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the container, slot 5 the picture and slot 4 the icon; slot 0 is the
        // ConstraintLayout root, which gets no field.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[1], (ImageView) objArr[5], (ImageView) objArr[4]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, leaving hasPendingBindings false until
            // invalidateAll runs again.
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
