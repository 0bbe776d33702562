/*
 * Concrete binding for a monitor screen: it maps 25 view ids into a 26-slot array and passes 16 of
 * the resolved views, as buttons, layouts, a custom move view, a title layout, text views and a
 * plain view, positionally to the superclass. Slots 2, 3, 4, 6, 7, 9, 11, 18 and 20 are resolved
 * but not passed on. Unlike the other bindings here, setVariable accepts only id 16 and casts its
 * value to the monitor view model type. Invalidation uses bit 0x2 rather than 0x1, and
 * executeBindings still just clears the dirty flag.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.health.modules.fetalHeart.view.MonitorMoveView;
import com.zaldebex.health.modules.fetalHeart.viewmodel.FetalMonitorViewModel2;
import com.zaldebex.lib_base.widgets.TitleLayout;

public class FetalActivityMonitorBindingImpl extends FetalActivityMonitorBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 25 in order, and each must match the index the constructor reads
    // for the same view.
    sViewsWithIds.put(2131362926, 1);
    sViewsWithIds.put(2131362061, 2);
    sViewsWithIds.put(2131362304, 3);
    sViewsWithIds.put(2131362305, 4);
    sViewsWithIds.put(2131362621, 5);
    sViewsWithIds.put(2131363351, 6);
    sViewsWithIds.put(2131363280, 7);
    sViewsWithIds.put(2131363274, 8);
    sViewsWithIds.put(2131363041, 9);
    sViewsWithIds.put(2131363040, 10);
    sViewsWithIds.put(2131362050, 11);
    sViewsWithIds.put(2131362106, 12);
    sViewsWithIds.put(2131363286, 13);
    sViewsWithIds.put(2131363285, 14);
    sViewsWithIds.put(2131363287, 15);
    sViewsWithIds.put(2131362062, 16);
    sViewsWithIds.put(2131363090, 17);
    sViewsWithIds.put(2131363089, 18);
    sViewsWithIds.put(2131363106, 19);
    sViewsWithIds.put(2131363105, 20);
    sViewsWithIds.put(2131363324, 21);
    sViewsWithIds.put(2131361939, 22);
    sViewsWithIds.put(2131363073, 23);
    sViewsWithIds.put(2131361936, 24);
    sViewsWithIds.put(2131361937, 25);
  }

  /**
   * Begins with all bits set; the constructor's invalidateAll call then narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;

  public FetalActivityMonitorBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 26 is the root in slot 0 plus the 25 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  private FetalActivityMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments are positional and typed, so a changed index or reordered argument either throws
    // ClassCastException or binds the wrong view to a field.
    super(bindingComponent, root,
        (Button) bindings[24], (Button) bindings[25], (Button) bindings[22], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[12], (MonitorMoveView) bindings[5], (TitleLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[15], (View) bindings[21]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Sets bit 0x2, so hasPendingBindings reports true until executeBindings zeroes the flag.
      mDirtyFlags = 0x2L;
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the binding variable id of the monitor view model
    if (16 == variableId) {
      // The cast is checked at run time: null passes, and an object of any other type throws
      // ClassCastException.
      FetalMonitorViewModel2 monitorViewModel = (FetalMonitorViewModel2) variable;
    }
    else {
      // Any other id returns false, which tells the caller this binding does not take that
      // variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Only the flag is reset; no view is updated during the rebind.
      mDirtyFlags = 0;
    }
  }
}
