/*
 * Concrete binding that maps two ids into slots 1 and 2 and passes them to the base class as the
 * frame container and the title layout. The LinearLayout root in slot 0 has its tag cleared, and
 * then the binding tags the root and marks itself dirty. A rebind only zeroes the dirty flag,
 * since there are no variables.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.lib_base.widgets.TitleLayout;

public class CommonActivityWebBindingImpl extends CommonActivityWebBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the title layout and slot 2 the frame, which is the reverse of the base
    // constructor's parameter order.
    sViewsWithIds.put(2131362926, 1);
    sViewsWithIds.put(2131362324, 2);
  }

  public long mDirtyFlags = -1L;

  public CommonActivityWebBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 3 is the root plus two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CommonActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 2 goes first as the frame and slot 1 second as the title layout; swapping them would
    // fail the casts.
    super(bindingComponent, root,
        (FrameLayout) bindings[2], (TitleLayout) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Returns true for any id and keeps no value.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No expressions exist, so a rebind is just this reset.
      mDirtyFlags = 0;
    }
  }
}
