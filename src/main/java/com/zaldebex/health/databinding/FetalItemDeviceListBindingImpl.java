/*
 * Shows a BlueDevice's name in a list row whose root view is the name TextView itself. setDevice
 * stores the device, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the name
 * and writes it to the view.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.manager.ble.BlueDevice;

public class FetalItemDeviceListBindingImpl extends FetalItemDeviceListBinding  {

    public FetalItemDeviceListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A one-slot mapping with no id table returns only the root in slot 0, so the root must be
        // a TextView or the cast fails.
        super(bindingComponent, root
            , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "everything" bit and matches mask 0x3 in executeBindings, so the
                // first pass writes the name even if no device was set.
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
        // Variable id 4 goes through setDevice so the flag and the notification happen; other ids
        // return false.
        if (4 == variableId) {
            setDevice((BlueDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDevice(@Nullable BlueDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(4) tells listeners on this binding that the device variable
        // changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlueDevice device = mDevice;
        String deviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null device leaves deviceName null, so after setDevice(null) the row's text is
                // set to null.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, deviceName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
