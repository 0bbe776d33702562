/*
 * Binds the about screen: the constructor maps the root ConstraintLayout and fifteen views by id,
 * passes two text views to MyActivityAboutBinding and only casts the rest into locals, which
 * checks their types when the binding is made. No variables or expressions exist, so invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.health.R;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class MyActivityAboutBindingImpl extends MyActivityAboutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The fifteen ids take slots 1 to 15 in this order and the root takes slot 0, so
        // mapBindings is asked for sixteen slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.item_share, 2);
        sViewsWithIds.put(R.id.share_qrcode_image, 3);
        sViewsWithIds.put(R.id.share_icon, 4);
        sViewsWithIds.put(R.id.item_qrcode_view, 5);
        sViewsWithIds.put(R.id.device_qrcode_image, 6);
        sViewsWithIds.put(R.id.item_copy_device, 7);
        sViewsWithIds.put(R.id.device_register_copy, 8);
        sViewsWithIds.put(R.id.item_wechat_device, 9);
        sViewsWithIds.put(R.id.device_binding_copy, 10);
        sViewsWithIds.put(R.id.item_copy_store, 11);
        sViewsWithIds.put(R.id.device_register_store, 12);
        sViewsWithIds.put(R.id.item_current_version, 13);
        sViewsWithIds.put(R.id.current_version_text, 14);
        sViewsWithIds.put(R.id.current_version_redspot, 15);
    }
    public long mDirtyFlags = -1L;

    public MyActivityAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private MyActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // Each cast must match the view's type in the layout or construction fails with a
        // ClassCastException; a cast to TextView also accepts its subclasses.
        ConstraintLayout itemQrcodeView = (ConstraintLayout) bindings[5];
        ConstraintLayout itemWechatDevice = (ConstraintLayout) bindings[9];
        ConstraintLayout itemCopyStore = (ConstraintLayout) bindings[11];
        TitleLayout titleLayout = (TitleLayout) bindings[1];
        TextView itemCopyDevice = (TextView) bindings[7];
        TextView deviceQrcodeImage = (TextView) bindings[6];
        TextView shareQrcodeImage = (TextView) bindings[3];
        TextView itemShare = (TextView) bindings[2];
        View itemCurrentVersion = (View) bindings[13];
        View deviceRegisterCopy = (View) bindings[8];
        View deviceBindingCopy = (View) bindings[10];
        View deviceRegisterStore = (View) bindings[12];
        View shareIcon = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
