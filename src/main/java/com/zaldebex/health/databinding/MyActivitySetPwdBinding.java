/*
 * Declares the view fields of the set-password screen and a bindable MySetPwdViewModel. The views
 * are the confirm button, four edit texts, five image buttons and the text view for requesting an
 * SMS code. The constructor only stores the views it is given, and a subclass supplies them from
 * the inflated layout.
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

import com.zaldebex.health.modules.my.viewmodel.MySetPwdViewModel;

public abstract class MyActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button sureButton;

  @NonNull
  public final EditText smsCodeEdit;

  @NonNull
  public final EditText mobilePhoneEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText surePasswordEdit;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton codeClearButton;

  @NonNull
  public final ImageButton userClearButton;

  @NonNull
  public final ImageButton passClearButton;

  @NonNull
  public final ImageButton surePassClearButton;

  @NonNull
  public final TextView getSmsCodeView;

  @Bindable
  public MySetPwdViewModel mViewModel;

  public MyActivitySetPwdBinding(Object _bindingComponent, View _root, Button sureButton, EditText smsCodeEdit, EditText mobilePhoneEdit, EditText passwordEdit, EditText surePasswordEdit, ImageButton ibBack, ImageButton codeClearButton, ImageButton userClearButton, ImageButton passClearButton, ImageButton surePassClearButton, TextView getSmsCodeView) {
    // Reserves 12 local slots for observable fields that a subclass may register.
    super(_bindingComponent, _root, 12);
    this.sureButton = sureButton;
    this.smsCodeEdit = smsCodeEdit;
    this.mobilePhoneEdit = mobilePhoneEdit;
    this.passwordEdit = passwordEdit;
    this.surePasswordEdit = surePasswordEdit;
    this.ibBack = ibBack;
    this.codeClearButton = codeClearButton;
    this.userClearButton = userClearButton;
    this.passClearButton = passClearButton;
    this.surePassClearButton = surePassClearButton;
    this.getSmsCodeView = getSmsCodeView;
  }
}
