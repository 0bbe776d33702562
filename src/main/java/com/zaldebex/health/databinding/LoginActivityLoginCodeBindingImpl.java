/*
 * Connects a code-login screen layout to a CodeLoginViewModel in both directions. It pushes the
 * view model's observable values into the phone field, code field, privacy checkbox, clear
 * buttons, get-code label and login button, and writes user edits of the two text fields and the
 * checkbox back into the same observables. Shared state is the mDirtyFlags bit set: each
 * observable change, a new view model, or invalidateAll sets a bit. executeBindings later takes
 * and clears the whole set under the object lock and refreshes only the views whose masks
 * intersect it. The constructor must end with invalidateAll so the first pass binds every view and
 * attaches the inverse listeners.
 */
package com.zaldebex.health.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class LoginActivityLoginCodeBindingImpl extends LoginActivityLoginCodeBinding  {

    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no bound
     * expression. Slots 8 to 19 are filled this way, while slots 0 to 7 hold the tagged views that
     * bind to the view model.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(2131362108, 9);
        sViewsWithIds.put(2131363170, 10);
        sViewsWithIds.put(2131363355, 11);
        sViewsWithIds.put(2131362043, 12);
        sViewsWithIds.put(2131363330, 13);
        sViewsWithIds.put(2131363213, 14);
        sViewsWithIds.put(2131362085, 15);
        sViewsWithIds.put(2131363208, 16);
        sViewsWithIds.put(2131363209, 17);
        sViewsWithIds.put(2131363210, 18);
        sViewsWithIds.put(2131363211, 19);
    }
    // inverse binding listeners for the two-way bound views
    public final InverseBindingListener privacyCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes on screen and copies the checked state into
        // viewModel.privacyIsCheck. It does nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.privacyIsCheck
            boolean privacyCheckandroidChecked = privacyCheck.isChecked();
            // localize variables for thread safety
            com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPrivacyIsCheck()
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelGetPrivacyIsCheck = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                // viewModel.getPrivacyIsCheck()
                viewModelGetPrivacyIsCheck = viewModel.getPrivacyIsCheck();
                // viewModel.getPrivacyIsCheck() != null
                boolean viewModelGetPrivacyIsCheckJavaLangObjectNull = false;
                // viewModel.getPrivacyIsCheck() != null
                viewModelGetPrivacyIsCheckJavaLangObjectNull = (viewModelGetPrivacyIsCheck) != (null);
                // viewModel.getPrivacyIsCheck() != null
                if (viewModelGetPrivacyIsCheckJavaLangObjectNull) {




                    // Setting the field raises a change with field id 0, which marks bit 0x100 and
                    // schedules a rebind that writes the same value back to the checkbox.
                    viewModelGetPrivacyIsCheck.set(((boolean) (privacyCheckandroidChecked)));
                }
            }
        }
    };
    /**
     * Fires on every text change of the code field and mirrors the text into viewModel.smsCode,
     * skipping the write when the view model or its field is null.
     */
    public final InverseBindingListener smsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            //         is viewModel.getSmsCode().set((java.lang.String) callbackArg_0)
            java.lang.String smsCodeandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(smsCode);
            // localize variables for thread safety
            com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                // viewModel.smsCode
                viewModelSmsCode = viewModel.getSmsCode();
                // viewModel.smsCode != null
                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                // viewModel.smsCode != null
                if (viewModelSmsCodeJavaLangObjectNull) {




                    // This set marks bit 0x4 through onFieldChange, so the next pass calls setText
                    // on the same field with the same text. The adapter leaves the view alone when
                    // the text is unchanged, which keeps this round trip from looping.
                    viewModelSmsCode.set(((java.lang.String) (smsCodeandroidTextGetTextString)));
                }
            }
        }
    };
    /**
     * Works like the code field listener, but for the phone number: the current text goes into
     * viewModel.mobilePhone when both the view model and that field exist.
     */
    public final InverseBindingListener mobilePhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobilePhone
            //         is viewModel.getMobilePhone().set((java.lang.String) callbackArg_0)
            java.lang.String mobilePhoneandroidTextGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobilePhone);
            // localize variables for thread safety
            com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobilePhone
            androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;
            // viewModel.mobilePhone != null
            boolean viewModelMobilePhoneJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                // viewModel.mobilePhone
                viewModelMobilePhone = viewModel.getMobilePhone();
                // viewModel.mobilePhone != null
                viewModelMobilePhoneJavaLangObjectNull = (viewModelMobilePhone) != (null);
                // viewModel.mobilePhone != null
                if (viewModelMobilePhoneJavaLangObjectNull) {




                    // Marks bit 0x10 via onFieldChange, which triggers a rebind of the phone field
                    // and of nothing else unless other bits are also set.
                    viewModelMobilePhone.set(((java.lang.String) (mobilePhoneandroidTextGetTextString)));
                }
            }
        }
    };
    /**
     * One bit per reason to rebind: 0x1 to 0x100 follow localFieldId 0 to 8 in onFieldChange,
     * 0x200 means a new view model, and 0x400 means rebind everything. It starts at -1 (all bits
     * set) until the constructor's invalidateAll narrows it to 0x400.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree into a 20-slot array, placing tagged views by their
     * tag index and id-only views by sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public LoginActivityLoginCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes it to the base class in the order the base
     * constructor expects. A mismatch between slot and type fails here with a ClassCastException.
     */
    private LoginActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[6]
            , (CheckBox) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            );
        // Clears the tags the layout used to locate these views, so no layout tag stays on a bound
        // view.
        this.btnLogin.setTag(null);
        this.privacyCheck.setTag(null);
        this.smsCode.setTag(null);
        this.mobilePhone.setTag(null);
        this.btnCodeClear.setTag(null);
        this.btnUserClear.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvGetCode.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the root.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings. Without it the views
        // would keep their layout defaults and the inverse listeners would never be attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x400 alone is enough: every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, meaning executeBindings has not yet consumed the
     * latest changes.
     */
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
     * Accepts only variable id 16, the view model. A null view model is allowed and makes every
     * section read empty values. Any other id returns false, telling the caller the variable does
     * not belong to this layout.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            this.mViewModel = (CodeLoginViewModel) variable;
            synchronized(this) {
                // Bit 0x200 is part of every observable section mask, so a new view model rereads
                // all nine observables and moves the registrations onto its fields.
                mDirtyFlags |= 0x200L;
            }
            // Lets callbacks registered on this binding hear about the new view model before the
            // rebind runs.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called by the listeners registered in executeBindings, where localFieldId is the slot passed
     * to updateRegistration. A true result tells the caller a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
                return onChangeViewModelGetSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLoginIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCodeClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelPrivacyIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the id raised when the whole value of an
     * ObservableField or ObservableBoolean is set. Any other id returns false and causes no
     * rebind.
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
    private boolean onChangeViewModelGetSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelGetSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginIsVisibility(androidx.databinding.ObservableBoolean ViewModelLoginIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeClearIsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCodeClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrivacyIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPrivacyIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebinds the views from the view model. Each section reads one observable only if its own
     * bit, 0x200 or 0x400 is set, and re-registers a listener on whatever object it found. The
     * second half then applies the gathered values to the views under the same masks. For example,
     * if only the phone text changed, dirtyFlags is 0x10, only the 0x610 checks match, and only
     * the mobilePhone setText runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change arriving during this pass
        // therefore sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel viewModel = mViewModel;
        boolean javaLangBooleanFalseViewModelSmsCodeCountStartPojoGet = false;
        boolean viewModelGetCodeIsVisibilityGet = false;
        java.lang.String viewModelSmsCodeGet = null;
        int viewModelUserClearIsVisibilityGet = 0;
        java.lang.String viewModelMobilePhoneGet = null;
        java.lang.String viewModelGetSmsCodeGet = null;
        Drawable loginIsVisibilityDrawable = null;
        int viewModelCodeClearIsVisibilityGet = 0;
        boolean viewModelPrivacyIsCheckGet = false;
        // 0x7ff covers all eleven bits defined above; if none is set, nothing is read and no view
        // is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<Boolean> viewModelSmsCodeCountStart = null;
                if (viewModel != null) {
                    // read viewModel.smsCodeCountStart
                    viewModelSmsCodeCountStart = viewModel.getSmsCodeCountStart();
                }
                // Ties localFieldId 0 to this object. A listener is attached to it and removed
                // from whatever object held that slot before, and a null argument just drops the
                // old one. Later sets on it arrive in onFieldChange as case 0.
                updateRegistration(0, viewModelSmsCodeCountStart);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsCodeCountStart.get())
                boolean viewModelSmsCodeCountStartPojoGet = ViewDataBinding.safeUnbox(viewModelSmsCodeCountStart != null ? viewModelSmsCodeCountStart.get() : null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelSmsCodeCountStartPojoGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsCodeCountStart.get())
                javaLangBooleanFalseViewModelSmsCodeCountStartPojoGet = !viewModelSmsCodeCountStartPojoGet;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean viewModelGetCodeIsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.getCodeIsVisibility
                    viewModelGetCodeIsVisibility = viewModel.getGetCodeIsVisibility();
                }
                updateRegistration(1, viewModelGetCodeIsVisibility);


                if (viewModelGetCodeIsVisibility != null) {
                    // read viewModel.getCodeIsVisibility.get()
                    viewModelGetCodeIsVisibilityGet = viewModelGetCodeIsVisibility.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> viewModelSmsCode = null;
                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                updateRegistration(2, viewModelSmsCode);


                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Integer> viewModelUserClearIsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.userClearIsVisibility
                    viewModelUserClearIsVisibility = viewModel.getUserClearIsVisibility();
                }
                // A null field or null value unboxes to 0, which Android treats as View.VISIBLE,
                // so the user clear button shows when the view model supplies nothing.
                updateRegistration(3, viewModelUserClearIsVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userClearIsVisibility.get())
                viewModelUserClearIsVisibilityGet = ViewDataBinding.safeUnbox(viewModelUserClearIsVisibility != null ? viewModelUserClearIsVisibility.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelMobilePhone = null;
                if (viewModel != null) {
                    // read viewModel.mobilePhone
                    viewModelMobilePhone = viewModel.getMobilePhone();
                }
                updateRegistration(4, viewModelMobilePhone);


                if (viewModelMobilePhone != null) {
                    // read viewModel.mobilePhone.get()
                    viewModelMobilePhoneGet = viewModelMobilePhone.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                ObservableField<String> viewModelGetSmsCode = null;
                if (viewModel != null) {
                    // read viewModel.getSmsCode
                    viewModelGetSmsCode = viewModel.getGetSmsCode();
                }
                updateRegistration(5, viewModelGetSmsCode);


                if (viewModelGetSmsCode != null) {
                    // read viewModel.getSmsCode.get()
                    viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                }
            }
            // Picks one of two drawables for the login button background from loginIsVisibility. A
            // missing view model or field counts as false and selects the second drawable.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableBoolean viewModelLoginIsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.loginIsVisibility
                    viewModelLoginIsVisibility = viewModel.getLoginIsVisibility();
                }
                updateRegistration(6, viewModelLoginIsVisibility);


                boolean viewModelLoginIsVisibilityGet = false;
                if (viewModelLoginIsVisibility != null) {
                    // read viewModel.loginIsVisibility.get()
                    viewModelLoginIsVisibilityGet = viewModelLoginIsVisibility.get();
                }
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewModelLoginIsVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // login button background depends on viewModel.loginIsVisibility.get()
                loginIsVisibilityDrawable = viewModelLoginIsVisibilityGet ? AppCompatResources.getDrawable(btnLogin.getContext(), 2131231237) : AppCompatResources.getDrawable(btnLogin.getContext(), 2131231238);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Integer> viewModelCodeClearIsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.codeClearIsVisibility
                    viewModelCodeClearIsVisibility = viewModel.getCodeClearIsVisibility();
                }
                updateRegistration(7, viewModelCodeClearIsVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeClearIsVisibility.get())
                viewModelCodeClearIsVisibilityGet = ViewDataBinding.safeUnbox(viewModelCodeClearIsVisibility != null ? viewModelCodeClearIsVisibility.get() : null);
            }
            // A null privacyIsCheck value unboxes to false, leaving the checkbox unchecked.
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<Boolean> viewModelPrivacyIsCheck = null;
                if (viewModel != null) {
                    // read viewModel.privacyIsCheck
                    viewModelPrivacyIsCheck = viewModel.getPrivacyIsCheck();
                }
                updateRegistration(8, viewModelPrivacyIsCheck);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.privacyIsCheck.get())
                viewModelPrivacyIsCheckGet = ViewDataBinding.safeUnbox(viewModelPrivacyIsCheck != null ? viewModelPrivacyIsCheck.get() : null);
            }
        }
        // Each view is written only under the same mask that produced its value. A value not read
        // in this pass therefore never overwrites a view with its default.
        if ((dirtyFlags & 0x640L) != 0) {

            ViewBindingAdapter.setBackground(this.btnLogin, loginIsVisibilityDrawable);
        }
        // setChecked only changes the box when its state differs, which stops the inverse listener
        // from echoing the value back endlessly.
        if ((dirtyFlags & 0x700L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.privacyCheck, viewModelPrivacyIsCheckGet);
        }
        // Listeners are attached only on a full rebind, since only invalidateAll sets 0x400. A new
        // view model does not reattach them, but the listeners read mViewModel at event time and
        // so follow the swap anyway.
        if ((dirtyFlags & 0x400L) != 0) {

            // Passing null for the plain callbacks leaves only the inverse listener, which feeds
            // edits back to the view model.
            CompoundButtonBindingAdapter.setListeners(this.privacyCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, privacyCheckandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.smsCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, smsCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mobilePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.smsCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.mobilePhone, viewModelMobilePhoneGet);
        }
        // Visibility receives the raw integer from the view model, so that value is expected to be
        // one of View's visibility constants.
        if ((dirtyFlags & 0x680L) != 0) {

            this.btnCodeClear.setVisibility(viewModelCodeClearIsVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.btnUserClear.setVisibility(viewModelUserClearIsVisibilityGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.tvGetCode, viewModelGetSmsCodeGet);
        }
        // The label's selected state follows getCodeIsVisibility; a missing view model or field
        // reads as false.
        if ((dirtyFlags & 0x602L) != 0) {

            this.tvGetCode.setSelected(viewModelGetCodeIsVisibilityGet);
        }
        // The get-code label is disabled while smsCodeCountStart is true. It is enabled when that
        // value is false or null, since safeUnbox turns null into false before the negation.
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvGetCode.setEnabled(javaLangBooleanFalseViewModelSmsCodeCountStartPojoGet);
        }
    }
}
