/*
 * Concrete binding that maps six view ids into a seven-slot array and passes five text views to
 * the superclass, from slots 5, 3, 6, 4 and 2 in that order. Slot 1 is found but not passed. After
 * construction the root's tag is cleared and the binding is tagged on the root. A single dirty bit
 * records pending work, and executeBindings resets it without touching any view.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.netease.yunxin.kit.conversationkit.ui.R;

public class ActivityDialogUpdateBindingImpl extends ActivityDialogUpdateBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    // Slot numbers here must agree with the indexes read in the constructor; renumbering one side
    // without the other would cast the wrong view.
    sViewsWithIds.put(2131363297, 2);
    sViewsWithIds.put(2131363036, 3);
    sViewsWithIds.put(2131363267, 4);
    sViewsWithIds.put(com.netease.yunxin.kit.contactkit.ui.R.id.tv_cancel, 5);
    sViewsWithIds.put(2131363095, 6);
  }

  public long mDirtyFlags = -1L;

  public ActivityDialogUpdateBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 7 is the root plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityDialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The superclass receives the views positionally, so swapping two of these indexes would
    // silently switch which text view each field holds.
    super(bindingComponent, root,
        (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks bit 0x1 and requests a rebind.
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
      // Reports every id as accepted and keeps nothing.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The rebind only resets the flag.
      mDirtyFlags = 0;
    }
  }
}
