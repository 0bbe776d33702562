/*
 * Concrete binding that maps two view ids into slots 1 and 2 and passes slot 2 to the base class
 * as the bottom navigation view. The root LinearLayout in slot 0 has its tag cleared and is then
 * tagged with this binding. A single dirty bit drives the rebind cycle, and because no variables
 * are bound, executeBindings only clears it.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362320, 1);
    // Slot 2 holds the navigation view read in the constructor; slot 1 is mapped but not kept.
    sViewsWithIds.put(2131361925, 2);
  }

  public long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 3 is the root plus two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The cast throws ClassCastException if the view at slot 2 is not a BottomNavigationView.
    super(bindingComponent, root,
        (BottomNavigationView) bindings[2]);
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
      // Any id counts as set, and nothing is stored.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Zeroing the flag makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
