/*
 * Binds an Equipment to a row that has no extra id-mapped views. setEquipment sets bit 0 of
 * dirtyFlags and invalidateAll sets bit 1. When either bit is set, executeBindings loads the
 * item's image URL, then sets a drawable chosen by equipment type, then fills the equipment and
 * model name texts. The flags are copied and cleared under the lock before anything is read, so
 * changes made during a bind lead to another pass.
 */
package com.zaldebex.health.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.data.Equipment;
import com.zaldebex.lib_base.ext.BindingAdapters;

public class MyItemEquipmentBindingImpl extends MyItemEquipmentBinding {

    public long dirtyFlags;

    public MyItemEquipmentBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Four slots found by tag alone, since viewsWithIds is null: 0 is the LinearLayout root, 1
        // the image, 2 the equipment name and 3 the model name.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private MyItemEquipmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        this.equipmentImage.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.equipmentNameText.setTag((Object) null);
        this.modelNameText.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setEquipment(@Nullable Equipment equipment) {
        this.equipment = equipment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 5 is the id that setVariable routes to this setter.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Equipment equipment = this.equipment;
        long itemChanged = flags & 3;
        // Stays null when the item is null, and safeUnbox below reads that as 0.
        Integer equipmentType = null;
        String imgUrl = null;
        String modelName;
        String equipmentName;
        Drawable drawable;
        if (itemChanged != 0) {
            if (equipment != null) {
                imgUrl = equipment.getImgUrl();
                modelName = equipment.getModelName();
                equipmentType = equipment.getEquipmentType();
                equipmentName = equipment.getEquipmentName();
            } else {
                imgUrl = null;
                modelName = null;
                equipmentName = null;
            }
            // Type 13 selects drawable 2131755165 and any other type selects 2131755164; for
            // example, a null item unboxes to 0 and gets 2131755164. Bit 8 or bit 4 records the
            // branch on the local flags only.
            boolean isType13 = ViewDataBinding.safeUnbox(equipmentType) == 13;
            if (itemChanged != 0) {
                flags |= isType13 ? 8 : 4;
            }
            // The drawable is loaded through ContextCompat.getDrawable using the root view's
            // context.
            drawable = ContextCompat.getDrawable(getRoot().getContext(), isType13 ? 2131755165 : 2131755164);
        } else {
            drawable = null;
            modelName = null;
            equipmentName = null;
        }
        if ((flags & 3) != 0) {
            // loadImage is called with the URL, null included, before setImageDrawable puts the
            // type drawable on the same ImageView.
            BindingAdapters.loadImage(this.equipmentImage, imgUrl);
            ImageViewBindingAdapter.setImageDrawable(this.equipmentImage, drawable);
            TextViewBindingAdapter.setText(this.equipmentNameText, equipmentName);
            TextViewBindingAdapter.setText(this.modelNameText, modelName);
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
            // Bit 1 alone makes executeBindings rebuild all four outputs from the current item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only id 5 is accepted, and its value is cast to Equipment.
        if (5 != i) {
            return false;
        }
        setEquipment((Equipment) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
