/*
 * Connects a cancel-account layout to MyCancelAccountViewModel through Android data binding. The
 * constructor maps the views and calls invalidateAll, which sets a dirty bit and asks for a
 * rebind. executeBindings then reads the view model's observables and writes them into the views.
 * Each observable is registered under a local id from 0 to 7, and when one changes, onFieldChange
 * sets that id's bit so that the next pass updates only the views that depend on it. passwordEdit
 * and codeEdit also copy user edits back into the view model through the two
 * InverseBindingListener fields. All these methods share dirtyFlags and guard it by synchronizing
 * on this.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.viewmodel.MyCancelAccountViewModel;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class MyActivityCancelAccountBindingImpl extends MyActivityCancelAccountBinding {

    /**
     * sparse int的数组
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view resource ids and values are slots in the array that mapBindings returns,
        // so slots 7 to 13 are filled from this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362359, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(2131362108, 9);
        sViewsWithIds.put(2131363170, 10);
        sViewsWithIds.put(2131363355, 11);
        sViewsWithIds.put(2131362043, 12);
        sViewsWithIds.put(2131363330, 13);
    }

    /**
     * 依据 sViewsWithIds 映射出各个 view, 再交给父类
     */
    public MyActivityCancelAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns a 14-slot array. Slot 0 is the root ConstraintLayout, slots 7 to 13
        // are found by the ids in sViewsWithIds, and mapBindings fills slots 1 to 6 from the
        // layout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 14, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private MyActivityCancelAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the superclass by slot, and each cast throws ClassCastException at
        // construction if a layout change puts a view of another type in that slot.
        super(bindingComponent, root,
                (Button) bindings[6],
                (EditText) bindings[3],
                (EditText) bindings[1],
                (ImageButton) bindings[7],
                (ImageButton) bindings[5],
                (ImageButton) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[8]);

        // Resets to null the tag of each view that executeBindings writes to, and of the root
        // layout, once mapping is done.
        this.confirmButton.setTag((Object) null);
        this.passwordEdit.setTag((Object) null);
        this.codeEdit.setTag((Object) null);
        this.togglePasswordButton.setTag((Object) null);
        this.clearCodeButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.hintText.setTag((Object) null);

        // Stores this binding as the root view's tag, so the binding can later be found from the
        // root view.
        setRootTag(root);
        // Sets only bit 0x200, which is part of every mask in executeBindings. The first pass
        // therefore reads every observable and also installs the text watchers.
        invalidateAll();
    }

    /**
     * 根据脏标记把 viewModel 的值写入各个 view
     */
    @Override
    public final void executeBindings() {
        /*复位*/
        long dirtyFlags = 0L;
        // Takes a snapshot and clears the flags under the same lock the change handlers use. A
        // change that arrives during the pass then sets a fresh bit for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        /*获取viewModel*/
        MyCancelAccountViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or an observable is null: false, 0
        // (View.VISIBLE when used as a visibility) and null text.
        boolean viewModelGetCodeIsVisibilityGet = false;
        int viewModelCodeClearIsVisibilityGet = 0;
        String viewModelSmsCodeGet = null;
        String viewModelMobilePhoneGet = null;
        String viewModelGetSmsCodeGet = null;
        boolean notViewModelSmsCodeCountStartGet = false;
        int viewModelUserClearIsVisibilityGet = 0;
        boolean viewModelBtnIsVisibilityGet = false;

        // Each mask is one field bit plus 0x100 (view model replaced) and 0x200 (invalidateAll),
        // and 0x3ff is their union. For example, a change to smsCode sets 0x10, which matches only
        // 0x310, so only passwordEdit's text is rewritten.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<Boolean> viewModelSmsCodeCountStart = null;
                if (viewModel != null) {
                    viewModelSmsCodeCountStart = viewModel.getSmsCodeCountStart();
                }
                // Registers the observable as local field 0, so its later set() calls reach
                // onFieldChange case 0. Each block below does the same for ids 1 to 7.
                updateRegistration(0, viewModelSmsCodeCountStart);

                // safeUnbox turns a null Boolean into false, so hintText ends up enabled when
                // there is no view model.
                boolean viewModelSmsCodeCountStartGet = ViewDataBinding.safeUnbox(
                        viewModelSmsCodeCountStart != null ? viewModelSmsCodeCountStart.get() : null);

                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelSmsCodeCountStartGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                notViewModelSmsCodeCountStartGet = !viewModelSmsCodeCountStartGet;
            }

            if ((dirtyFlags & 0x302L) != 0) {
                ObservableBoolean viewModelGetCodeIsVisibility = null;
                if (viewModel != null) {
                    viewModelGetCodeIsVisibility = viewModel.getGetCodeIsVisibility();
                }
                updateRegistration(1, viewModelGetCodeIsVisibility);

                if (viewModelGetCodeIsVisibility != null) {
                    viewModelGetCodeIsVisibilityGet = viewModelGetCodeIsVisibility.get();
                }
            }

            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<Integer> viewModelCodeClearIsVisibility = null;
                if (viewModel != null) {
                    viewModelCodeClearIsVisibility = viewModel.getCodeClearIsVisibility();
                }
                updateRegistration(2, viewModelCodeClearIsVisibility);

                // A null Integer unboxes to 0, which setVisibility treats as View.VISIBLE.
                viewModelCodeClearIsVisibilityGet = ViewDataBinding.safeUnbox(
                        viewModelCodeClearIsVisibility != null ? viewModelCodeClearIsVisibility.get() : null);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                ObservableBoolean viewModelBtnIsVisibility = null;
                if (viewModel != null) {
                    viewModelBtnIsVisibility = viewModel.getBtnIsVisibility();
                }
                updateRegistration(3, viewModelBtnIsVisibility);

                if (viewModelBtnIsVisibility != null) {
                    viewModelBtnIsVisibilityGet = viewModelBtnIsVisibility.get();
                }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelSmsCode = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                updateRegistration(4, viewModelSmsCode);

                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Integer> viewModelUserClearIsVisibility = null;
                if (viewModel != null) {
                    viewModelUserClearIsVisibility = viewModel.getUserClearIsVisibility();
                }
                updateRegistration(5, viewModelUserClearIsVisibility);

                viewModelUserClearIsVisibilityGet = ViewDataBinding.safeUnbox(
                        viewModelUserClearIsVisibility != null ? viewModelUserClearIsVisibility.get() : null);
            }

            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelMobilePhone = null;
                if (viewModel != null) {
                    viewModelMobilePhone = viewModel.getMobilePhone();
                }
                updateRegistration(6, viewModelMobilePhone);

                if (viewModelMobilePhone != null) {
                    viewModelMobilePhoneGet = viewModelMobilePhone.get();
                }
            }

            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelGetSmsCode = null;
                if (viewModel != null) {
                    viewModelGetSmsCode = viewModel.getGetSmsCode();
                }
                updateRegistration(7, viewModelGetSmsCode);

                if (viewModelGetSmsCode != null) {
                    viewModelGetSmsCodeGet = viewModelGetSmsCode.get();
                }
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            // The btnIsVisibility value controls whether the button is enabled, not its
            // visibility.
            this.confirmButton.setEnabled(viewModelBtnIsVisibilityGet);
        }

        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This stops a loop right after smsCodeListener has copied this same text into the
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelSmsCodeGet);
        }

        // Watchers are attached only when 0x200 is set, so replacing the view model (0x100) does
        // not reinstall them. The listeners read binding.viewModel each time they run, so they
        // follow the new model.
        if ((dirtyFlags & 0x200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    (androidx.databinding.InverseBindingListener) this.smsCodeListener);

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit,
                    (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
                    (androidx.databinding.InverseBindingListener) this.mobilePhoneListener);
        }

        if ((dirtyFlags & 0x340L) != 0) {
            // codeEdit shows mobilePhone, and mobilePhoneListener copies the user's edits back
            // into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelMobilePhoneGet);
        }

        if ((dirtyFlags & 0x304L) != 0) {
            // The Integer values go straight into setVisibility, so the view model has to hold one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.togglePasswordButton.setVisibility(viewModelCodeClearIsVisibilityGet);
        }

        if ((dirtyFlags & 0x320L) != 0) {
            this.clearCodeButton.setVisibility(viewModelUserClearIsVisibilityGet);
        }

        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelGetSmsCodeGet);
        }

        if ((dirtyFlags & 0x302L) != 0) {
            // hintText takes three values: its text from getSmsCode, its selected state from
            // getCodeIsVisibility, and its enabled state below.
            this.hintText.setSelected(viewModelGetCodeIsVisibilityGet);
        }

        if ((dirtyFlags & 0x301L) != 0) {
            // 倒计时进行中时不可点击
            this.hintText.setEnabled(notViewModelSmsCodeCountStartGet);
        }
    }

    /**
     * 是否有待执行的绑定
     */
    @Override
    public final boolean hasPendingBindings() {
        // Returns true until executeBindings clears the flags. The initial -1 also counts as
        // pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 重置标志, 准备绑定
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending field bits; this is harmless
            // because 0x200 alone already makes every block run.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * 观察字段变更时设置对应的脏标记
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was passed to updateRegistration. An id outside 0 to 7
        // returns false, and no rebind is triggered.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSmsCodeCountStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelGetCodeIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCodeClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelBtnIsVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelUserClearIsVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelMobilePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelGetSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSmsCodeCountStart(ObservableField<Boolean> smsCodeCountStart, int fieldId) {
        // ObservableField and ObservableBoolean report set() with fieldId 0. Returning true makes
        // the framework schedule a rebind, which then picks up bit 0x1. The handlers below follow
        // the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetCodeIsVisibility(ObservableBoolean getCodeIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCodeClearIsVisibility(ObservableField<Integer> codeClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBtnIsVisibility(ObservableBoolean btnIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSmsCode(ObservableField<String> smsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserClearIsVisibility(ObservableField<Integer> userClearIsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMobilePhone(ObservableField<String> mobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGetSmsCode(ObservableField<String> getSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /*绑定变量 variableId */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted. It stores the view model and sets 0x100, so every
        // observable is read again and registered against the new model. Any other id returns
        // false and changes nothing.
        if (16 == variableId) {
            this.viewModel = (MyCancelAccountViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            // Tells observers of this binding that the variable changed, and requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(16);
            super.requestRebind();
        } else variableSet = false;

        return variableSet;
    }

    // dirtyFlags 用二进制标记, 每一位对应一个观察字段或变量
    public long dirtyFlags = -1L;

    // 双向绑定: 输入框内容写回 viewModel.smsCode
    public final InverseBindingListener smsCodeListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If there is no view model or its smsCode field is null, the edit is dropped.
            MyActivityCancelAccountBinding binding = MyActivityCancelAccountBindingImpl.this;
            java.lang.String smsCode = TextViewBindingAdapter.getTextString(binding.passwordEdit);
            MyCancelAccountViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = viewModel.getSmsCode();
                if (viewModelSmsCode != null) {
                    viewModelSmsCode.set(smsCode);
                }
            }
        }
    };

    // 双向绑定: 输入框内容写回 viewModel.mobilePhone
    public final InverseBindingListener mobilePhoneListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Works like smsCodeListener but for codeEdit and mobilePhone. Setting the field sets
            // bit 0x40, and the setText in the next pass finds the text equal and does nothing.
            MyActivityCancelAccountBinding binding = MyActivityCancelAccountBindingImpl.this;
            java.lang.String mobilePhone = TextViewBindingAdapter.getTextString(binding.codeEdit);
            MyCancelAccountViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMobilePhone = viewModel.getMobilePhone();
                if (viewModelMobilePhone != null) {
                    viewModelMobilePhone.set(mobilePhone);
                }
            }
        }
    };
}
