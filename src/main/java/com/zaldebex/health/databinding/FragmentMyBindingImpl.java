/*
 * Shows four order counts from a view model in four text views, hiding each one whose count is
 * zero. setVariable stores the view model and requests a rebind; executeBindings reads the model's
 * order-count LiveData, registers to observe it as local field 0, and writes each count and its
 * visibility. When that LiveData emits, onFieldChange sets a dirty bit so the next pass reads the
 * new value. mDirtyFlags links these paths, and each method changes it under the instance lock.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.R;
import com.zaldebex.health.modules.my.data.OrderStatusNumber;
import com.zaldebex.health.modules.my.viewmodel.MyViewModel;
import com.zaldebex.health.widgets.CircleImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;

import android.widget.ScrollView;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 have no id entry, so mapBindings finds those views through their binding
        // tags; the ids here fill slots 5 to 32.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(2131362107, 6);
        sViewsWithIds.put(2131362437, 7);
        sViewsWithIds.put(2131363168, 8);
        sViewsWithIds.put(2131363203, 9);
        sViewsWithIds.put(2131363202, 10);
        sViewsWithIds.put(2131362079, 11);
        sViewsWithIds.put(2131363184, 12);
        sViewsWithIds.put(2131363178, 13);
        sViewsWithIds.put(2131362110, 14);
        sViewsWithIds.put(2131362470, 15);
        sViewsWithIds.put(2131362109, 16);
        sViewsWithIds.put(2131362469, 17);
        sViewsWithIds.put(2131362056, 18);
        sViewsWithIds.put(2131362432, 19);
        sViewsWithIds.put(2131362081, 20);
        sViewsWithIds.put(2131362446, 21);
        sViewsWithIds.put(2131362505, 22);
        sViewsWithIds.put(2131362993, 23);
        sViewsWithIds.put(2131363088, 24);
        sViewsWithIds.put(2131363054, 25);
        sViewsWithIds.put(2131362501, 26);
        sViewsWithIds.put(2131362037, 27);
        sViewsWithIds.put(2131363110, 28);
        sViewsWithIds.put(2131363003, 29);
        sViewsWithIds.put(2131363083, 30);
        sViewsWithIds.put(2131363244, 31);
        sViewsWithIds.put(2131363354, 32);
    }

    public FragmentMyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 33 is the highest slot, 32, plus one; a smaller size would leave no room for slot 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the parent constructor's parameter position; a wrong index
        // would fail the cast or give a field the wrong view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (CircleImageView) bindings[7]
            , (ScrollView) bindings[5]
            , (TextView) bindings[23]
            , (TextView) bindings[29]
            , (TextView) bindings[25]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[31]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[32]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // These four views hold layout tags used only to locate them, so the tags are cleared once
        // the references are stored.
        this.enabledCountText.setTag(null);
        this.refundedCountText.setTag(null);
        this.waitEnableCountText.setTag(null);
        this.waitPayCountText.setTag(null);
        setRootTag(root);
        // The first pass then runs even without a view model: every count reads as 0 and all four
        // badges are hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the order-count LiveData changed, 0x2 a new view model, 0x4 a
                // full refresh; executeBindings does its work when any of them is set, mask 0x7.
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
        // 16 is the variable id of the view model
        if (16 == variableId) {
            this.viewModel = (MyViewModel) variable;
            synchronized(this) {
                // OR-ing keeps bits already pending, so a LiveData change awaiting the next pass
                // is not lost.
                mDirtyFlags |= 0x2L;
            }
            // Listeners on this binding hear of the new variable first, then requestRebind
            // schedules executeBindings.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            // Any other id is refused so callers can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot executeBindings registers the order-count LiveData
                // under; the cast depends on that.
                return onChangeVmOrderStatusNumbers((MutableLiveData<OrderStatusNumber>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOrderStatusNumbers(MutableLiveData<OrderStatusNumber> VmOrderStatusNumbers, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            // Setting 0x1 and returning true makes the base class schedule a rebind that rereads
            // the counts.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids leave the flags alone and cause no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a change arriving mid-pass sets fresh bits and
        // earns another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyViewModel vm = this.viewModel;
        // These zeros stand when the view model, its LiveData or its current value is null; the
        // visibilities are recomputed below before use.
        int vmOrderStatusNumbersWaitPay = 0;
        int vmOrderStatusNumbersEnabled = 0;
        int vmOrderStatusNumbersRefunded = 0;
        int vmOrderStatusNumbersWaitEnable = 0;
        int waitPayVisibility = 0;
        int refundedVisibility = 0;
        int enabledVisibility = 0;
        int waitEnableVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<OrderStatusNumber> vmOrderStatusNumbers = null;
            OrderStatusNumber vmOrderStatusNumbersGetValue = null;

            if (vm != null) {
                // read vm.orderStatusNumbers
                vmOrderStatusNumbers = vm.getOrderStatusNumbers();
            }
            // Registration runs even with a null LiveData, which drops observation of any earlier
            // one; a non-null LiveData then reports emissions to onFieldChange as local field 0.
            updateLiveDataRegistration(0, vmOrderStatusNumbers);

            if (vmOrderStatusNumbers != null) {
                // read vm.orderStatusNumbers.getValue()
                vmOrderStatusNumbersGetValue = vmOrderStatusNumbers.getValue();
            }

            if (vmOrderStatusNumbersGetValue != null) {
                // read vm.orderStatusNumbers.getValue().waitPay
                vmOrderStatusNumbersWaitPay = vmOrderStatusNumbersGetValue.getWaitPay();
                // read vm.orderStatusNumbers.getValue().enabled
                vmOrderStatusNumbersEnabled = vmOrderStatusNumbersGetValue.getEnabled();
                // read vm.orderStatusNumbers.getValue().refunded
                vmOrderStatusNumbersRefunded = vmOrderStatusNumbersGetValue.getRefunded();
                // read vm.orderStatusNumbers.getValue().waitEnable
                vmOrderStatusNumbersWaitEnable = vmOrderStatusNumbersGetValue.getWaitEnable();
            }

            // Example: waitPay 2 gives false and a VISIBLE badge, waitPay 0 gives true and GONE.
            boolean waitPayZero = vmOrderStatusNumbersWaitPay == 0;
            boolean refundedZero = vmOrderStatusNumbersRefunded == 0;
            boolean enabledZero = vmOrderStatusNumbersEnabled == 0;
            boolean waitEnableZero = vmOrderStatusNumbersWaitEnable == 0;

            if((dirtyFlags & 0x7L) != 0) {
                if(waitPayZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(refundedZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(enabledZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(waitEnableZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // a count of zero hides its badge
                waitPayVisibility = waitPayZero ? View.GONE : View.VISIBLE;
                // the refunded badge follows its count the same way
                refundedVisibility = refundedZero ? View.GONE : View.VISIBLE;
                // GONE rather than INVISIBLE, so a hidden badge also gives up its layout space.
                enabledVisibility = enabledZero ? View.GONE : View.VISIBLE;
                waitEnableVisibility = waitEnableZero ? View.GONE : View.VISIBLE;
        }
        // The views are written under the same 0x7 mask as the computation, so the values used
        // here are always the freshly computed ones, never the VISIBLE defaults.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindOrderNumber(this.enabledCountText, vmOrderStatusNumbersEnabled);
            this.enabledCountText.setVisibility(enabledVisibility);
            BindingAdapters.bindOrderNumber(this.refundedCountText, vmOrderStatusNumbersRefunded);
            this.refundedCountText.setVisibility(refundedVisibility);
            BindingAdapters.bindOrderNumber(this.waitEnableCountText, vmOrderStatusNumbersWaitEnable);
            this.waitEnableCountText.setVisibility(waitEnableVisibility);
            BindingAdapters.bindOrderNumber(this.waitPayCountText, vmOrderStatusNumbersWaitPay);
            this.waitPayCountText.setVisibility(waitPayVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
