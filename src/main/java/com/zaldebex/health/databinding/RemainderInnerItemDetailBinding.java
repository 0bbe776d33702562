/*
 * Declares the typed fields for a reminder detail item: one ImageView and one TextView, set by the
 * implementation subclass.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RemainderInnerItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public RemainderInnerItemDetailBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView textView) {
    // 0 means there are no observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
