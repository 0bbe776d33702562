/*
 * Binds one reminder list row: its layout, a label and three value texts. They are filled from the
 * RemainderListItem passed to setItem and read back through getItem.
 */
package com.zaldebex.health.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldebex.health.modules.remainder.data.RemainderListItem;

public abstract class RemainderItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout remainderItemLayout;

  @NonNull
  public final TextView remainderItemLabel;

  @NonNull
  public final TextView remainderItemTaskValue;

  @NonNull
  public final TextView remainderItemTaskValueDetail;

  @NonNull
  public final TextView remainderItemValue;

  /**
   * This field is public, unlike the other bindings' bound fields, so outside code can read or
   * overwrite it directly. A direct write skips whatever setItem does.
   */
  @Bindable
  public RemainderListItem mItem;

  /**
   * The constructor is public too, so this abstract binding can be subclassed from any package.
   */
  public RemainderItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout remainderItemLayout, TextView remainderItemLabel,
      TextView remainderItemTaskValue, TextView remainderItemTaskValueDetail,
      TextView remainderItemValue) {
    super(_bindingComponent, _root, 0);
    this.remainderItemLayout = remainderItemLayout;
    this.remainderItemLabel = remainderItemLabel;
    this.remainderItemTaskValue = remainderItemTaskValue;
    this.remainderItemTaskValueDetail = remainderItemTaskValueDetail;
    this.remainderItemValue = remainderItemValue;
  }

  public abstract void setItem(@Nullable RemainderListItem item);

  /**
   * Returns null until an item is set.
   */
  @Nullable
  public RemainderListItem getItem() {
    return mItem;
  }
}
