/*
 * Base binding type for a list item layout with an icon image and an expandable text view. The
 * subclass resolves both from the inflated item and passes them in image-then-text order.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.widgets.expand.ExpandableTextView;

public abstract class DialogItemHighRiskFactorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ExpandableTextView factorsText;

  public DialogItemHighRiskFactorsBinding(Object _bindingComponent, View _root,
      ImageView iconImage, ExpandableTextView factorsText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.factorsText = factorsText;
  }
}
