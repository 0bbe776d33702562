/*
 * Concrete binding for the list item: it maps four ids into a five-slot array and passes slot 3 as
 * the image and slot 2 as the expandable text to the base class. Unlike most layouts here, the
 * root in slot 0 is a ConstraintLayout, and its tag is cleared before the binding tags it. A
 * single dirty bit records pending work, and executeBindings only clears it.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zaldebex.health.widgets.expand.ExpandableTextView;

public class DialogItemHighRiskFactorsBindingImpl extends DialogItemHighRiskFactorsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363353, 1);
    // Slot 2 is read as the expandable text and slot 3 as the image; slots 1 and 4 are mapped but
    // not kept.
    sViewsWithIds.put(2131363036, 2);
    sViewsWithIds.put(2131362455, 3);
    sViewsWithIds.put(2131363324, 4);
  }

  public long mDirtyFlags = -1L;

  public DialogItemHighRiskFactorsBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 5 is the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DialogItemHighRiskFactorsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The order here is image first, then text, which matches the base constructor's parameters.
    super(bindingComponent, root,
        (ImageView) bindings[3], (ExpandableTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and requests a rebind.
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
      // Every id is reported as accepted.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Resets the flag, which is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
