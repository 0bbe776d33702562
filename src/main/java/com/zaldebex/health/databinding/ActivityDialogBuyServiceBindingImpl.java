/*
 * Concrete binding that walks the dialog layout once with mapBindings and fills a six-slot array:
 * the root sits in slot 0 and the five mapped ids sit in slots 1 to 5. Four of those slots are
 * passed to the base class, and the root's tag is then cleared. A single dirty bit drives the
 * rebind cycle, and because no variables are bound, executeBindings only resets that flag.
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

public class ActivityDialogBuyServiceBindingImpl extends ActivityDialogBuyServiceBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // view ids and their slots in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    // Five ids go into slots 1 to 5; one comes from an imported R class, one from a second kit's R
    // class, and the rest are plain int ids.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(2131363336, 2);
    sViewsWithIds.put(2131363343, 3);
    sViewsWithIds.put(com.netease.yunxin.kit.contactkit.ui.R.id.tv_cancel, 4);
    sViewsWithIds.put(2131363267, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityDialogBuyServiceBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Array size 6 is the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityDialogBuyServiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 4 becomes cancelText, slot 5 buyText, slot 1 titleText and slot 3 the divider; slot 2
    // is resolved but not handed on.
    super(bindingComponent, root,
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and calls requestRebind, which schedules executeBindings for later.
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
      // Every id is reported as set, and no value is kept.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
}
