/*
 * Base binding type exposing a frame container and a title layout widget from the inflated layout.
 * The subclass resolves both and passes them in frame-then-title order, and they are kept in final
 * fields.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.lib_base.widgets.TitleLayout;

public abstract class CommonActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TitleLayout titleLayout;

  public CommonActivityWebBinding(Object _bindingComponent, View _root,
      FrameLayout contentFrame, TitleLayout titleLayout) {
    super(_bindingComponent, _root, 0);
    this.contentFrame = contentFrame;
    this.titleLayout = titleLayout;
  }
}
