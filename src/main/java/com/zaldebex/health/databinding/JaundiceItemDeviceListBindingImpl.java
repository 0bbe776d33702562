/*
 * Binds a BlueDevice's name into a list item's TextView. setDevice, or setVariable with id 4,
 * stores the device, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock, and when either bit is set it
 * writes device.getName() to nameText, or null when there is no device.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.manager.ble.BlueDevice;

public class JaundiceItemDeviceListBindingImpl extends JaundiceItemDeviceListBinding  {

    public JaundiceItemDeviceListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects one view slot with no includes and no id map; slot 0 is the name
        // TextView handed to the superclass.
        super(bindingComponent, root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 is the full-refresh bit, and the 0x3 mask in
                // executeBindings treats it like a device change.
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
        // 4 is the device variable's id; any other id returns false so the caller knows the
        // variable was not taken.
        if (4 == variableId) {
            setDevice((BlueDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDevice(@Nullable BlueDevice device) {
        this.mDevice = device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered here, so field changes never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one lock keeps changes made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceName = null;
        BlueDevice device = mDevice;

        if ((dirtyFlags & 0x3L) != 0) {
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }
        // Example: after setDevice(null) the flags are 0x1, 0x1 & 0x3 is non-zero, so setText
        // receives null and the name is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, deviceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
