/*
 * Keeps a form of profile and contact views in sync with a MyCompleteFileViewModel in both
 * directions. Each observable field of the view model is registered under a local id from 0 to 16.
 * A change to one of them sets that field's own bit in mDirtyFlags, and executeBindings later
 * reads only the fields whose bit is set, or all of them when the view-model bit or the
 * full-invalidation bit is set, and pushes the values to their views. Four text views carry
 * watchers that copy typed text back into the matching view-model field, which then marks that
 * field dirty again. mDirtyFlags is the shared state, guarded by synchronizing on the binding, and
 * every path schedules executeBindings rather than touching views directly.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel;
import com.zaldebex.health.widgets.CircleImageView;
import com.zaldebex.lib_base.ext.BindingAdapters;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class MyActivityDiseaseFileBindingImpl extends MyActivityDiseaseFileBinding {

    /**
     * Maps view ids found in the inflated layout to slots 16 to 39 of the 40-slot array that
     * mapBindings fills. The constructor reads slots 0 to 15 from the same array for views located
     * by other means.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 16);
        sViewsWithIds.put(2131362877, 17);
        sViewsWithIds.put(2131363137, 18);
        sViewsWithIds.put(2131362064, 19);
        sViewsWithIds.put(2131362437, 20);
        sViewsWithIds.put(2131362076, 21);
        sViewsWithIds.put(2131362075, 22);
        sViewsWithIds.put(2131362036, 23);
        sViewsWithIds.put(2131362078, 24);
        sViewsWithIds.put(2131362046, 25);
        sViewsWithIds.put(2131363034, 26);
        sViewsWithIds.put(2131363136, 27);
        sViewsWithIds.put(2131362089, 28);
        sViewsWithIds.put(2131362091, 29);
        sViewsWithIds.put(2131362090, 30);
        sViewsWithIds.put(2131363135, 31);
        sViewsWithIds.put(2131362053, 32);
        sViewsWithIds.put(2131363002, 33);
        sViewsWithIds.put(2131362066, 34);
        sViewsWithIds.put(2131362111, 35);
        sViewsWithIds.put(2131362083, 36);
        sViewsWithIds.put(2131362067, 37);
        sViewsWithIds.put(2131362095, 38);
        // The last entry fills slot 39, the highest index an array of 40 slots allows; an index of
        // 40 or more here would not fit the array passed to mapBindings.
        sViewsWithIds.put(2131363238, 39);
    }
    // listeners that write edited text back into the view model
    public final InverseBindingListener mViewModelRealNameAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the text at the moment of the change and looks up mViewModel then, not when
            // the listener was built, so a view model swapped in later still receives edits. With
            // no view model, or a null realName field, the edit is dropped without error.
            String textString = TextViewBindingAdapter.getTextString(inputDiseaseNameEdit);
            MyCompleteFileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRealName = viewModel.getRealName();
                if (viewModelRealName != null) {
                    viewModelRealName.set(textString);
                }
            }
        }
    };
    /**
     * Same path as the realName listener: the text of nickName is written into the view model's
     * nickName field, or dropped if either is null.
     */
    public final InverseBindingListener mViewModelNickNameAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(nickName);
            MyCompleteFileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelNickName = viewModel.getNickName();
                if (viewModelNickName != null) {
                    viewModelNickName.set(textString);
                }
            }
        }
    };
    /**
     * Copies the text of the view named selectBirthday into contactName. executeBindings shows
     * contactName in that same view, so both directions go through one field.
     */
    public final InverseBindingListener mViewModelContactNameAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(selectBirthday);
            MyCompleteFileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContactName = viewModel.getContactName();
                if (viewModelContactName != null) {
                    viewModelContactName.set(textString);
                }
            }
        }
    };
    /**
     * Copies the text of selectContactLocation into contactPhone, the field executeBindings shows
     * in that view. The same view is also enabled or disabled by contactPhoneEdit, so typing
     * reaches this listener only while that flag is true.
     */
    public final InverseBindingListener mViewModelContactPhoneAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String textString = TextViewBindingAdapter.getTextString(selectContactLocation);
            MyCompleteFileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContactPhone = viewModel.getContactPhone();
                if (viewModelContactPhone != null) {
                    viewModelContactPhone.set(textString);
                }
            }
        }
    };
    /**
     * Bit layout used throughout: bit n (1 << n) for local field id n from 0 to 16, 0x20000 when
     * the view model variable is replaced, and 0x40000 for a full invalidation. 0x7ffff covers all
     * nineteen bits. The value starts at -1 and is replaced by 0x40000 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MyActivityDiseaseFileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the root view once and fills 40 slots, placing the views listed in
        // sViewsWithIds at the index stored there; the private constructor then receives the
        // filled array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private MyActivityDiseaseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the views to the abstract base in its field order. Each cast must match the view
        // class in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[36]
            , (ConstraintLayout) bindings[38]
            , (ConstraintLayout) bindings[35]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (CircleImageView) bindings[20]
            , (ScrollView) bindings[17]
            , (TitleLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[33]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            );
        // Clears the tags on the views taken from slots 0 to 15; the views in slots 16 and up,
        // found through sViewsWithIds, are not touched here.
        this.inputDiseaseNameEdit.setTag(null);
        this.nickName.setTag(null);
        this.selectBirthday.setTag(null);
        this.selectContactLocation.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectContactRelationship.setTag(null);
        this.selectFrontHeight.setTag(null);
        this.selectFrontWeight.setTag(null);
        this.selectMamaHeight.setTag(null);
        this.selectMamaLocation.setTag(null);
        this.selectMamaWeight.setTag(null);
        this.selectMamaWhereLocation.setTag(null);
        this.selectPregnacyWeek.setTag(null);
        this.selectRiskFactors.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        // Stores this binding on the root view so later lookups from that view return it.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, which both fills
        // every view and attaches the four text watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: 0x40000 is part of every mask tested in executeBindings, so any
        // bit it overwrites would be recomputed anyway.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings for a later frame rather than binding inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the view-model and full-invalidation bits, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the view model variable
        if (16 == variableId) {
            // An unchecked cast: passing an object of another type under this id throws
            // ClassCastException here.
            this.mViewModel = (com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel) variable;
            synchronized(this) {
                // Only 0x20000 is set. That bit is in every field mask but not in the 0x40000
                // watcher mask, so all fields are reread and registered on the new model while the
                // text watchers stay as they are.
                mDirtyFlags |= 0x20000L;
            }
            // Tells observers of this binding's own bindable property 16 that the model changed.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            // Any other id is not a variable of this layout; returning false lets the caller
            // detect that the value was not used.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, and each handler
        // sets bit 1 << id. For example, id 11 (contactPhone) sets 0x800. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactPhoneEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBabiesText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelYearOld((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthDayDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRiskFactors((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFrontWeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelContactSimpleAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelContactName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelContactAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFrontHeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelContactPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelChildBirthDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelContactRelationShip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPregnantBabyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelContactSimpleAddressVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids report no change, so nothing is scheduled.
        return false;
    }
    private boolean onChangeViewModelContactPhoneEdit(androidx.databinding.ObservableBoolean ViewModelContactPhoneEdit, int fieldId) {
        // fieldId 0 is the whole-value change that an observable reports when its value is set.
        // Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBabiesText(androidx.databinding.ObservableField<java.lang.String> ViewModelBabiesText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearOld(androidx.databinding.ObservableField<java.lang.String> ViewModelYearOld, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDayDate(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthDayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRiskFactors(androidx.databinding.ObservableField<java.lang.String> ViewModelRiskFactors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontWeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontWeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactSimpleAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelContactSimpleAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactName(androidx.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelContactAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontHeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelContactPhone, int fieldId) {
        // Bit 0x800 drives only the text block of selectContactLocation; enabling that view
        // depends on bit 0x1 from contactPhoneEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildBirthDate(androidx.databinding.ObservableField<java.lang.String> ViewModelChildBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactRelationShip(androidx.databinding.ObservableField<java.lang.String> ViewModelContactRelationShip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPregnantBabyText(androidx.databinding.ObservableField<java.lang.String> ViewModelPregnantBabyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 from this ObservableInt feeds only the setVisibility call on selectFrontWeight.
     */
    private boolean onChangeViewModelContactSimpleAddressVisible(androidx.databinding.ObservableInt ViewModelContactSimpleAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // nickName uses 0x10000, the highest field bit. The mask 0x70000 in executeBindings is
        // this bit plus 0x60000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. When mViewModel is null they keep these defaults, and
        // the defaults are what the views receive.
        java.lang.String childBirthDateViewModelGet = null;
        int viewModelContactPhoneEditViewJavaLangStringj = 0;
        java.lang.String nickNameViewModelGet = null;
        java.lang.String babiesTextViewModelGet = null;
        java.lang.String frontHeightTextViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> childBirthDateViewModel = null;
        java.lang.String contactPhoneViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> babiesTextViewModel = null;
        java.lang.String contactAddressViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> frontHeightTextViewModel = null;
        java.lang.String riskFactorsViewModelGet = null;
        boolean contactPhoneEdit = false;
        androidx.databinding.ObservableInt contactSimpleAddressVisibleViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> nickNameViewModel = null;
        java.lang.String yearOldViewModelGet = null;
        androidx.databinding.ObservableBoolean viewModelContactPhoneEdit = null;
        androidx.databinding.ObservableField<java.lang.String> riskFactorsViewModel = null;
        java.lang.String realNameViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> yearOldViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> frontWeightTextViewModel = null;
        java.lang.String frontWeightTextViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> birthDayDateViewModel = null;
        java.lang.String birthDayDateViewModelGet = null;
        int contactSimpleAddressVisibleViewModelGet = 0;
        androidx.databinding.ObservableField<java.lang.String> contactPhoneViewModel = null;
        // mViewModel is read once, so every block in this pass works against the same model even
        // if setVariable runs meanwhile.
        com.zaldebex.health.modules.my.viewmodel.MyCompleteFileViewModel viewModel = mViewModel;
        java.lang.String pregnantBabyTextViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> contactRelationShipViewModel = null;
        java.lang.String contactRelationShipViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> contactSimpleAddressViewModel = null;
        java.lang.String contactSimpleAddressViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> contactAddressViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> pregnantBabyTextViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> realNameViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> contactNameViewModel = null;
        java.lang.String contactNameViewModelGet = null;

        // 0x7ffff is every known bit. Each later mask lies within it, so when none is set nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // Each block tests its own field bit together with 0x60000 (model replaced or full
            // invalidation). For example, 0x60001 runs for a contactPhoneEdit change, for a new
            // model, or after invalidateAll.
            if ((dirtyFlags & 0x60001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactPhoneEdit
                    viewModelContactPhoneEdit = viewModel.getContactPhoneEdit();
                }
                // updateRegistration moves the listener for local id 0 onto the current observable
                // and off any previous one. Passing null, as happens with no view model, only
                // unregisters.
                updateRegistration(0, viewModelContactPhoneEdit);


                if (viewModelContactPhoneEdit != null) {
                    // read viewModel.contactPhoneEdit.get()
                    contactPhoneEdit = viewModelContactPhoneEdit.get();
                }
                if((dirtyFlags & 0x60001L) != 0) {
                    if(contactPhoneEdit) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                // text color of the contact phone field depends on whether it is editable
                viewModelContactPhoneEditViewJavaLangStringj = ViewDataBinding.getColorFromResource(selectContactLocation, contactPhoneEdit ? 2131099736 : 2131099760);
            }
            // Same read, register, get sequence as the block above: getRealName, register under id
            // 1, then read the string if the field exists.
            if ((dirtyFlags & 0x60002L) != 0) {


                if (viewModel != null) {
                    // read viewModel.realName
                    realNameViewModel = viewModel.getRealName();
                }
                updateRegistration(1, realNameViewModel);


                if (realNameViewModel != null) {
                    // read viewModel.realName.get()
                    realNameViewModelGet = realNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {


                if (viewModel != null) {
                    // read viewModel.babiesText
                    babiesTextViewModel = viewModel.getBabiesText();
                }
                updateRegistration(2, babiesTextViewModel);


                if (babiesTextViewModel != null) {
                    // read viewModel.babiesText.get()
                    babiesTextViewModelGet = babiesTextViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.yearOld
                    yearOldViewModel = viewModel.getYearOld();
                }
                updateRegistration(3, yearOldViewModel);


                if (yearOldViewModel != null) {
                    // read viewModel.yearOld.get()
                    yearOldViewModelGet = yearOldViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {


                if (viewModel != null) {
                    // read viewModel.birthDayDate
                    birthDayDateViewModel = viewModel.getBirthDayDate();
                }
                updateRegistration(4, birthDayDateViewModel);


                if (birthDayDateViewModel != null) {
                    // read viewModel.birthDayDate.get()
                    birthDayDateViewModelGet = birthDayDateViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {


                if (viewModel != null) {
                    // read viewModel.riskFactors
                    riskFactorsViewModel = viewModel.getRiskFactors();
                }
                updateRegistration(5, riskFactorsViewModel);


                if (riskFactorsViewModel != null) {
                    // read viewModel.riskFactors.get()
                    riskFactorsViewModelGet = riskFactorsViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {


                if (viewModel != null) {
                    // read viewModel.frontWeightText
                    frontWeightTextViewModel = viewModel.getFrontWeightText();
                }
                updateRegistration(6, frontWeightTextViewModel);


                if (frontWeightTextViewModel != null) {
                    // read viewModel.frontWeightText.get()
                    frontWeightTextViewModelGet = frontWeightTextViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactSimpleAddress
                    contactSimpleAddressViewModel = viewModel.getContactSimpleAddress();
                }
                updateRegistration(7, contactSimpleAddressViewModel);


                if (contactSimpleAddressViewModel != null) {
                    // read viewModel.contactSimpleAddress.get()
                    contactSimpleAddressViewModelGet = contactSimpleAddressViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactName
                    contactNameViewModel = viewModel.getContactName();
                }
                updateRegistration(8, contactNameViewModel);


                if (contactNameViewModel != null) {
                    // read viewModel.contactName.get()
                    contactNameViewModelGet = contactNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactAddress
                    contactAddressViewModel = viewModel.getContactAddress();
                }
                updateRegistration(9, contactAddressViewModel);


                if (contactAddressViewModel != null) {
                    // read viewModel.contactAddress.get()
                    contactAddressViewModelGet = contactAddressViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.frontHeightText
                    frontHeightTextViewModel = viewModel.getFrontHeightText();
                }
                updateRegistration(10, frontHeightTextViewModel);


                if (frontHeightTextViewModel != null) {
                    // read viewModel.frontHeightText.get()
                    frontHeightTextViewModelGet = frontHeightTextViewModel.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactPhone
                    contactPhoneViewModel = viewModel.getContactPhone();
                }
                updateRegistration(11, contactPhoneViewModel);


                if (contactPhoneViewModel != null) {
                    // read viewModel.contactPhone.get()
                    contactPhoneViewModelGet = contactPhoneViewModel.get();
                }
            }
            // 0x61000 is bit 12 (childBirthDate) plus 0x60000; the masks that follow are built the
            // same way for ids 13 to 16.
            if ((dirtyFlags & 0x61000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.childBirthDate
                    childBirthDateViewModel = viewModel.getChildBirthDate();
                }
                updateRegistration(12, childBirthDateViewModel);


                if (childBirthDateViewModel != null) {
                    // read viewModel.childBirthDate.get()
                    childBirthDateViewModelGet = childBirthDateViewModel.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactRelationShip
                    contactRelationShipViewModel = viewModel.getContactRelationShip();
                }
                updateRegistration(13, contactRelationShipViewModel);


                if (contactRelationShipViewModel != null) {
                    // read viewModel.contactRelationShip.get()
                    contactRelationShipViewModelGet = contactRelationShipViewModel.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pregnantBabyText
                    pregnantBabyTextViewModel = viewModel.getPregnantBabyText();
                }
                updateRegistration(14, pregnantBabyTextViewModel);


                if (pregnantBabyTextViewModel != null) {
                    // read viewModel.pregnantBabyText.get()
                    pregnantBabyTextViewModelGet = pregnantBabyTextViewModel.get();
                }
            }
            // contactSimpleAddressVisible is an ObservableInt, so when it is absent its local
            // keeps the int default 0 rather than null.
            if ((dirtyFlags & 0x68000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contactSimpleAddressVisible
                    contactSimpleAddressVisibleViewModel = viewModel.getContactSimpleAddressVisible();
                }
                updateRegistration(15, contactSimpleAddressVisibleViewModel);


                if (contactSimpleAddressVisibleViewModel != null) {
                    // read viewModel.contactSimpleAddressVisible.get()
                    contactSimpleAddressVisibleViewModelGet = contactSimpleAddressVisibleViewModel.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickName
                    nickNameViewModel = viewModel.getNickName();
                }
                updateRegistration(16, nickNameViewModel);


                if (nickNameViewModel != null) {
                    // read viewModel.nickName.get()
                    nickNameViewModelGet = nickNameViewModel.get();
                }
            }
        }
        // bindTextFontWeight runs before setText, and both get the same value. setText leaves the
        // view alone when the text is unchanged, so a rebind caused by the view's own watcher does
        // not reset what the user is typing.
        if ((dirtyFlags & 0x60002L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.inputDiseaseNameEdit, realNameViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDiseaseNameEdit, realNameViewModelGet);
        }
        // Watchers are attached only on full invalidation, that is from the constructor's
        // invalidateAll, and not from setVariable. They look up mViewModel when they fire, so they
        // keep working after the model is replaced.
        if ((dirtyFlags & 0x40000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDiseaseNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mViewModelRealNameAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mViewModelNickNameAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mViewModelContactNameAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selectContactLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mViewModelContactPhoneAndroidxDatabindingAdapterTextViewSetTextWatcherTextAttrChanged);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.nickName, nickNameViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, nickNameViewModelGet);
        }
        // contactName is shown in selectBirthday, the view whose watcher writes back into
        // contactName.
        if ((dirtyFlags & 0x60100L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectBirthday, contactNameViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBirthday, contactNameViewModelGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectContactLocation, contactPhoneViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectContactLocation, contactPhoneViewModelGet);
        }
        // The enabled state and text color both follow contactPhoneEdit. With no view model that
        // flag is false, so the field is disabled and takes the second color resource.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.selectContactLocation.setEnabled(contactPhoneEdit);
            this.selectContactLocation.setTextColor(viewModelContactPhoneEditViewJavaLangStringj);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectContactRelationship, birthDayDateViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectContactRelationship, birthDayDateViewModelGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectFrontHeight, contactAddressViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFrontHeight, contactAddressViewModelGet);
        }
        // selectFrontWeight gets contactSimpleAddress as plain text with no font-weight call, and
        // its visibility is driven by a separate bit.
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectFrontWeight, contactSimpleAddressViewModelGet);
        }
        // The int from contactSimpleAddressVisible goes straight to setVisibility. With no view
        // model it is 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x68000L) != 0) {

            this.selectFrontWeight.setVisibility(contactSimpleAddressVisibleViewModelGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectMamaHeight, childBirthDateViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectMamaHeight, childBirthDateViewModelGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectMamaLocation, frontHeightTextViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectMamaLocation, frontHeightTextViewModelGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectMamaWeight, pregnantBabyTextViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectMamaWeight, pregnantBabyTextViewModelGet);
        }
        // yearOld is set as text only, without bindTextFontWeight.
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectMamaWhereLocation, yearOldViewModelGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectPregnacyWeek, babiesTextViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectPregnacyWeek, babiesTextViewModelGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.selectRiskFactors, contactRelationShipViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectRiskFactors, contactRelationShipViewModelGet);
        }
        // riskFactors is shown in userName, and frontWeightText in userPhone below.
        if ((dirtyFlags & 0x60020L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.userName, riskFactorsViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, riskFactorsViewModelGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            com.zaldebex.lib_base.ext.BindingAdapters.bindTextFontWeight(this.userPhone, frontWeightTextViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, frontWeightTextViewModelGet);
        }
    }
}
