/*
 * Binds one fetal monitoring record to a list row. setRecordMonitorItem stores the item and marks
 * it dirty. The data binding framework later calls executeBindings, which turns the item's
 * hospital name, start and test times, status and doctor advice into text, colours and visibility
 * on the row's views. The dirtyFlags long is state shared across threads and guarded by
 * synchronizing on this object: setters and invalidateAll set bits, and executeBindings reads and
 * clears them in one locked step, then works only from its local copy. Status and advice each pick
 * one of several colours and strings through chained conditions.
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

import com.zaldebex.health.modules.my.data.RecordMonitorItem;

import utils.DateUtils;

public class MyFetalItemRecordListBindingImpl extends MyFetalItemRecordListBinding {

    /**
     * Maps view ids to slots 7 to 9 of the array that mapBindings fills, so those views are found
     * by id; the superclass takes slots 0 to 6, so these three views get no field.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 0 means the record item was replaced and bit 1 means a full invalidation. Any set bit
     * makes hasPendingBindings report true. Higher bits are only ever set on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131363280, 7);
        viewsWithIds.put(2131363128, 8);
        viewsWithIds.put(2131363066, 9);
    }

    public MyFetalItemRecordListBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the inflated view tree into a 10-slot array, with slots 7 to 9 located
        // through viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    private MyFetalItemRecordListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root layout. Slots 1 to 6 are, in order, the start time, status, hospital
        // name, test time, status mark and doctor advice texts; a wrong slot would cast or bind
        // the wrong view.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[0], (TextView) objArr[5], (TextView) objArr[6],
                (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[1]);
        // All bits stay set only until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to find each bound view.
        this.rootLayout.setTag((Object) null);
        this.doctorAdviceText.setTag((Object) null);
        this.statusMarkText.setTag((Object) null);
        this.testTimeText.setTag((Object) null);
        this.hospitalNameText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.startTimeText.setTag((Object) null);
        // setRootTag links the root view to this binding so the binding can be looked up from the
        // view; invalidateAll then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setRecordMonitorItem(@Nullable RecordMonitorItem recordMonitorItem) {
        this.recordMonitorItem = recordMonitorItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies listeners under id 13, the id that setVariable routes to this setter, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during the bind
            // sets fresh bits that cause another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordMonitorItem item = this.recordMonitorItem;
        // bits 0 and 1 mark a changed item or a full invalidation; the higher bits record which branch of each
        // status and advice condition was taken
        long itemChanged = flags & 3L;
        Integer status;
        String doctorAdvice;
        String testTimeString;
        boolean adviceHasTip;
        String startTimeString;
        boolean statusIsZero;
        boolean statusIsOne;
        String hospitalName;
        int markVisibility;
        int adviceVisibility;
        // With neither bit set nothing changed, every value takes the defaults in the else branch,
        // and no view is touched further down.
        if (itemChanged != 0L) {
            Long startTime;
            Long testTime;
            if (item != null) {
                hospitalName = item.getHospitalName();
                startTime = item.getStartTime();
                doctorAdvice = item.getDoctorAdvice();
                testTime = item.getTestTime();
                status = item.getStatus();
            } else {
                doctorAdvice = null;
                testTime = null;
                hospitalName = null;
                startTime = null;
                status = null;
            }
            // safeUnbox maps a null Long to 0, so a missing start time is formatted from 0; the
            // test time is passed boxed, null included.
            long startTimeValue = ViewDataBinding.safeUnbox(startTime);
            testTimeString = DateUtils.formatTestTime(testTime);
            int statusValue = ViewDataBinding.safeUnbox(status);
            // adviceHasTip is true when the advice contains the text of string resource
            // 2131952101. It decides the advice colour below, and its false branch leads to a
            // second check against string 2131952102.
            if (doctorAdvice != null) {
                adviceHasTip = doctorAdvice.contains(this.doctorAdviceText.getResources().getString(2131952101));
            } else {
                adviceHasTip = false;
            }
            if (itemChanged != 0L) {
                flags |= adviceHasTip ? 0x80000L : 0x40000L;
            }
            startTimeString = DateUtils.formatStartTime(startTimeValue);
            statusIsZero = statusValue == 0;
            statusIsOne = statusValue == 1;
            boolean statusIsMinusOne = statusValue == -1;
            // These bits record the branch of each status test. For status 1 the flags gain 4,
            // 0x10, 128, 0x200, 32768 and 1024, so the non-zero colour and label paths below run
            // with statusIsOne true.
            if ((flags & 3L) != 0L) {
                flags |= statusIsZero ? 8L | 0x20L : 4L | 0x10L;
            }
            if ((flags & 4L) != 0L) {
                flags |= statusIsOne ? 128L : 64L;
            }
            if ((flags & 0x10L) != 0L) {
                flags |= statusIsOne ? 0x200L : 0x100L;
            }
            if ((flags & 3L) != 0L) {
                flags |= statusIsOne ? 32768L : 16384L;
            }
            if ((flags & 3L) != 0L) {
                flags |= statusIsMinusOne ? 2048L : 1024L;
            }
            if ((flags & 0x100L) != 0L) {
                flags |= statusIsMinusOne ? 0x2000L : 0x1000L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The status mark shows only for status -1, and
            // the doctor advice only for status 1.
            markVisibility = statusIsMinusOne ? 0 : 8;
            adviceVisibility = statusIsOne ? 0 : 8;
        } else {
            startTimeString = null;
            doctorAdvice = null;
            testTimeString = null;
            hospitalName = null;
            status = null;
            // These values are never applied, because views are updated only when bit 0 or 1 is
            // set.
            markVisibility = 0;
            adviceHasTip = false;
            statusIsZero = false;
            statusIsOne = false;
            adviceVisibility = 0;
        }
        // Bit 4 means the status is not 0. Such a status gets colour 2131100631 when it is 1, and
        // colour 2131099758 otherwise, for example for 2 or -1.
        int otherStatusColor = (flags & 4L) != 0L
                ? ViewDataBinding.getColorFromResource(this.statusText, !statusIsOne ? 2131099758 : 2131100631)
                : 0;
        String statusString;
        // Bit 0x100 means the status is neither 0 nor 1. The status is read again from the item:
        // -1 selects string 2131952106, and any other value, for example 3, selects string
        // 2131952103.
        if ((flags & 0x100L) != 0L) {
            boolean isMinusOne = ViewDataBinding.safeUnbox(item != null ? item.getStatus() : status) == -1;
            if ((flags & 3L) != 0L) {
                flags |= isMinusOne ? 0x800L : 0x400L;
            }
            if ((flags & 0x100L) != 0L) {
                flags |= isMinusOne ? 0x2000L : 0x1000L;
            }
            statusString = this.statusText.getResources().getString(isMinusOne ? 2131952106 : 2131952103);
        } else {
            statusString = null;
        }
        // Bit 0x40000 means the advice lacks the first tip text. Only then is the second text
        // checked, choosing colour 2131099778 when it is found and 2131099772 otherwise, null
        // advice included.
        long adviceWithoutTip = flags & 0x40000L;
        int otherAdviceColor;
        if (adviceWithoutTip != 0L) {
            boolean adviceHasOtherTip;
            if (doctorAdvice != null) {
                adviceHasOtherTip = doctorAdvice.contains(this.doctorAdviceText.getResources().getString(2131952102));
            } else {
                adviceHasOtherTip = false;
            }
            if (adviceWithoutTip != 0L) {
                flags |= adviceHasOtherTip ? 131072L : 65536L;
            }
            otherAdviceColor = adviceHasOtherTip ? ViewDataBinding.getColorFromResource(this.doctorAdviceText, 2131099778)
                    : ViewDataBinding.getColorFromResource(this.doctorAdviceText, 2131099772);
        } else {
            otherAdviceColor = 0;
        }
        long bindFlags = 3L & flags;
        int statusColor;
        int adviceColor;
        if (bindFlags != 0L) {
            // Status 0 overrides the colour chosen above with 2131099778, and advice containing
            // the first tip text overrides its colour with 2131100631.
            statusColor = statusIsZero ? ViewDataBinding.getColorFromResource(this.statusText, 2131099778) : otherStatusColor;
            adviceColor = adviceHasTip ? ViewDataBinding.getColorFromResource(this.doctorAdviceText, 2131100631) : otherAdviceColor;
        } else {
            statusColor = 0;
            adviceColor = 0;
        }
        // For a non-zero status, status 1 replaces the label with string 2131952104, and other
        // values keep the string chosen under bit 0x100. For status 0 the label is cleared here
        // and then set from string 2131952105 on the next line.
        if ((flags & 0x10L) != 0L) {
            if (statusIsOne) {
                statusString = this.statusText.getResources().getString(2131952104);
            }
        } else {
            statusString = null;
        }
        String statusLabel = bindFlags != 0L
                ? statusIsZero ? this.statusText.getResources().getString(2131952105) : statusString
                : null;
        // Views are written only when the item changed or all bindings were invalidated, all in
        // one pass from the local values.
        if (bindFlags != 0L) {
            this.doctorAdviceText.setTextColor(adviceColor);
            this.doctorAdviceText.setVisibility(adviceVisibility);
            TextViewBindingAdapter.setText(this.doctorAdviceText, doctorAdvice);
            this.statusMarkText.setVisibility(markVisibility);
            TextViewBindingAdapter.setText(this.testTimeText, testTimeString);
            TextViewBindingAdapter.setText(this.hospitalNameText, hospitalName);
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
            TextViewBindingAdapter.setText(this.startTimeText, startTimeString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough because executeBindings treats bits 0 and 1 the same, so the
            // whole row is recomputed from the current item.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 13 is accepted, and its value is cast to RecordMonitorItem; any other
        // id returns false.
        if (13 != i) {
            return false;
        }
        setRecordMonitorItem((RecordMonitorItem) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field change callbacks never request a rebind.
        return false;
    }
}
