/*
 * Declares the binding for a device list row: one TextView for the name and a bindable BlueDevice,
 * whose setter the subclass implements to trigger a rebind.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.manager.ble.BlueDevice;

public abstract class FetalItemDeviceListBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameView;
    @Bindable
    public BlueDevice mDevice;
        
    public FetalItemDeviceListBinding(Object _bindingComponent, View _root
        , TextView nameView
    ) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }

    public abstract void setDevice(@Nullable BlueDevice Device);

}
