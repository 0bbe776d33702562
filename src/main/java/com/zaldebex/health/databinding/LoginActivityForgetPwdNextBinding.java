/*
 * Abstract binding for the second step of retrieving a password. It exposes the views a subclass
 * maps from the layout: phone, code, password and confirm fields, their clear and show-password
 * buttons, a submit button and a title, plus the bindable RetrievePwdViewModel, the same type used
 * by the first step's binding. The constructor only stores the views it is given.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.login.viewmodel.RetrievePwdViewModel;

public abstract class LoginActivityForgetPwdNextBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageButton clearPhoneButton;

  @NonNull
  public final ImageButton clearCodeButton;

  @NonNull
  public final ImageButton clearPasswordButton;

  @NonNull
  public final ImageButton showPasswordButton;

  @NonNull
  public final ImageButton showSurePasswordButton;

  @NonNull
  public final TextView titleView;

  /**
   * Bindable so that notifyPropertyChanged on its id reaches listeners; a subclass assigns it.
   */
  @Bindable
  public RetrievePwdViewModel mViewModel;

  public LoginActivityForgetPwdNextBinding(Object _bindingComponent, View _root,
      Button submitButton, EditText codeEdit, EditText passwordEdit,
      EditText confirmPasswordEdit, EditText phoneEdit, ImageButton clearPhoneButton,
      ImageButton clearCodeButton, ImageButton clearPasswordButton, ImageButton showPasswordButton,
      ImageButton showSurePasswordButton, TextView titleView) {
    // 12 is the number of observable slots the base class reserves for a subclass to register with
    // updateRegistration.
    super(_bindingComponent, _root, 12);
    this.submitButton = submitButton;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.phoneEdit = phoneEdit;
    this.clearPhoneButton = clearPhoneButton;
    this.clearCodeButton = clearCodeButton;
    this.clearPasswordButton = clearPasswordButton;
    this.showPasswordButton = showPasswordButton;
    this.showSurePasswordButton = showSurePasswordButton;
    this.titleView = titleView;
  }
}
