/*
 * Binds one jaundice record to a list row. Setting the record marks the binding dirty and requests
 * a rebind. executeBindings later copies the record's account name, baby name, baby age, monitor
 * time and doctor advice into text views. From the numeric status it also derives the status text,
 * the status colour and whether the doctor-advice views are shown. Dirty bits live in mDirtyFlags
 * under the instance lock: 0x1 means the record was replaced and 0x2 means everything is invalid,
 * and either one makes the pass rewrite every bound view.
 */
package com.zaldebex.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldebex.health.modules.my.data.RecordJaundiceItem;

public class MyJaundiceItemRecordListBindingImpl extends MyJaundiceItemRecordListBinding {

    /**
     * Maps layout view ids to binding-array slots 9 to 12, so mapBindings can place views that
     * have ids but no expressions; slots 0 to 8 are filled from the bound views' own binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362995, 9);
        sViewsWithIds.put(2131363130, 10);
        sViewsWithIds.put(2131363140, 11);
        sViewsWithIds.put(2131363066, 12);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2
     * before any bind pass runs.
     */
    public long mDirtyFlags = -1L;

    public MyJaundiceItemRecordListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree under root and fills a 13-slot array, and the private
        // constructor casts by slot number, so slot order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private MyJaundiceItemRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // mapBindings locates bound views by their tags, so the tags are cleared once the views
        // are held in fields.
        this.clRoot.setTag(null);
        this.tvDoctorAdvice.setTag(null);
        this.tvDoctorAdviceLabel.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvDoctorAdviceHint.setTag(null);
        this.tvMonitorTime.setTag(null);
        this.tvBabyAge.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, so the row is written even if no record is ever set; with
        // a null record every text is set to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it overwrites rather than ORs, because a full
                // rebind covers any bits that were already pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits left over from a previous pass, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the generated id for the record variable; any other id returns false, so the
        // caller knows this binding did not take it.
        if (12 == variableId) {
            setRecordJaundiceItem((RecordJaundiceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRecordJaundiceItem(@Nullable RecordJaundiceItem RecordJaundiceItem) {
        // The record is stored before the bit is set, so the pass that sees 0x1 reads the new
        // record.
        this.mRecordJaundiceItem = RecordJaundiceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not registered as observable here, so field edits inside it never mark the
        // binding dirty; only replacing it with the setter does.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordJaundiceItem recordJaundiceItem = mRecordJaundiceItem;
        String recordJaundiceItemAccountName;
        String recordJaundiceItemDoctorAdvice;
        String recordJaundiceItemMonitorTime;
        String recordJaundiceItemBabyName;
        String recordJaundiceItemBabyAge;
        boolean statusIsZero;
        boolean statusIsOne;
        int doctorAdviceVisibility;

        // 0x3 covers both a replaced record and invalidate-all, which are the only bits that lead
        // to reading the record.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer recordJaundiceItemStatus;
            if (recordJaundiceItem != null) {
                recordJaundiceItemAccountName = recordJaundiceItem.getAccountName();
                recordJaundiceItemDoctorAdvice = recordJaundiceItem.getDoctorAdvice();
                recordJaundiceItemStatus = recordJaundiceItem.getStatus();
                recordJaundiceItemBabyName = recordJaundiceItem.getBabyName();
                recordJaundiceItemBabyAge = recordJaundiceItem.getBabyAge();
                recordJaundiceItemMonitorTime = recordJaundiceItem.getMonitorTime();
            } else {
                recordJaundiceItemMonitorTime = null;
                recordJaundiceItemAccountName = null;
                recordJaundiceItemDoctorAdvice = null;
                recordJaundiceItemStatus = null;
                recordJaundiceItemBabyName = null;
                recordJaundiceItemBabyAge = null;
            }
            // safeUnbox turns a null status into 0, so a null record or a missing status is shown
            // the same way as status 0.
            int status = ViewDataBinding.safeUnbox(recordJaundiceItemStatus);
            statusIsOne = status == 1;
            statusIsZero = status == 0;
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= statusIsOne ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= statusIsOne ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= statusIsOne ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Status 0 sets 0x8 and 0x20; any other status sets 0x4 and 0x10, which the lines
                // below test before loading the non-zero text and colour.
                if (statusIsZero) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // The doctor advice, its label and its hint are shown only when the status is exactly
            // 1. For example, status 2 gets GONE.
            doctorAdviceVisibility = statusIsOne ? View.VISIBLE : View.GONE;
        } else {
            recordJaundiceItemMonitorTime = null;
            recordJaundiceItemAccountName = null;
            doctorAdviceVisibility = 0;
            statusIsZero = false;
            recordJaundiceItemDoctorAdvice = null;
            statusIsOne = false;
            recordJaundiceItemBabyName = null;
            recordJaundiceItemBabyAge = null;
        }
        // text and colour for a non-zero status, picked by whether the status is 1
        String statusResultText = (dirtyFlags & 0x4L) != 0 ? this.tvStatus.getResources().getString(statusIsOne ? 2131952104 : 2131952103) : null;
        int statusResultColor = (dirtyFlags & 0x10L) != 0 ? ViewDataBinding.getColorFromResource(this.tvStatus, statusIsOne ? 2131100631 : 2131099758) : 0;
        long itemChanged = dirtyFlags & 0x3L;
        int statusColor;
        String statusText;
        if (itemChanged != 0) {
            // Status 0 takes its own text and colour here. Otherwise the non-zero pair applies:
            // status 1 uses the first resource of each choice above, and status 2 uses the second.
            statusText = statusIsZero ? this.tvStatus.getResources().getString(2131952105) : statusResultText;
            statusColor = statusIsZero ? ViewDataBinding.getColorFromResource(this.tvStatus, 2131099778) : statusResultColor;
        } else {
            statusColor = 0;
            statusText = null;
        }
        // Views are written only when a record-related bit is set, so a pass without those bits
        // leaves the row as it was.
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.tvDoctorAdvice, recordJaundiceItemDoctorAdvice);
            this.tvDoctorAdvice.setVisibility(doctorAdviceVisibility);
            this.tvDoctorAdviceLabel.setVisibility(doctorAdviceVisibility);
            TextViewBindingAdapter.setText(this.tvBabyName, recordJaundiceItemBabyName);
            this.tvDoctorAdviceHint.setVisibility(doctorAdviceVisibility);
            TextViewBindingAdapter.setText(this.tvMonitorTime, recordJaundiceItemMonitorTime);
            TextViewBindingAdapter.setText(this.tvBabyAge, recordJaundiceItemBabyAge);
            TextViewBindingAdapter.setText(this.tvAccountName, recordJaundiceItemAccountName);
            this.tvStatus.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
    }
}
