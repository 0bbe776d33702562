/*
 * Holds an equipment row's image and two name texts plus the bindable Equipment. setEquipment,
 * implemented by the subclass, stores the item and schedules the views to be refilled from it.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.my.data.Equipment;

public abstract class MyItemEquipmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView equipmentImage;
    @NonNull
    public final TextView equipmentNameText;
    @NonNull
    public final TextView modelNameText;
    /**
     * Only assignment through setEquipment marks the binding dirty; a direct write is not applied
     * until something else triggers a rebind.
     */
    @Bindable
    public Equipment equipment;

    public abstract void setEquipment(@Nullable Equipment equipment);

    public MyItemEquipmentBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.equipmentImage = imageView;
        this.equipmentNameText = textView;
        this.modelNameText = textView2;
    }
}
