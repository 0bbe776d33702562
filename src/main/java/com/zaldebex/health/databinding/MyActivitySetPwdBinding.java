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

/**
 * Base class for the set-password layout, exposing eleven views and a bindable MySetPwdViewModel.
 */
public abstract class MyActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText oldPwdEdit;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final EditText confirmPwdEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageButton oldPwdToggle;

  @NonNull
  public final ImageButton newPwdToggle;

  @NonNull
  public final ImageButton confirmPwdToggle;

  @NonNull
  public final ImageButton clearOldPwdButton;

  @NonNull
  public final ImageButton clearNewPwdButton;

  @NonNull
  public final TextView tipText;

  @Bindable
  public MySetPwdViewModel mViewModel;

  public MyActivitySetPwdBinding(Object _bindingComponent, View _root, Button submitButton,
      EditText oldPwdEdit, EditText newPwdEdit, EditText confirmPwdEdit, EditText codeEdit,
      ImageButton oldPwdToggle, ImageButton newPwdToggle, ImageButton confirmPwdToggle,
      ImageButton clearOldPwdButton, ImageButton clearNewPwdButton, TextView tipText) {
    // Registers 12 local observable slots for field-change tracking.
    super(_bindingComponent, _root, 12);
    this.submitButton = submitButton;
    this.oldPwdEdit = oldPwdEdit;
    this.newPwdEdit = newPwdEdit;
    this.confirmPwdEdit = confirmPwdEdit;
    this.codeEdit = codeEdit;
    this.oldPwdToggle = oldPwdToggle;
    this.newPwdToggle = newPwdToggle;
    this.confirmPwdToggle = confirmPwdToggle;
    this.clearOldPwdButton = clearOldPwdButton;
    this.clearNewPwdButton = clearNewPwdButton;
    this.tipText = tipText;
  }
}
