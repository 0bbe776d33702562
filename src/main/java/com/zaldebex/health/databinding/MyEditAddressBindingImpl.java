/*
 * Binds an address-editing layout to a MyContactAddressViewModel. Three view model observables
 * drive the short address text, the detail address field and the close button's visibility, and an
 * inverse listener copies typed detail text back into the view model. setVariable, onFieldChange
 * and invalidateAll add bits to mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, re-reads the flagged observables and updates only the affected views. The constructor's
 * invalidateAll triggers the first full pass, which also attaches the text watcher.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.viewmodel.MyContactAddressViewModel;
import com.zaldebex.lib_base.ext.BindingAdapters;

public class MyEditAddressBindingImpl extends MyEditAddressBinding  {

    /**
     * Slots 4 to 8 of the bindings array hold views found only by their id. Slots 4, 5 and 7 are
     * passed to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362926, 4);
        sViewsWithIds.put(2131362030, 5);
        sViewsWithIds.put(2131362979, 6);
        sViewsWithIds.put(2131362052, 7);
        sViewsWithIds.put(2131363053, 8);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener detailAddressEditandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the text of detailAddressEdit into contactDetailAddress on each edit; nothing is
        // stored while no view model or field is set. The write notifies slot 1, which sets flag
        // 0x2, and the next pass reruns both detail steps with the same string.
        @Override
        public final void onChange() {
            // Inverse of contactViewModel.contactDetailAddress.get()
            String textString = TextViewBindingAdapter.getTextString(detailAddressEdit);
            MyContactAddressViewModel contactViewModel = mContactViewModel;
            if (contactViewModel != null) {
                ObservableField<String> contactViewModelContactDetailAddress = contactViewModel.getContactDetailAddress();
                if (contactViewModelContactDetailAddress != null) {
                    contactViewModelContactDetailAddress.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings fills a 9-element array. Index 0 is the root LinearLayout, 1 to 3 are the bound
     * views and 4 to 8 are the id-only views.
     */
    public MyEditAddressBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MyEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.zaldebex.lib_base.widgets.TitleLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.detailAddressEdit.setTag(null);
        this.closeButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.simpleAddressView.setTag(null);
        setRootTag(root);
        // Starts the first full pass with flag 0x10 alone.
        invalidateAll();
    }

    /**
     * Flag 0x10 lies in every read mask (0x19, 0x1a and 0x1c), so one pass re-reads all three
     * observables and also reattaches the text watcher.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Accepts only variable id 16 and returns false for any other id. Storing the view model adds
     * flag 0x8, which lies in all three read masks, so the next pass re-reads every field from the
     * new instance.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            this.mContactViewModel = (com.zaldebex.health.modules.my.viewmodel.MyContactAddressViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is contactSimpleAddress (bit 0x1), slot 1 is contactDetailAddress (bit 0x2) and slot
     * 2 is closeIsVisibility (bit 0x4), an ObservableInt. In each helper only fieldId 0 counts as
     * a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactViewModelContactSimpleAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeContactViewModelContactDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeContactViewModelCloseIsVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactViewModelContactSimpleAddress(androidx.databinding.ObservableField<java.lang.String> ContactViewModelContactSimpleAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactViewModelContactDetailAddress(androidx.databinding.ObservableField<java.lang.String> ContactViewModelContactDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactViewModelCloseIsVisibility(androidx.databinding.ObservableInt ContactViewModelCloseIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared inside the lock, so a change arriving during this pass
        // schedules a further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> contactViewModelContactSimpleAddress = null;
        androidx.databinding.ObservableInt contactViewModelCloseIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> contactViewModelContactDetailAddress = null;
        java.lang.String contactViewModelContactSimpleAddressGet = null;
        int contactViewModelCloseIsVisibilityGet = 0;
        java.lang.String contactViewModelContactDetailAddressGet = null;
        com.zaldebex.health.modules.my.viewmodel.MyContactAddressViewModel contactViewModel = mContactViewModel;

        // 0x1f covers flags 0 to 4, and every write below tests bits inside it, so a pass with
        // none of them set changes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Runs on its own bit 0x1, on the view model bit 0x8 or on the full-refresh bit
                // 0x10: 0x19 = 0x10 | 0x8 | 0x1.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (contactViewModel != null) {
                            // read contactViewModel.contactSimpleAddress
                            contactViewModelContactSimpleAddress = contactViewModel.getContactSimpleAddress();
                        }
                        // Points slot 0 at the current observable, or drops the listener when it
                        // is null.
                        updateRegistration(0, contactViewModelContactSimpleAddress);


                        if (contactViewModelContactSimpleAddress != null) {
                            // read contactViewModel.contactSimpleAddress.get()
                            contactViewModelContactSimpleAddressGet = contactViewModelContactSimpleAddress.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (contactViewModel != null) {
                            // read contactViewModel.contactDetailAddress
                            contactViewModelContactDetailAddress = contactViewModel.getContactDetailAddress();
                        }
                        updateRegistration(1, contactViewModelContactDetailAddress);


                        if (contactViewModelContactDetailAddress != null) {
                            // read contactViewModel.contactDetailAddress.get()
                            contactViewModelContactDetailAddressGet = contactViewModelContactDetailAddress.get();
                        }
                }
                // ObservableInt's get returns a primitive. A null observable leaves 0, which is
                // View.VISIBLE, so the close button shows.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (contactViewModel != null) {
                            // read contactViewModel.closeIsVisibility
                            contactViewModelCloseIsVisibility = contactViewModel.getCloseIsVisibility();
                        }
                        updateRegistration(2, contactViewModelCloseIsVisibility);


                        if (contactViewModelCloseIsVisibility != null) {
                            // read contactViewModel.closeIsVisibility.get()
                            contactViewModelCloseIsVisibilityGet = contactViewModelCloseIsVisibility.get();
                        }
                }
        }
        // Whenever flag 0x2, 0x8 or 0x10 is set, the BindingAdapters call and then setText both
        // receive the same detail string, in that order.
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindTextFontWeight(this.detailAddressEdit, contactViewModelContactDetailAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddressEdit, contactViewModelContactDetailAddressGet);
        }
        // The watcher is attached only on a full refresh, so it is set once after construction and
        // not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detailAddressEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailAddressEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.closeButton.setVisibility(contactViewModelCloseIsVisibilityGet);
        }
        // simpleAddressView has no inverse listener, so it only displays contactSimpleAddress and
        // never writes it back.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapters.bindTextFontWeight(this.simpleAddressView, contactViewModelContactSimpleAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.simpleAddressView, contactViewModelContactSimpleAddressGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactViewModel.contactSimpleAddress
        flag 1 (0x2L): contactViewModel.contactDetailAddress
        flag 2 (0x4L): contactViewModel.closeIsVisibility
        flag 3 (0x8L): contactViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
