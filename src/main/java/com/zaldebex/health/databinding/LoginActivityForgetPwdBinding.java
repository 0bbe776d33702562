/*
 * Abstract binding for the first step of retrieving a password: it holds the phone field, its
 * clear button, a back button, a next button and the bindable RetrievePwdViewModel. The
 * implementing subclass supplies the mapped views and pushes view-model values into them.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel;

public abstract class LoginActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton clearPhoneButton;

  /**
   * Set by the subclass through setVariable, which also notifies listeners of the change.
   */
  @Bindable
  public RetrievePwdViewModel mViewModel;

  public LoginActivityForgetPwdBinding(Object _bindingComponent, View _root,
      Button nextButton, EditText phoneEdit, ImageButton backButton, ImageButton clearPhoneButton) {
    // The 3 reserves observable slots for the subclass, which registers local field ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.nextButton = nextButton;
    this.phoneEdit = phoneEdit;
    this.backButton = backButton;
    this.clearPhoneButton = clearPhoneButton;
  }
}
