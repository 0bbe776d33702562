/*
 * Binds an IntroduceViewModel to a detail screen. Five observable string fields are shown: four as
 * text and one passed to BindingAdapters.loadImage for the image view. setVariable, onFieldChange
 * and invalidateAll set bits in mDirtyFlags (0x20, one per field, 0x40) and request a rebind.
 * executeBindings then takes and clears the bits under the lock, re-registers the fields it reads
 * and updates only the views whose bits are set.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaldebex.health.modules.hospital.viewmodel.IntroduceViewModel;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class HospitalActivityIntroduceBindingImpl extends HospitalActivityIntroduceBinding {

    /**
     * Assigns slots 6 to 11 of the mapBindings array to views found by id. Slots 1 to 5 hold the
     * image and the four text views whose tags the constructor clears, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361894, 6);
        sViewsWithIds.put(2131362119, 7);
        sViewsWithIds.put(2131362936, 8);
        sViewsWithIds.put(2131362402, 9);
        sViewsWithIds.put(2131363122, 10);
        sViewsWithIds.put(2131362926, 11);
    }

    public HospitalActivityIntroduceBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-slot array from the view tree under root. The private constructor
        // casts each slot into the position the superclass constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HospitalActivityIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppBarLayout) bindings[6]
            , (CollapsingToolbarLayout) bindings[7]
            , (ImageView) bindings[1]
            , (TitleLayout) bindings[11]
            , (Toolbar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivHospitalImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.tvHospitalAddress.setTag(null);
        this.tvHospitalDescription.setTag(null);
        this.tvHospitalLevel.setTag(null);
        this.tvHospitalName.setTag(null);
        // setRootTag links root to this binding. invalidateAll then sets 0x40, which every mask in
        // executeBindings contains, so the first pass loads all five values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites any pending bits; 0x40 alone already makes every block run.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any recorded change until executeBindings clears the flags under the same
        // lock.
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
        // Only variable id 16 is accepted, and it stores the view model, even null. Bit 0x20 is in
        // every mask, so all five fields are re-read and re-registered. Other ids return false
        // without changing state.
        if (16 == variableId) {
            this.viewModel = (IntroduceViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observable field changed
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHospitalAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHospitalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHospitalDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHospitalLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the handlers below, this marks the field's own bit only for fieldId 0 and returns true
     * so a rebind follows. Other field ids are ignored.
     */
    private boolean onChangeViewModelHospitalAddress(androidx.databinding.ObservableField<java.lang.String> hospitalAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHospitalName(androidx.databinding.ObservableField<java.lang.String> hospitalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHospitalDescription(androidx.databinding.ObservableField<java.lang.String> hospitalDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> imgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHospitalLevel(androidx.databinding.ObservableField<java.lang.String> hospitalLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets changes that arrive during the view updates set new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> hospitalAddress = null;
        java.lang.String hospitalAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> hospitalName = null;
        androidx.databinding.ObservableField<java.lang.String> hospitalDescription = null;
        androidx.databinding.ObservableField<java.lang.String> imgUrl = null;
        java.lang.String hospitalNameGet = null;
        java.lang.String hospitalLevelGet = null;
        IntroduceViewModel viewModel = this.viewModel;
        java.lang.String hospitalDescriptionGet = null;
        java.lang.String imgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> hospitalLevel = null;

        if ((dirtyFlags & 0x7fL) != 0) {



                // Mask 0x61 is the address bit plus view model and initial bits. Example: only
                // hospitalName changed gives dirtyFlags 0x2, which passes only the 0x62 checks, so
                // just tvHospitalName is rewritten.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hospitalAddress
                            hospitalAddress = viewModel.getHospitalAddress();
                        }
                        // Re-points slot 0 at the field object the view model returns now, so a
                        // replaced object is the one observed afterwards.
                        updateRegistration(0, hospitalAddress);


                        if (hospitalAddress != null) {
                            // read viewModel.hospitalAddress.get()
                            hospitalAddressGet = hospitalAddress.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.hospitalName
                            hospitalName = viewModel.getHospitalName();
                        }
                        updateRegistration(1, hospitalName);


                        if (hospitalName != null) {
                            // read viewModel.hospitalName.get()
                            hospitalNameGet = hospitalName.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.hospitalDescription
                            hospitalDescription = viewModel.getHospitalDescription();
                        }
                        updateRegistration(2, hospitalDescription);


                        if (hospitalDescription != null) {
                            // read viewModel.hospitalDescription.get()
                            hospitalDescriptionGet = hospitalDescription.get();
                        }
                }
                // Runs for bit 0x8, 0x20 or 0x40; when the view model or imgUrl is null, imgUrlGet
                // stays null.
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.imgUrl
                            imgUrl = viewModel.getImgUrl();
                        }
                        updateRegistration(3, imgUrl);


                        if (imgUrl != null) {
                            // read viewModel.imgUrl.get()
                            imgUrlGet = imgUrl.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.hospitalLevel
                            hospitalLevel = viewModel.getHospitalLevel();
                        }
                        updateRegistration(4, hospitalLevel);


                        if (hospitalLevel != null) {
                            // read viewModel.hospitalLevel.get()
                            hospitalLevelGet = hospitalLevel.get();
                        }
                }
        }
        // The URL string, possibly null, is handed to BindingAdapters.loadImage together with the
        // image view.
        if ((dirtyFlags & 0x68L) != 0) {

            BindingAdapters.loadImage(this.ivHospitalImage, imgUrlGet);
        }
        // Each text view is written only when its own mask matches, so a single field change
        // touches one view. A null value is passed through to setText unchanged.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalAddress, hospitalAddressGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalDescription, hospitalDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalLevel, hospitalLevelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalName, hospitalNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hospitalAddress
        flag 1 (0x2L): viewModel.hospitalName
        flag 2 (0x4L): viewModel.hospitalDescription
        flag 3 (0x8L): viewModel.imgUrl
        flag 4 (0x10L): viewModel.hospitalLevel
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): initial binding
    flag mapping end*/
}
