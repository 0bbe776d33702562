/*
 * Declares the views and the bindable AppFunctionVo of an icon item layout. Callers reach
 * rootLayout, iconImage and nameText by field and set the item through setAppFunctionVo, which the
 * Impl subclass implements by storing it and scheduling a rebind.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.hospital.data.AppFunctionVo;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class HospitalItemIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * The subclass setter writes this field; assigning it directly sets no dirty bit and so does not
   * rebind.
   */
  @Bindable
  public AppFunctionVo appFunctionVo;

  public HospitalItemIconBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RoundedImageView iconImage,
      TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
  }

  public abstract void setAppFunctionVo(@Nullable AppFunctionVo appFunctionVo);
}
