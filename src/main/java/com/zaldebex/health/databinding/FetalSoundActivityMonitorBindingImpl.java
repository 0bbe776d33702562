/*
 * Binds a fetal sound monitoring layout that has no binding expressions. The constructor maps 19
 * slots and passes ten of them to the superclass as typed buttons, text views, a
 * MonitorSoundMoveView, a TitleLayout and a plain View. setVariable only accepts variable id 16,
 * cast to FetalMonitorViewModel2, and each bind pass just clears the dirty bits.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.fetalHeart.view.MonitorSoundMoveView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorViewModel2;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class FetalSoundActivityMonitorBindingImpl extends FetalSoundActivityMonitorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots; for example, the id put with slot 5 is cast to
        // MonitorSoundMoveView and slot 14 to a plain View.
        sViewsWithIds.put(2131362926, 1);
        sViewsWithIds.put(2131362061, 2);
        sViewsWithIds.put(2131362304, 3);
        sViewsWithIds.put(2131362305, 4);
        sViewsWithIds.put(2131362621, 5);
        sViewsWithIds.put(2131363351, 6);
        sViewsWithIds.put(2131363280, 7);
        sViewsWithIds.put(2131363274, 8);
        sViewsWithIds.put(2131363041, 9);
        sViewsWithIds.put(2131363040, 10);
        sViewsWithIds.put(2131363106, 11);
        sViewsWithIds.put(2131363107, 12);
        sViewsWithIds.put(2131363105, 13);
        sViewsWithIds.put(2131363324, 14);
        sViewsWithIds.put(2131361939, 15);
        sViewsWithIds.put(2131363073, 16);
        sViewsWithIds.put(2131361936, 17);
        sViewsWithIds.put(2131361937, 18);
    }

    public FetalSoundActivityMonitorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 19 slots cover indices 0 to 18, the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FetalSoundActivityMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[15]
            , (MonitorSoundMoveView) bindings[5]
            , (TitleLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (View) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here, so hasPendingBindings reports true until the first
                // pass clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An object of any other type passed under id 16 makes the cast below throw
        // ClassCastException.
        if (16 == variableId) {
            // the model is only type-checked; nothing in the layout binds to it
            FetalMonitorViewModel2 model = (FetalMonitorViewModel2) variable;
        }
        else {
            // Any id other than 16 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only resets the flags and touches no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
