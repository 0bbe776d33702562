/*
 * Binds the password login screen to a PwdLoginViewModel in both directions. Observable fields on
 * the model drive the phone and password text, the privacy checkbox, the visibility of two clear
 * buttons and the login button background. Three inverse listeners copy user edits back into those
 * same fields. Each watched field sits in a numbered registration slot; a change calls
 * onFieldChange, which sets that slot's bit in mDirtyFlags so the base class schedules
 * executeBindings. executeBindings takes and clears the flags under the lock, re-reads only the
 * fields whose masks match, and pushes the values to the views.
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

import com.zaldebex.health.modules.login.viewmodel.PwdLoginViewModel;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class LoginActivityLoginPwdBindingImpl extends LoginActivityLoginPwdBinding  {
    /**
     * Maps layout view ids to slots in the bindings array built by mapBindings. Slots 7 to 18 hold
     * views found by id only, and just slots 12, 14, 16 and 18 of these are passed on to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(2131362108, 8);
        sViewsWithIds.put(2131363170, 9);
        sViewsWithIds.put(2131363355, 10);
        sViewsWithIds.put(2131362086, 11);
        sViewsWithIds.put(2131363098, 12);
        sViewsWithIds.put(2131363348, 13);
        sViewsWithIds.put(2131363024, 14);
        sViewsWithIds.put(2131363208, 15);
        sViewsWithIds.put(2131363209, 16);
        sViewsWithIds.put(2131363210, 17);
        sViewsWithIds.put(2131363211, 18);
    }
    // Inverse Binding Event Handlers
    public final InverseBindingListener mobileInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.mobilePhone
            String text = TextViewBindingAdapter.getTextString(mobileEditText);
            PwdLoginViewModel viewModel = LoginActivityLoginPwdBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> mobilePhone = viewModel.getMobilePhone();
                if (mobilePhone != null) {
                    mobilePhone.set(text);
                }
            }
        }
    };
    /**
     * Counterpart of mobileInputListener for passwordEditText; the password field it writes is
     * watched in registration slot 4.
     */
    public final InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.password
            String text = TextViewBindingAdapter.getTextString(passwordEditText);
            PwdLoginViewModel viewModel = LoginActivityLoginPwdBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.getPassword();
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Runs from the checked-change listener on privacyCheckBox. Setting privacyIsCheck marks flag
     * 3, so the next pass hands the same value back to setChecked.
     */
    public final InverseBindingListener privacyCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to viewModel.privacyIsCheck
            boolean checked = privacyCheckBox.isChecked();
            PwdLoginViewModel viewModel = LoginActivityLoginPwdBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<Boolean> privacyIsCheck = viewModel.getPrivacyIsCheck();
                if (privacyIsCheck != null) {
                    privacyIsCheck.set(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 19-slot array. Tagged bound views land in slots 0 to 6,
     * and id-only views land at the slots given by sViewsWithIds.
     */
    public LoginActivityLoginPwdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private LoginActivityLoginPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (CheckBox) bindings[6]
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views; the root then
        // receives this binding's own tag through setRootTag.
        this.loginButton.setTag(null);
        this.privacyCheckBox.setTag(null);
        this.mobileEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.userClearButton.setTag(null);
        this.passClearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings reads every field and installs
        // the three listeners.
        invalidateAll();
    }

    /**
     * Replacing the flags with only the full-rebind bit is enough, because every mask tested in
     * executeBindings includes 0x80. requestRebind then schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, whether it came from a field change, a new
     * view model or a full rebind.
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
     * Assigning the view model sets flag 6, which every field mask in executeBindings contains.
     * The next pass therefore re-reads all six fields and re-registers them against the new model.
     * The listeners are not reinstalled, because that needs flag 7. Any other variable id returns
     * false and leaves all state alone.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the view model variable
        if (16 == variableId) {
            this.viewModel = (PwdLoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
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
     * Routes a change from registration slot localFieldId to that field's handler. The slot
     * numbers match the first argument of the updateRegistration calls in executeBindings, so
     * changing one side means changing both. Unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserClearIsVisibility((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeMobilePhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePassClearIsVisibility((ObservableField<Integer>) object, fieldId);
            case 3 :
                return onChangePrivacyIsCheck((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangePassword((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLoginIsVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; a change reported with any other field id is
     * ignored. The five handlers below follow the same pattern for their own bit.
     */
    private boolean onChangeUserClearIsVisibility(ObservableField<Integer> userClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobilePhone(ObservableField<String> mobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassClearIsVisibility(ObservableField<Integer> passClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrivacyIsCheck(ObservableField<Boolean> privacyIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassword(ObservableField<String> password, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, but for an ObservableBoolean; its bit 0x20 also selects
     * the login button background.
     */
    private boolean onChangeLoginIsVisibility(ObservableBoolean loginIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the flags that is taken and cleared under the lock, so changes
     * arriving during the pass set fresh bits for the next one. Example: typing in the password
     * box sets 0x10. That bit matches 0xff and 0xd0 but none of 0xc1, 0xc2, 0xc4, 0xc8 or 0xe0, so
     * only the password field is read and only passwordEditText is refreshed.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PwdLoginViewModel viewModel = this.viewModel;
        int userClearVisibility = 0;
        String mobilePhoneText = null;
        int passClearVisibility = 0;
        boolean privacyChecked = false;
        String passwordText = null;
        Drawable loginBackground = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // A missing view model or field gives null, and safeUnbox turns that into 0, which
                // setVisibility treats as VISIBLE.
                ObservableField<Integer> userClearIsVisibility = viewModel != null ? viewModel.getUserClearIsVisibility() : null;
                updateRegistration(0, userClearIsVisibility);
                userClearVisibility = ViewDataBinding.safeUnbox(userClearIsVisibility != null ? userClearIsVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> mobilePhone = viewModel != null ? viewModel.getMobilePhone() : null;
                updateRegistration(1, mobilePhone);
                mobilePhoneText = mobilePhone != null ? mobilePhone.get() : null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Integer> passClearIsVisibility = viewModel != null ? viewModel.getPassClearIsVisibility() : null;
                updateRegistration(2, passClearIsVisibility);
                passClearVisibility = ViewDataBinding.safeUnbox(passClearIsVisibility != null ? passClearIsVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<Boolean> privacyIsCheck = viewModel != null ? viewModel.getPrivacyIsCheck() : null;
                updateRegistration(3, privacyIsCheck);
                // safeUnbox maps a null Boolean to false, so the checkbox is unchecked when the
                // field or model is absent.
                privacyChecked = ViewDataBinding.safeUnbox(privacyIsCheck != null ? privacyIsCheck.get() : null);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> password = viewModel != null ? viewModel.getPassword() : null;
                updateRegistration(4, password);
                passwordText = password != null ? password.get() : null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean loginIsVisibility = viewModel != null ? viewModel.getLoginIsVisibility() : null;
                updateRegistration(5, loginIsVisibility);
                // A null ObservableBoolean counts as not visible and selects the second drawable
                // below.
                boolean loginVisible = loginIsVisibility != null && loginIsVisibility.get();
                if((dirtyFlags & 0xe0L) != 0) {
                    if(loginVisible) {
                            // Bits 8 and 9 are set only on the local copy, never on mDirtyFlags,
                            // and record which drawable branch was taken.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Both drawables are loaded by resource id from the button's context; the choice
                // depends only on loginVisible.
                loginBackground = loginVisible ? AppCompatResources.getDrawable(loginButton.getContext(), 2131231237) : AppCompatResources.getDrawable(loginButton.getContext(), 2131231238);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {
            // Uses the same mask that assigned loginBackground above, so the value applied here is
            // always one of the two loaded drawables.
            ViewBindingAdapter.setBackground(this.loginButton, loginBackground);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.privacyCheckBox, privacyChecked);
        }
        // Listeners are attached only on a full rebind. Because this comes after setChecked, the
        // first pass sets the initial checked state before privacyCheckListener is attached.
        if ((dirtyFlags & 0x80L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.privacyCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, privacyCheckListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobileInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEditText, mobilePhoneText);
        }
        // Mask 0xd0 covers the password field, a new view model and a full rebind, the same bits
        // that loaded passwordText.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordEditText, passwordText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.userClearButton.setVisibility(userClearVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.passClearButton.setVisibility(passClearVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userClearIsVisibility
        flag 1 (0x2L): viewModel.mobilePhone
        flag 2 (0x4L): viewModel.passClearIsVisibility
        flag 3 (0x8L): viewModel.privacyIsCheck
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.loginIsVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.loginIsVisibility.get() is false
        flag 9 (0x200L): viewModel.loginIsVisibility.get() is true
    flag mapping end*/
}
