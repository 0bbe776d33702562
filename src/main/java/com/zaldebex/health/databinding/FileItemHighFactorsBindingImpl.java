/*
 * Shows one row's text in its label after parsing it as HTML, while the icon is only located.
 * setText, or setVariable with id 15, stores the string, sets bit 0x2 and requests a rebind.
 * executeBindings later converts mText with Html.fromHtml and sets the label.
 */
package com.zaldebex.health.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileItemHighFactorsBindingImpl extends FileItemHighFactorsBinding {

    @Nullable
    public static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362455, 2);
    }
    public long mDirtyFlags = -1L;
    public FileItemHighFactorsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: the ConstraintLayout root at 0, the tagged label at 1 and the icon from the
        // id table at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FileItemHighFactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit; together with 0x2 it forms the 0x6 mask, so
                // either bit re-renders the label.
                mDirtyFlags = 0x4L;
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
        // A non-Boolean value here throws ClassCastException even though nothing is stored.
        if (9 == variableId) {
            // accepted but not bound to any view
            java.lang.Boolean isSelected = (java.lang.Boolean) variable;
        }
        else if (15 == variableId) {
            // Routing through setText means this path and direct calls share the same flag and
            // notify steps.
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // This notifies listeners of property 15, the same id that setVariable uses for text.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setText during the pass sets
            // 0x2 again and gets another pass.
            mDirtyFlags = 0;
        }
        Spanned textFromHtml = null;
        // mText is read after the flags are taken, so a value set just before this line shows now
        // and again on the next pass.
        java.lang.String text = mText;

        if ((dirtyFlags & 0x6L) != 0) {
                // The whole string is parsed again on each pass; for example, text with a bold tag
                // becomes a Spanned with a bold span, while plain text comes out as unstyled text.
                textFromHtml = Html.fromHtml(text);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, textFromHtml);
        }
    }
}
