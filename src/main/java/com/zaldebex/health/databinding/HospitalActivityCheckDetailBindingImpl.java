/*
 * Binds a CheckReminderInfo to a layout of twenty views, of which only the status TextView changes
 * with data: its background drawable depends on whether the info's status equals 2. setVariable
 * stores the info and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the lock, then rebuilds the background when either bit is set. The
 * other views are only type-checked once in the constructor.
 */
package com.zaldebex.health.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zaldebex.health.modules.hospital.data.CheckReminderInfo;
import com.zaldebex.lib_base.widgets.TitleLayout;
import com.netease.yunxin.kit.conversationkit.ui.R;

public class HospitalActivityCheckDetailBindingImpl extends HospitalActivityCheckDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 2 through 19; slot 0 (the root LinearLayout) and slot 1 (the
        // status view) are not in the table, and the constructor clears the tags of both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362926, 2);
        sViewsWithIds.put(2131363305, 3);
        sViewsWithIds.put(2131363007, 4);
        sViewsWithIds.put(2131362048, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131363284, 7);
        sViewsWithIds.put(2131363045, 8);
        sViewsWithIds.put(2131363044, 9);
        sViewsWithIds.put(2131363280, 10);
        sViewsWithIds.put(2131363273, 11);
        sViewsWithIds.put(2131362466, 12);
        sViewsWithIds.put(2131363010, 13);
        sViewsWithIds.put(2131363328, 14);
        sViewsWithIds.put(2131363011, 15);
        sViewsWithIds.put(2131363008, 16);
        sViewsWithIds.put(2131363327, 17);
        sViewsWithIds.put(2131363009, 18);
        sViewsWithIds.put(2131361940, 19);
    }

    public HospitalActivityCheckDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private HospitalActivityCheckDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Constructor arguments come from slot 12 (icon), slot 1 (statusView) and slot 11
        // (contentText), in the order the superclass expects.
        super(bindingComponent, root
            , (ImageView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // Type checks for the views that have no field
        Button button = (Button) bindings[19];
        ConstraintLayout layout = (ConstraintLayout) bindings[5];
        TitleLayout titleLayout = (TitleLayout) bindings[2];
        TextView textView4 = (TextView) bindings[4];
        TextView textView16 = (TextView) bindings[16];
        TextView textView18 = (TextView) bindings[18];
        TextView textView13 = (TextView) bindings[13];
        TextView textView15 = (TextView) bindings[15];
        TextView textView9 = (TextView) bindings[9];
        TextView textView8 = (TextView) bindings[8];
        TextView textView10 = (TextView) bindings[10];
        TextView titleText = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[3];
        View view17 = (View) bindings[17];
        View view14 = (View) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; executeBindings tests the mask 0x3, so either this
                // bit or the variable bit 0x1 triggers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (11 == variableId) {
            this.mCheckReminderInfo = (CheckReminderInfo) variable;
            synchronized(this) {
                // Set under the lock because executeBindings reads and clears the same word there.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock means a setVariable that runs during
        // binding sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckReminderInfo checkReminderInfo = mCheckReminderInfo;
        Integer checkReminderInfoStatus = null;
        Drawable statusBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null info leaves status null, and safeUnbox turns null into 0, so it counts as
                // not 2: status 2 picks the first drawable, while null or 5 picks the second.
                if (checkReminderInfo != null) {
                    checkReminderInfoStatus = checkReminderInfo.getStatus();
                }

                // status 2 selects a different background drawable
                boolean statusIsTwo = ViewDataBinding.safeUnbox(checkReminderInfoStatus) == 2;
                // Records the branch as bit 0x8 for status 2 or 0x4 otherwise; these bits live
                // only in the local copy, not in mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(statusIsTwo) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                Context statusViewContext = this.statusView.getContext();
                int backgroundRes = statusIsTwo ? 2131230916 : 2131230934;
                // Loaded through AppCompatResources with the status view's own context.
                statusBackground = AppCompatResources.getDrawable(statusViewContext, backgroundRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Applied under the same 0x3 mask, so a freshly created binding or a newly set info
            // refreshes the background.
            ViewBindingAdapter.setBackground(this.statusView, statusBackground);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
