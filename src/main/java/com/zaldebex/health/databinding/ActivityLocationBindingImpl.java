/*
 * Concrete binding that walks the layout with mapBindings into a three-slot array but passes only
 * the component and root to the base class. It clears the root's tag, tags the root with this
 * binding and marks it dirty. Since nothing is bound, executeBindings just resets the dirty flag.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityLocationBindingImpl extends ActivityLocationBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Two ids fill slots 1 and 2, which are looked up during mapping even though neither is passed
    // to the base class.
    sViewsWithIds.put(2131361933, 1);
    sViewsWithIds.put(2131362978, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityLocationBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 3 is the root plus two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Only slot 0, the LinearLayout root, is used after this point.
    super(bindingComponent, root);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind, so pending bindings are reported until executeBindings
    // runs.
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
      // Returns true for any id without storing anything.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flag, which is the only work a rebind performs.
      mDirtyFlags = 0;
    }
  }
}
