/*
 * Binds an SMS-code login screen. The views are mobilePhone and smsCode inputs, each with an
 * ImageButton to clear it, a tvGetCode text, a privacy CheckBox with two privacy text views, a
 * tvPwdLogin text, a title and the login button. The public constructor stores all eleven views
 * once in final fields. The CodeLoginViewModel sits in a public @Bindable field that any code may
 * replace.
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

import com.zaldebex.health.modules.login.viewmodel.CodeLoginViewModel;

public abstract class LoginActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox privacyCheck;

  @NonNull
  public final EditText smsCode;

  /**
   * mobilePhone and smsCode are both EditText, so passing them to the constructor in the wrong
   * order compiles but swaps the two inputs.
   */
  @NonNull
  public final EditText mobilePhone;

  @NonNull
  public final ImageButton btnCodeClear;

  @NonNull
  public final ImageButton btnUserClear;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy2;

  @NonNull
  public final TextView tvPrivacy4;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public CodeLoginViewModel mViewModel;

  public LoginActivityLoginCodeBinding(Object _bindingComponent, View _root, Button btnLogin,
      CheckBox privacyCheck, EditText smsCode, EditText mobilePhone, ImageButton btnCodeClear,
      ImageButton btnUserClear, TextView tvGetCode, TextView tvPrivacy2, TextView tvPrivacy4,
      TextView tvPwdLogin, TextView tvTitle) {
    // Reserves 9 observable field slots in ViewDataBinding. Slot indexes used by the concrete
    // binding must stay below 9.
    super(_bindingComponent, _root, 9);
    this.btnLogin = btnLogin;
    this.privacyCheck = privacyCheck;
    this.smsCode = smsCode;
    this.mobilePhone = mobilePhone;
    this.btnCodeClear = btnCodeClear;
    this.btnUserClear = btnUserClear;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy2 = tvPrivacy2;
    this.tvPrivacy4 = tvPrivacy4;
    this.tvPwdLogin = tvPwdLogin;
    this.tvTitle = tvTitle;
  }
}
