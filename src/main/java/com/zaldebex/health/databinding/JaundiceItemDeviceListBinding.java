/*
 * Abstract binding holder for one row of the Bluetooth device list. It keeps the bound BlueDevice
 * in mDevice, exposes the row's nameText view, and leaves setDevice to the generated subclass.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.manager.ble.BlueDevice;

public abstract class JaundiceItemDeviceListBinding extends ViewDataBinding {
    @Bindable
    public BlueDevice mDevice;
    @NonNull
    public final TextView nameText;

    public JaundiceItemDeviceListBinding(Object _bindingComponent, View _root,
                                            TextView nameText) {
        // The 0 means this row tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.nameText = nameText;
    }
    public abstract void setDevice(@Nullable BlueDevice device);
}
