/*
 * Binds a password login screen. The views are mobile and password inputs, each paired with a
 * clear ImageButton, a privacy CheckBox with two privacy text views, tvCodeLogin and tvForgetPwd
 * texts, and the login button. The public constructor stores all ten views once in final fields.
 * EditText and ImageButton arguments share types, so a wrong order still compiles but pairs a
 * clear button with the wrong field. The PwdLoginViewModel is a public @Bindable field.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.login.viewmodel.PwdLoginViewModel;

public abstract class LoginActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final CheckBox privacyCheckBox;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageButton userClearButton;

  @NonNull
  public final ImageButton passClearButton;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPrivacy4;

  @Bindable
  public PwdLoginViewModel viewModel;

  public LoginActivityLoginPwdBinding(Object _bindingComponent, View _root, Button loginButton,
      CheckBox privacyCheckBox, EditText mobileEditText, EditText passwordEditText,
      ImageButton userClearButton, ImageButton passClearButton, TextView tvCodeLogin,
      TextView tvForgetPwd, TextView tvPrivacy2, TextView tvPrivacy4) {
    // Reserves 6 observable field slots in ViewDataBinding for the concrete binding.
    super(_bindingComponent, _root, 6);
    this.loginButton = loginButton;
    this.privacyCheckBox = privacyCheckBox;
    this.mobileEditText = mobileEditText;
    this.passwordEditText = passwordEditText;
    this.userClearButton = userClearButton;
    this.passClearButton = passClearButton;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy4 = tvPrivacy4;
  }
}
