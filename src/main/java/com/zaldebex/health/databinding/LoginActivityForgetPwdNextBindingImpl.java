/*
 * Binds the second step of the forgot-password layout to a RetrievePwdViewModel. Twelve observable
 * fields on the model drive the text, visibility, enabled state and selected state of the edit
 * texts, buttons and title view, and four text watchers copy user edits back into four of those
 * fields. Changes arrive through onFieldChange or setVariable, which only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them,
 * re-reads and re-registers just the affected fields, and updates the matching views. Until
 * setVariable supplies a model, every read falls back to null, false or zero.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class LoginActivityForgetPwdNextBindingImpl extends LoginActivityForgetPwdNextBinding  {

    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression;
     * mapBindings fills slots 11 to 21 from this table and slots 0 to 10 from the layout's binding
     * tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 11 is also handed to the superclass cast as an ImageButton, so the view with this
        // id must be an ImageButton or the constructor's cast fails.
        sViewsWithIds.put(2131362359, 11);
        // This entry takes its id from the imported R class rather than a literal, so it follows
        // whatever that class defines for tv_title.
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(2131362108, 13);
        sViewsWithIds.put(2131363170, 14);
        sViewsWithIds.put(2131363355, 15);
        sViewsWithIds.put(2131362043, 16);
        sViewsWithIds.put(2131363330, 17);
        sViewsWithIds.put(2131362086, 18);
        sViewsWithIds.put(2131363348, 19);
        sViewsWithIds.put(2131362104, 20);
        sViewsWithIds.put(2131363352, 21);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener smsCodeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited sms code back into the view model
            java.lang.String enteredText = TextViewBindingAdapter.getTextString(codeEdit);
            // The model is read once into a local so the null check and the write use the same
            // instance; a null model or a null smsCode field drops the typed text without storing
            // it anywhere.
            RetrievePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSmsCode = viewModel.getSmsCode();
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(enteredText);
                }
            }
        }
    };
    /**
     * Attached to passwordEdit in executeBindings, so text typed there goes into mobilePhone;
     * executeBindings also fills passwordEdit from mobilePhone, so both directions use the same
     * view and field.
     */
    public final InverseBindingListener mobilePhoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited mobile phone back into the view model
            java.lang.String enteredText = TextViewBindingAdapter.getTextString(passwordEdit);
            RetrievePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelMobilePhone = viewModel.getMobilePhone();
                if (viewModelMobilePhone != null) {
                    viewModelMobilePhone.set(enteredText);
                }
            }
        }
    };
    /**
     * Attached to confirmPasswordEdit, so edits go into password, the same field executeBindings
     * writes into confirmPasswordEdit.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited password back into the view model
            java.lang.String enteredText = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            RetrievePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(enteredText);
                }
            }
        }
    };
    /**
     * Attached to phoneEdit, pairing that view with surePassword in both directions, like the
     * other three listeners.
     */
    public final InverseBindingListener surePasswordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // writes the edited confirmation password back into the view model
            java.lang.String enteredText = TextViewBindingAdapter.getTextString(phoneEdit);
            RetrievePwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelSurePassword = viewModel.getSurePassword();
                if (viewModelSurePassword != null) {
                    viewModelSurePassword.set(enteredText);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 22-slot array, using the layout's binding tags
     * for slots 0 to 10 and sViewsWithIds for slots 11 to 21, then hands the array to the private
     * constructor.
     */
    public LoginActivityForgetPwdNextBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private LoginActivityForgetPwdNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so a layout whose view at a
        // slot has a different type fails here with a ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on each bound view and on the root layout in slot 0, so those
        // views no longer carry the layout's binding markers once binding starts.
        this.submitButton.setTag(null);
        this.codeEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.clearCodeButton.setTag(null);
        this.clearPasswordButton.setTag(null);
        this.showPasswordButton.setTag(null);
        this.showSurePasswordButton.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x2000 before the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending field bits; nothing is missed,
                // because 0x2000 is part of every mask executeBindings tests, so the next pass
                // re-reads every field and rewrites every view.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x2000 left by invalidateAll before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled; every other id leaves the binding untouched and returns
        // false, so a caller can tell the layout has no such variable.
        if (16 == variableId) {
            this.mViewModel = (com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel) variable;
            synchronized(this) {
                // Bit 0x1000 is in every field mask, so a new model makes the next pass re-read
                // all twelve fields and move each registration onto the new model's observables.
                mDirtyFlags |= 0x1000L;
            }
            // Notifies anything observing this binding that property 16 changed, then schedules
            // the rebind that applies the new model.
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
        // each helper only reacts when fieldId is 0, i.e. the whole observable changed
        switch (localFieldId) {
            // localFieldId is the slot number given to updateRegistration in executeBindings, and
            // slot n sets dirty bit 1<<n; for example slot 5, passClearIsVisibility, sets 0x20. An
            // unknown slot returns false, so no rebind is requested.
            case 0 :
                return onChangeViewModelSmsCodeCountStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGetCodeIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelGetSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSureBtnIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCodeClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelSurePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSurePassClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class to schedule a rebind; any nonzero fieldId returns false
     * and leaves the flags unchanged.
     */
    private boolean onChangeViewModelSmsCodeCountStart(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSmsCodeCountStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives only the selected state of titleView.
     */
    private boolean onChangeViewModelGetCodeIsVisibility(androidx.databinding.ObservableBoolean ViewModelGetCodeIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserClearIsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUserClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobilePhone(androidx.databinding.ObservableField<java.lang.String> ViewModelMobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassClearIsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPassClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelGetSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later drives submitButton's enabled state, not its visibility.
     */
    private boolean onChangeViewModelSureBtnIsVisibility(androidx.databinding.ObservableBoolean ViewModelSureBtnIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later drives only the visibility of clearCodeButton.
     */
    private boolean onChangeViewModelCodeClearIsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCodeClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurePassword(androidx.databinding.ObservableField<java.lang.String> ViewModelSurePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest field bit; together with 0x1000 and 0x2000 it makes up the 0x3fff
     * mask checked at the top of executeBindings.
     */
    private boolean onChangeViewModelSurePassClearIsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSurePassClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The lock is held only to copy and clear the shared flags, so any onFieldChange that runs
        // while the views are being updated sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // false for the boolean states and 0 for the visibilities.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStart = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsCodeCountStart = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUserClearIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurePassword = null;
        androidx.databinding.ObservableBoolean viewModelSureBtnIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;
        java.lang.String viewModelGetSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSurePassClearIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;
        java.lang.String viewModelMobilePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCodeClearIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPassClearIsVisibility = null;
        androidx.databinding.ObservableBoolean viewModelGetCodeIsVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        // mViewModel is read once so every field in this pass comes from the same model, even if
        // setVariable runs while the pass is in progress.
        com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSurePassClearIsVisibility = 0;
        boolean viewModelSureBtnIsVisibilityGet = false;
        boolean viewModelGetCodeIsVisibilityGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCodeClearIsVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPassClearIsVisibility = 0;
        java.lang.String viewModelSurePasswordGet = null;

        // 0x3fff covers bits 0 to 13; with none of them set, no field is read. Each view update
        // further down still checks its own mask.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // For example, a change to smsCodeCountStart sets 0x1, and 0x1 & 0x3001 is nonzero, so
            // this block runs; a change to smsCode alone (0x4) skips it.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read ViewModel.smsCodeCountStart
                    viewModelSmsCodeCountStart = viewModel != null ? viewModel.getSmsCodeCountStart() : null;
                    // Points listener slot 0 at the current observable, or clears it when the
                    // observable is null, so later changes to that object reach onFieldChange with
                    // localFieldId 0.
                    updateRegistration(0, viewModelSmsCodeCountStart);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.smsCodeCountStart)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsCodeCountStart != null ? viewModelSmsCodeCountStart.get() : null);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStart) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    // read ViewModel.getCodeIsVisibility
                    viewModelGetCodeIsVisibility = viewModel != null ? viewModel.getGetCodeIsVisibility() : null;
                    updateRegistration(1, viewModelGetCodeIsVisibility);


                    // ObservableBoolean.get returns a primitive, so the null check is only needed
                    // on the observable itself; a null observable leaves the default of false.
                    if (viewModelGetCodeIsVisibility != null) {
                        // read ViewModel.getCodeIsVisibility.get()
                        viewModelGetCodeIsVisibilityGet = viewModelGetCodeIsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    // read ViewModel.smsCode
                    viewModelSmsCode = viewModel != null ? viewModel.getSmsCode() : null;
                    updateRegistration(2, viewModelSmsCode);


                    // read ViewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode != null ? viewModelSmsCode.get() : null;
            }
            // safeUnbox maps a null Integer to 0, which View.setVisibility treats as VISIBLE, so
            // this button shows when the model or field is absent.
            if ((dirtyFlags & 0x3008L) != 0) {

                    // read ViewModel.userClearIsVisibility
                    viewModelUserClearIsVisibility = viewModel != null ? viewModel.getUserClearIsVisibility() : null;
                    updateRegistration(3, viewModelUserClearIsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userClearIsVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserClearIsVisibility != null ? viewModelUserClearIsVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    // read ViewModel.mobilePhone
                    viewModelMobilePhone = viewModel != null ? viewModel.getMobilePhone() : null;
                    updateRegistration(4, viewModelMobilePhone);


                    // read ViewModel.mobilePhone.get()
                    viewModelMobilePhoneGet = viewModelMobilePhone != null ? viewModelMobilePhone.get() : null;
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read ViewModel.passClearIsVisibility
                    viewModelPassClearIsVisibility = viewModel != null ? viewModel.getPassClearIsVisibility() : null;
                    updateRegistration(5, viewModelPassClearIsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.passClearIsVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassClearIsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassClearIsVisibility != null ? viewModelPassClearIsVisibility.get() : null);
            }
            // The string read here becomes the text of titleView, not of an edit field.
            if ((dirtyFlags & 0x3040L) != 0) {

                    // read ViewModel.getSmsCode
                    viewModelGetSmsCode = viewModel != null ? viewModel.getGetSmsCode() : null;
                    updateRegistration(6, viewModelGetSmsCode);


                    // read ViewModel.getSmsCode.get()
                    viewModelGetSmsCodeGet = viewModelGetSmsCode != null ? viewModelGetSmsCode.get() : null;
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read ViewModel.password
                    viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                    updateRegistration(7, viewModelPassword);


                    // read ViewModel.password.get()
                    viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
            }
            // This boolean ends up in submitButton.setEnabled.
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read ViewModel.sureBtnIsVisibility
                    viewModelSureBtnIsVisibility = viewModel != null ? viewModel.getSureBtnIsVisibility() : null;
                    updateRegistration(8, viewModelSureBtnIsVisibility);


                    if (viewModelSureBtnIsVisibility != null) {
                        // read ViewModel.sureBtnIsVisibility.get()
                        viewModelSureBtnIsVisibilityGet = viewModelSureBtnIsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    // read ViewModel.codeClearIsVisibility
                    viewModelCodeClearIsVisibility = viewModel != null ? viewModel.getCodeClearIsVisibility() : null;
                    updateRegistration(9, viewModelCodeClearIsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.codeClearIsVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCodeClearIsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeClearIsVisibility != null ? viewModelCodeClearIsVisibility.get() : null);
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read ViewModel.surePassword
                    viewModelSurePassword = viewModel != null ? viewModel.getSurePassword() : null;
                    updateRegistration(10, viewModelSurePassword);


                    // read ViewModel.surePassword.get()
                    viewModelSurePasswordGet = viewModelSurePassword != null ? viewModelSurePassword.get() : null;
            }
            // Same null-to-0 rule as the other visibility fields; the value goes to
            // showSurePasswordButton.
            if ((dirtyFlags & 0x3800L) != 0) {

                    // read ViewModel.surePassClearIsVisibility
                    viewModelSurePassClearIsVisibility = viewModel != null ? viewModel.getSurePassClearIsVisibility() : null;
                    updateRegistration(11, viewModelSurePassClearIsVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.surePassClearIsVisibility)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSurePassClearIsVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSurePassClearIsVisibility != null ? viewModelSurePassClearIsVisibility.get() : null);
            }
        }
        // Worked case: when only sureBtnIsVisibility changed, dirtyFlags is 0x100, and 0x100 &
        // 0x3100 is nonzero while every other mask below misses, so only this setEnabled call
        // runs.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.submitButton.setEnabled(viewModelSureBtnIsVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged, so text typed by the user, stored back into smsCode and rebound, is not
            // written into the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelSmsCodeGet);
        }
        // Watchers are attached only on a pass that includes 0x2000, which after construction
        // means one following invalidateAll; setting a new model (0x1000) keeps the watchers
        // already attached.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the inverse listener is supplied, so each text change just copies the view's
            // text into its paired model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surePasswordListener);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // passwordEdit shows mobilePhone, the same field mobilePhoneListener writes into.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelMobilePhoneGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelSurePasswordGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The integer is passed through unchanged, so the model's field must hold View
            // visibility constants.
            this.clearCodeButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeClearIsVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.clearPasswordButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibility);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // showPasswordButton's visibility comes from passClearIsVisibility.
            this.showPasswordButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPassClearIsVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // showSurePasswordButton's visibility comes from surePassClearIsVisibility.
            this.showSurePasswordButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSurePassClearIsVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // titleView takes three separate bindings: text from getSmsCode, selected state from
            // getCodeIsVisibility and enabled state from smsCodeCountStart, and each is refreshed
            // only when its own bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetSmsCodeGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.titleView.setSelected(viewModelGetCodeIsVisibilityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Negated, so titleView is disabled while smsCodeCountStart is true and enabled when
            // it is false or null.
            this.titleView.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStart);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2000.
     * Bits 0 to 11 match the updateRegistration slots, bit 12 marks a new model and bit 13 a full
     * rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.smsCodeCountStart
        flag 1 (0x2L): ViewModel.getCodeIsVisibility
        flag 2 (0x4L): ViewModel.smsCode
        flag 3 (0x8L): ViewModel.userClearIsVisibility
        flag 4 (0x10L): ViewModel.mobilePhone
        flag 5 (0x20L): ViewModel.passClearIsVisibility
        flag 6 (0x40L): ViewModel.getSmsCode
        flag 7 (0x80L): ViewModel.password
        flag 8 (0x100L): ViewModel.sureBtnIsVisibility
        flag 9 (0x200L): ViewModel.codeClearIsVisibility
        flag 10 (0x400L): ViewModel.surePassword
        flag 11 (0x800L): ViewModel.surePassClearIsVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
