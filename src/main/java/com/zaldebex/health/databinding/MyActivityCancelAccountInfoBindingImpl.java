/*
 * Binds a cancel-account info layout that has no binding expressions. The constructor maps four
 * view slots, passes textView to the superclass and calls invalidateAll, and executeBindings only
 * clears the dirty bit. No variables or observables are tracked, so once the first pass runs, this
 * class only asks for another rebind if invalidateAll is called again.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.yunxin.kit.conversationkit.ui.R;

public class MyActivityCancelAccountInfoBindingImpl extends MyActivityCancelAccountInfoBinding {

    /**
     * sparse int的数组
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 of the mapBindings array come from these ids, and slot 0 is the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_title_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    // 依据 sViewsWithIds 映射出各个 view, 再交给父类
    public MyActivityCancelAccountInfoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 4,
                (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MyActivityCancelAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 3 is passed on, and the cast throws if that view is not a TextView.
        super(bindingComponent, root, (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirtyFlags 用二进制标记
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // 该布局没有绑定表达式, 只清除标记
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ask for a rebind.
        return false;
    }
}
