/*
 * Shows one app function as an icon and a name. setAppFunctionVo, or setVariable with id 8, stores
 * the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads imgUrl and
 * functionName and passes them to the image loader and the text view. The three views come from
 * mapBindings by tag alone, with no id map. The flag map at the end names bit 0x1 for the variable
 * and 0x2 for a full invalidate, and either bit sends executeBindings through its write block.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HospitalItemIconBindingImpl extends HospitalItemIconBinding  {

    public HospitalItemIconBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null id map means every slot comes from layout tags: three slots for the root, the
        // image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private HospitalItemIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zaldebex.health.widgets.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass even when no item has been set.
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
        // Any id other than 8 returns false and leaves the binding unchanged.
        if (8 == variableId) {
            setAppFunctionVo((com.zaldebex.health.modules.hospital.data.AppFunctionVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAppFunctionVo(@Nullable com.zaldebex.health.modules.hospital.data.AppFunctionVo appFunctionVo) {
        this.appFunctionVo = appFunctionVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside an AppFunctionVo that is already set shows
        // only after another setAppFunctionVo or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appFunctionVoFunctionName = null;
        com.zaldebex.health.modules.hospital.data.AppFunctionVo appFunctionVo = this.appFunctionVo;
        java.lang.String appFunctionVoImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, and both views then receive null.
                if (appFunctionVo != null) {
                    // read appFunctionVo.functionName
                    appFunctionVoFunctionName = appFunctionVo.getFunctionName();
                    // read appFunctionVo.imgUrl
                    appFunctionVoImgUrl = appFunctionVo.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was set, so each pass writes the image and the name
            // together.
            com.zaldebex.lib_base.ext.BindingAdapters.loadImage(this.iconImage, appFunctionVoImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, appFunctionVoFunctionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appFunctionVo
        flag 1 (0x2L): null
    flag mapping end*/
}
