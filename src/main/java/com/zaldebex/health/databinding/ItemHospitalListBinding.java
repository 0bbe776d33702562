/*
 * Declares the four views and the bindable HospitalItemInfo of a hospital list row: a rounded
 * cover image and text views for the address, the distance and the name. The generated subclass
 * implements setHospitalItemInfo by storing the item and requesting a rebind that fills these
 * views.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.hospital.data.HospitalItemInfo;
import com.zaldebex.health.widgets.RoundedImageView;

public abstract class ItemHospitalListBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView nameText;

  /**
   * Assigning this field directly sets no dirty bit and so does not rebind.
   */
  @Bindable
  public HospitalItemInfo hospitalItemInfo;

  public ItemHospitalListBinding(Object _bindingComponent, View _root,
      RoundedImageView coverImage, TextView addressText, TextView distanceText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.coverImage = coverImage;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.nameText = nameText;
  }

  public abstract void setHospitalItemInfo(@Nullable HospitalItemInfo hospitalItemInfo);
}
