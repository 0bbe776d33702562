/*
 * Keeps the phone screen of the password-retrieval flow in sync with RetrievePwdViewModel in both
 * directions. Three view-model observables (next-button flag, clear-button visibility, phone text)
 * are registered under local ids 0–2, each owning dirty bit 0x1, 0x2 or 0x4; a new view model sets
 * 0x8 and invalidateAll sets 0x10. executeBindings snapshots the bits, re-reads and re-registers
 * only the observables whose masks match, then pushes their values to the views. The text watcher
 * installed on a full refresh writes typed text back into mobilePhone, whose change then sets bit
 * 0x4 again.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class LoginActivityForgetPwdBindingImpl extends LoginActivityForgetPwdBinding {

  /**
   * Maps resource ids of views that have ids but no binding expressions to slots 4–8 of the
   * bindings array, so mapBindings can place them next to tagged slots 0–3.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362359, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(2131362108, 6);
    sViewsWithIds.put(2131363170, 7);
    sViewsWithIds.put(2131363355, 8);
  }

  /**
   * Runs whenever the phone EditText's text changes, storing that text into viewModel.mobilePhone;
   * it does nothing while the view model or that field is null.
   */
  public final InverseBindingListener mobilePhoneandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public final void onChange() {
          // Inverse of viewModel.mobilePhone.get()
          //         is viewModel.mobilePhone.set((java.lang.String) callbackArg_0)
          String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
          // localize variables for thread safety
          RetrievePwdViewModel viewModel = mViewModel;
          // viewModel.mobilePhone != null
          boolean viewModelMobilePhoneJavaLangObjectNull = false;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.mobilePhone
          ObservableField<String> viewModelMobilePhone = null;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModelMobilePhone = viewModel.getMobilePhone();

              viewModelMobilePhoneJavaLangObjectNull = (viewModelMobilePhone) != (null);
              if (viewModelMobilePhoneJavaLangObjectNull) {
                  viewModelMobilePhone.set(callbackArg_0);
              }
          }
      }
  };
  // dirty flag
  public long mDirtyFlags = -1L;

  public LoginActivityForgetPwdBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Nine slots: the four tagged views 0–3 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private LoginActivityForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 3 next button, 1 phone field, 4 back button from the id map, 2 clear button;
    // slot 0 is the ConstraintLayout root.
    super(bindingComponent, root
            , (Button) bindings[3]
            , (EditText) bindings[1]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[2]
            );
    // The tags served mapBindings to locate these views and are reset to null once they are found.
    this.clearPhoneButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nextButton.setTag(null);
    this.phoneEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            // 0x10 alone suffices, because every mask in executeBindings contains it, so a full
            // refresh re-reads all three observables and re-installs the text watcher.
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

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16 is the view-model variable id; bit 0x8 is in all three observable masks, so each is
    // fetched again from the new view model and re-registered.
    if (16 == variableId) {
      this.mViewModel = (RetrievePwdViewModel) variable;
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 next-button flag,
    // 1 clear-button visibility, 2 phone text.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNextBtnIsVisibility((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelUserClearIsVisibility((ObservableField<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelMobilePhone((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelNextBtnIsVisibility(
      ObservableBoolean ViewModelNextBtnIsVisibility, int fieldId) {
    // Only fieldId 0, a change of the whole observable, marks the bit and returns true so the base
    // class schedules a rebind; other ids return false.
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  private boolean onChangeViewModelUserClearIsVisibility(
      ObservableField<Integer> ViewModelUserClearIsVisibility,
      int fieldId) {
    if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  private boolean onChangeViewModelMobilePhone(
      ObservableField<String> ViewModelMobilePhone, int fieldId) {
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableBoolean viewModelNextBtnIsVisibility = null;
    ObservableField<Integer> viewModelUserClearIsVisibility = null;
    boolean viewModelNextBtnIsVisibilityGet = false;
    ObservableField<String> viewModelMobilePhone = null;
    String viewModelMobilePhoneGet = null;
    RetrievePwdViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibilityGet = 0;
    Integer viewModelUserClearIsVisibilityGet = null;

    // 0x1f is the union of all five bits, so no view-model lookups happen when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {
        // Example: if only the next-button flag changed, the flags are 0x1; 0x1 & 0x19 is non-zero
        // so it is read, while 0x1 & 0x1a and 0x1 & 0x1c are zero and the other two are left
        // alone.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextBtnIsVisibility
                    viewModelNextBtnIsVisibility = viewModel.getNextBtnIsVisibility();
                }
            // Moves the listener onto the current observable, or drops it when null, so its later
            // changes arrive in onFieldChange with id 0.
            updateRegistration(0, viewModelNextBtnIsVisibility);

                if (viewModelNextBtnIsVisibility != null) {
                    // read viewModel.nextBtnIsVisibility.get()
                    viewModelNextBtnIsVisibilityGet = viewModelNextBtnIsVisibility.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userClearIsVisibility
                    viewModelUserClearIsVisibility = viewModel.getUserClearIsVisibility();
                }
            updateRegistration(1, viewModelUserClearIsVisibility);

                if (viewModelUserClearIsVisibility != null) {
                    // read viewModel.userClearIsVisibility.get()
                    viewModelUserClearIsVisibilityGet = viewModelUserClearIsVisibility.get();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE when used below.
                androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibilityGet = ViewDataBinding.safeUnbox(viewModelUserClearIsVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobilePhone
                    viewModelMobilePhone = viewModel.getMobilePhone();
                }
            updateRegistration(2, viewModelMobilePhone);

                if (viewModelMobilePhone != null) {
                    // read viewModel.mobilePhone.get()
                    viewModelMobilePhoneGet = viewModelMobilePhone.get();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
            // The flag controls whether the button is enabled; it stays false when the view model
            // or the flag is null.
            this.nextButton.setEnabled(viewModelNextBtnIsVisibilityGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // TextViewBindingAdapter.setText leaves the field alone when the text already matches, so
        // echoing typed text back from mobilePhone does not rewrite the field or loop.
        TextViewBindingAdapter.setText(this.phoneEdit, viewModelMobilePhoneGet);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Installed only on a full refresh, since the listener reads mViewModel each time it fires
        // and needs no re-install when the view model changes.
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The Integer is used directly as a View visibility constant.
        this.clearPhoneButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelUserClearIsVisibilityGet);
    }
  }
}
