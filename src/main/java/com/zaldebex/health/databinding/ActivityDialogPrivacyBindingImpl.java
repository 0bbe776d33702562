/*
 * Concrete binding for the dialog: it maps seven ids into an eight-slot array and passes three
 * text views from slots 7, 3 and 6 to the base class. The constructor then clears the root's tag,
 * tags the root with this binding and marks everything dirty. A rebind only zeroes the dirty flag,
 * since no variables or observable fields exist.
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

public class ActivityDialogPrivacyBindingImpl extends ActivityDialogPrivacyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    // Ids come from three sources here: a kit's R class, a material library R class and plain
    // ints, each placed into its own slot from 1 to 7.
    sViewsWithIds.put(com.google.android.material.R.id.scrollView, 2);
    sViewsWithIds.put(2131363036, 3);
    sViewsWithIds.put(2131363342, 4);
    sViewsWithIds.put(2131363341, 5);
    sViewsWithIds.put(2131363267, 6);
    sViewsWithIds.put(com.netease.yunxin.kit.contactkit.ui.R.id.tv_cancel, 7);
  }

  public long mDirtyFlags = -1L;

  public ActivityDialogPrivacyBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 8 is the root in slot 0 plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityDialogPrivacyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slots 1, 2, 4 and 5 are resolved by mapBindings but are not kept as fields.
    super(bindingComponent, root,
        (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules a rebind, so hasPendingBindings is true until executeBindings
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
      // Any id returns true, and no value is stored.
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
