/*
 * Binds a password-setting screen to a MySetPwdViewModel in both directions. View model
 * observables drive four text fields, four clear buttons, the confirm button and the code-request
 * view, and four inverse listeners copy typed text back into the view model. Pending work is kept
 * as bits in mDirtyFlags: onFieldChange and setVariable add bits, and invalidateAll sets the
 * full-refresh bit. executeBindings takes and clears the bits under the lock, re-reads and
 * re-registers only the flagged observables, then writes to the affected views. The constructor
 * must end with invalidateAll so that the first pass binds everything and attaches the text
 * watchers.
 */
package com.zaldebex.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel;
import com.netease.yunxin.kit.conversationkit.ui.R;

/**
 * The slot numbers 0 to 11 must agree in three places: the onFieldChange cases, the bit each
 * helper sets, and the first argument of each updateRegistration call in executeBindings.
 * Renumbering one without the others sends change notices to the wrong view.
 */
public class MyActivitySetPwdBindingImpl extends MyActivitySetPwdBinding  {

    /**
     * Maps layout view ids to slots 11 through 21 of the bindings array, so mapBindings also
     * collects views that carry an id but no bound expression. Of these, only slot 11 is passed on
     * to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362359, 11);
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
    public final InverseBindingListener smsCodeEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of smsCodeEdit, through the watcher attached in
        // executeBindings, and copies the text into viewModel.smsCode. When no view model or no
        // field is set, nothing is stored, so text typed before setVariable is not kept.
        @Override
        public final void onChange() {
            // Inverse of viewModel.smsCode.get()
            String textString = TextViewBindingAdapter.getTextString(smsCodeEdit);
            // The view model is read once into a local, so the null check and the write use the
            // same instance.
            MySetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSmsCode = viewModel.getSmsCode();
                if (viewModelSmsCode != null) {
                    // This write notifies the binding through slot 2, which sets flag 0x4 and
                    // schedules a rebind. TextViewBindingAdapter.setText then finds the same text
                    // already shown and leaves the field alone, so the round trip does not loop.
                    viewModelSmsCode.set(textString);
                }
            }
        }
    };
    public final InverseBindingListener mobilePhoneEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mobilePhoneEdit: typed text goes into viewModel.mobilePhone, which is
        // observed in slot 4 with flag 0x10.
        @Override
        public final void onChange() {
            // Inverse of viewModel.mobilePhone.get()
            String textString = TextViewBindingAdapter.getTextString(mobilePhoneEdit);
            MySetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobilePhone = viewModel.getMobilePhone();
                if (viewModelMobilePhone != null) {
                    viewModelMobilePhone.set(textString);
                }
            }
        }
    };
    public final InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for passwordEdit: typed text goes into viewModel.password, which is
        // observed in slot 7 with flag 0x80.
        @Override
        public final void onChange() {
            // Inverse of viewModel.password.get()
            String textString = TextViewBindingAdapter.getTextString(passwordEdit);
            MySetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(textString);
                }
            }
        }
    };
    public final InverseBindingListener surePasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for surePasswordEdit: typed text goes into viewModel.surePassword, which is
        // observed in slot 10 with flag 0x400.
        @Override
        public final void onChange() {
            // Inverse of viewModel.surePassword.get()
            String textString = TextViewBindingAdapter.getTextString(surePasswordEdit);
            MySetPwdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelSurePassword = viewModel.getSurePassword();
                if (viewModelSurePassword != null) {
                    viewModelSurePassword.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 22-element array. Index 0 is the root
     * ConstraintLayout, 1 to 10 are the bound views and 11 to 21 are the views listed in
     * sViewsWithIds.
     */
    public MyActivitySetPwdBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    /**
     * The casts decide which array index fills which base-class view field, so their order must
     * match the base constructor's parameter order exactly.
     */
    private MyActivitySetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings used to locate each bound view.
        this.sureButton.setTag(null);
        this.smsCodeEdit.setTag(null);
        this.mobilePhoneEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.surePasswordEdit.setTag(null);
        this.codeClearButton.setTag(null);
        this.userClearButton.setTag(null);
        this.passClearButton.setTag(null);
        this.surePassClearButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.getSmsCodeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh flag and schedules the first executeBindings pass, which also
        // attaches the four text watchers.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2000 alone. Every read mask includes 0x2000 (0x3001,
     * 0x3002 and so on through 0x3800), so one pass re-reads all twelve observables and also runs
     * the watcher step, which is guarded by 0x2000 only.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. It reads under the same lock that onFieldChange, setVariable and
     * executeBindings use.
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
     * Accepts only variable id 16; any other id returns false and changes nothing. It stores the
     * view model and adds flag 0x1000, which lies in every read mask, so the next pass re-reads
     * all twelve observables from the new instance. Passing null makes every read yield null,
     * which unregisters each slot, clears the texts and sets the clear buttons to visibility 0.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            // A value of any other type fails this cast with ClassCastException before any flag is
            // set.
            this.mViewModel = (com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            // Notifies observers of the binding itself that the variable changed; the views are
            // updated only by the rebind requested next.
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot it was registered in, and each slot sets one bit, from 0x1 for slot 0 up to 0x800 for
     * slot 11. Returning true makes the caller schedule a rebind; an unknown slot returns false,
     * so no rebind follows.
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
     * Only fieldId 0, which an observable reports when its whole value changes, sets the slot's
     * bit; any other property id returns false. The eleven helpers below follow the same rule,
     * each with its own bit.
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
     * Slot 1 holds an ObservableBoolean rather than an ObservableField, so the cast in
     * onFieldChange has to match the type registered for slot 1 in executeBindings.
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
    private boolean onChangeViewModelSureBtnIsVisibility(androidx.databinding.ObservableBoolean ViewModelSureBtnIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeViewModelSurePassClearIsVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSurePassClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the flagged observables first and writes to views afterwards. Each write is guarded by
     * the same mask as its read, so untouched views keep their state.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A change that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. These defaults reach the views when the view
        // model, or one of its observables, is null.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsCodeCountStart = null;
        java.lang.Boolean viewModelSmsCodeCountStartGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGetBooleanFalseBooleanTrue = false;
        boolean viewModelGetCodeIsVisibility = false;
        androidx.databinding.ObservableBoolean viewModelGetCodeIsVisibility1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelUserClearIsVisible = null;
        java.lang.Integer viewModelUserClearIsVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhone = null;
        java.lang.String viewModelMobilePhoneGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPassClearIsVisible = null;
        java.lang.Integer viewModelPassClearIsVisibleGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPassClearIsVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGetSmsCode = null;
        java.lang.String viewModelGetSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelSureBtnIsVisibility = null;
        boolean viewModelSureBtnIsVisibilityGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCodeClearIsVisibility = null;
        java.lang.Integer viewModelCodeClearIsVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCodeClearIsVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSurePassword = null;
        java.lang.String viewModelSurePasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSurePassClearIsVisibility = null;
        java.lang.Integer viewModelSurePassClearIsVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSurePassClearIsVisibilityGet = 0;
        com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel viewModel = mViewModel;

        // 0x3fff covers flags 0 to 13, and every write step below also tests bits inside it, so a
        // pass with none of those bits set changes no view.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // A block runs when its own bit, the view model bit 0x1000 or the full-refresh bit
                // 0x2000 is set. For example, 0x3001 is 0x2000 | 0x1000 | 0x1.
                if ((dirtyFlags & 0x3001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.smsCodeCountStart
                            viewModelSmsCodeCountStart = viewModel.getSmsCodeCountStart();
                        }
                        // updateRegistration points slot 0 at the current observable, or drops the
                        // listener when it is null. This way a replaced view model stops notifying
                        // the binding through its old fields.
                        updateRegistration(0, viewModelSmsCodeCountStart);


                        // A null observable leaves the Boolean null, and safeUnbox turns null into
                        // false. The ternary then yields true, so with no count running
                        // getSmsCodeView ends up enabled.
                        if (viewModelSmsCodeCountStart != null) {
                            // read viewModel.smsCodeCountStart.get()
                            viewModelSmsCodeCountStartGet = viewModelSmsCodeCountStart.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsCodeCountStart.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsCodeCountStartGet);
                        if((dirtyFlags & 0x3001L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsCodeCountStart.get())) ? (false) : (true)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGetBooleanFalseBooleanTrue = androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGet ? false : true;
                }
                // The ObservableBoolean's get returns a primitive, so no unboxing is needed. With
                // a null observable the value stays false and getSmsCodeView is not selected.
                if ((dirtyFlags & 0x3002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCodeIsVisibility
                            viewModelGetCodeIsVisibility1 = viewModel.getGetCodeIsVisibility();
                        }
                        updateRegistration(1, viewModelGetCodeIsVisibility1);


                        if (viewModelGetCodeIsVisibility1 != null) {
                            // read viewModel.getCodeIsVisibility.get()
                            viewModelGetCodeIsVisibility = viewModelGetCodeIsVisibility1.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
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
                // safeUnbox turns a null Integer into 0, which equals View.VISIBLE. So
                // userClearButton is shown while the field holds null.
                if ((dirtyFlags & 0x3008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userClearIsVisibility
                            viewModelUserClearIsVisible = viewModel.getUserClearIsVisibility();
                        }
                        updateRegistration(3, viewModelUserClearIsVisible);


                        if (viewModelUserClearIsVisible != null) {
                            // read viewModel.userClearIsVisibility.get()
                            viewModelUserClearIsVisibleGet = viewModelUserClearIsVisible.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userClearIsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUserClearIsVisibleGet);
                }
                if ((dirtyFlags & 0x3010L) != 0) {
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
                // Same unboxing as slot 3: a null passClearIsVisibility value becomes 0 and leaves
                // passClearButton visible.
                if ((dirtyFlags & 0x3020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passClearIsVisibility
                            viewModelPassClearIsVisible = viewModel.getPassClearIsVisibility();
                        }
                        updateRegistration(5, viewModelPassClearIsVisible);


                        if (viewModelPassClearIsVisible != null) {
                            // read viewModel.passClearIsVisibility.get()
                            viewModelPassClearIsVisibleGet = viewModelPassClearIsVisible.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passClearIsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassClearIsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassClearIsVisibleGet);
                }
                // getSmsCode is a separate observable from smsCode in slot 2. It supplies the text
                // of getSmsCodeView, while smsCode is tied both ways to smsCodeEdit.
                if ((dirtyFlags & 0x3040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSmsCode
                            viewModelGetSmsCode = viewModel.getGetSmsCode();
                        }
                        updateRegistration(6, viewModelGetSmsCode);


                        if (viewModelGetSmsCode != null) {
                            // read viewModel.getSmsCode.get()
                            viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                        }
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(7, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                // This value is applied below through setEnabled on sureButton. A null observable
                // leaves it false, which disables the button.
                if ((dirtyFlags & 0x3100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.sureBtnIsVisibility
                            viewModelSureBtnIsVisibility = viewModel.getSureBtnIsVisibility();
                        }
                        updateRegistration(8, viewModelSureBtnIsVisibility);


                        if (viewModelSureBtnIsVisibility != null) {
                            // read viewModel.sureBtnIsVisibility.get()
                            viewModelSureBtnIsVisibilityGet = viewModelSureBtnIsVisibility.get();
                        }
                }
                // Same unboxing as slot 3: a null value becomes 0 and leaves codeClearButton
                // visible.
                if ((dirtyFlags & 0x3200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.codeClearIsVisibility
                            viewModelCodeClearIsVisibility = viewModel.getCodeClearIsVisibility();
                        }
                        updateRegistration(9, viewModelCodeClearIsVisibility);


                        if (viewModelCodeClearIsVisibility != null) {
                            // read viewModel.codeClearIsVisibility.get()
                            viewModelCodeClearIsVisibilityGet = viewModelCodeClearIsVisibility.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.codeClearIsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCodeClearIsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeClearIsVisibilityGet);
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.surePassword
                            viewModelSurePassword = viewModel.getSurePassword();
                        }
                        updateRegistration(10, viewModelSurePassword);


                        if (viewModelSurePassword != null) {
                            // read viewModel.surePassword.get()
                            viewModelSurePasswordGet = viewModelSurePassword.get();
                        }
                }
                // Same unboxing as slot 3: a null value becomes 0 and leaves surePassClearButton
                // visible.
                if ((dirtyFlags & 0x3800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.surePassClearIsVisibility
                            viewModelSurePassClearIsVisibility = viewModel.getSurePassClearIsVisibility();
                        }
                        updateRegistration(11, viewModelSurePassClearIsVisibility);


                        if (viewModelSurePassClearIsVisibility != null) {
                            // read viewModel.surePassClearIsVisibility.get()
                            viewModelSurePassClearIsVisibilityGet = viewModelSurePassClearIsVisibility.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.surePassClearIsVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSurePassClearIsVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSurePassClearIsVisibilityGet);
                }
        }
        // From here on only writes happen, so the views see one consistent set of values read in
        // the same pass.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.sureButton.setEnabled(viewModelSureBtnIsVisibilityGet);
        }
        // Sets smsCodeEdit from smsCode. When the text came from the inverse listener, the adapter
        // sees no difference and keeps the cursor where it is.
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.smsCodeEdit, viewModelSmsCodeGet);
        }
        // The watchers are attached only on a full refresh (0x2000), which the constructor's
        // invalidateAll triggers, so they are not re-added on each field change. Each one calls
        // the matching inverse listener whenever its field's text changes.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobilePhoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surePasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surePasswordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobilePhoneEdit, viewModelMobilePhoneGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surePasswordEdit, viewModelSurePasswordGet);
        }
        // setVisibility takes the unboxed int directly: 0 is View.VISIBLE, 4 is View.INVISIBLE and
        // 8 is View.GONE.
        if ((dirtyFlags & 0x3200L) != 0) {

            this.codeClearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCodeClearIsVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            this.userClearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibleGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            this.passClearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPassClearIsVisibleGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.surePassClearButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSurePassClearIsVisibilityGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getSmsCodeView, viewModelGetSmsCodeGet);
        }
        // The selected state of getSmsCodeView follows getCodeIsVisibility, and its text follows
        // getSmsCode, set just above.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.getSmsCodeView.setSelected(viewModelGetCodeIsVisibility);
        }
        // getSmsCodeView is enabled exactly when smsCodeCountStart is not true: true gives
        // disabled, while false or null gives enabled.
        if ((dirtyFlags & 0x3001L) != 0) {

            this.getSmsCodeView.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSmsCodeCountStartGetBooleanFalseBooleanTrue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCodeCountStart
        flag 1 (0x2L): viewModel.getCodeIsVisibility
        flag 2 (0x4L): viewModel.smsCode
        flag 3 (0x8L): viewModel.userClearIsVisibility
        flag 4 (0x10L): viewModel.mobilePhone
        flag 5 (0x20L): viewModel.passClearIsVisibility
        flag 6 (0x40L): viewModel.getSmsCode
        flag 7 (0x80L): viewModel.password
        flag 8 (0x100L): viewModel.sureBtnIsVisibility
        flag 9 (0x200L): viewModel.codeClearIsVisibility
        flag 10 (0x400L): viewModel.surePassword
        flag 11 (0x800L): viewModel.surePassClearIsVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsCodeCountStart.get()) is false
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsCodeCountStart.get()) is true
    flag mapping end*/
}
