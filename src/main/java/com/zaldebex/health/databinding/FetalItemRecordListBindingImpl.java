/*
 * Binds one row of a monitoring record list from a MonitorItemInfo: start time, test time,
 * hospital name, and a status label whose text and color depend on the numeric status. setItemInfo
 * stores the item and sets bit 0x1. executeBindings then reads the item once, formats both times
 * and picks the status resources through extra bits that exist only in its local copy of the
 * flags. Status 0 selects one color and string, 1 another, and any other value a third.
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

import com.zaldebex.health.modules.fetalHeart.data.MonitorItemInfo;

import utils.DateUtils;

public class FetalItemRecordListBindingImpl extends FetalItemRecordListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 come from view ids. Slots 0 to 4 are the bound views, with slot 0 the row's
        // ConstraintLayout passed as layoutItem.
        sViewsWithIds.put(2131363280, 5);
        sViewsWithIds.put(2131363128, 6);
        sViewsWithIds.put(2131363066, 7);
        sViewsWithIds.put(2131363000, 8);
    }

    public FetalItemRecordListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FetalItemRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.layoutItem.setTag(null);
        this.tvTestTime.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 13 is accepted, and it goes through setItemInfo; other ids return
        // false.
        if (13 == variableId) {
            setItemInfo((MonitorItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemInfo(@Nullable MonitorItemInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MonitorItemInfo itemInfo = mItemInfo;
        int itemInfoStatus = 0;
        boolean itemInfoStatusIsZero = false;
        boolean itemInfoStatusIsOne = false;
        String itemInfoHospitalName = null;
        String testTimeText = null;
        String startTimeText = null;
        int statusColor = 0;
        String statusText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                Long itemInfoStartTime = null;
                Long itemInfoTestTime = null;
                Integer itemInfoGetStatus = null;

                if (itemInfo != null) {
                    // read itemInfo.startTime
                    itemInfoStartTime = itemInfo.getStartTime();
                    // read itemInfo.hospitalName
                    itemInfoHospitalName = itemInfo.getHospitalName();
                    // read itemInfo.testTime
                    itemInfoTestTime = itemInfo.getTestTime();
                    // read itemInfo.status
                    itemInfoGetStatus = itemInfo.getStatus();
                }
                // A null item or a null start time unboxes to 0 before formatStartTime, while the
                // test time is passed boxed and may be null.
                long startTime = ViewDataBinding.safeUnbox(itemInfoStartTime);
                testTimeText = DateUtils.formatTestTime(itemInfoTestTime);
                // A null status also unboxes to 0, so a row with no item shows the status 0 label
                // and color.
                itemInfoStatus = ViewDataBinding.safeUnbox(itemInfoGetStatus);
                startTimeText = DateUtils.formatStartTime(startTime);

                // Bits 0x8 and 0x80 mark the status 0 path, and 0x4 and 0x40 the other path. They
                // are set only in the local copy, never in mDirtyFlags, and decide which resources
                // are fetched below.
                itemInfoStatusIsZero = itemInfoStatus == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoStatusIsZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // status other than 0: color and text depend on whether it is 1
        if ((dirtyFlags & 0x44L) != 0) {
                // For example, status 2 gives false, so the color comes from 2131099758 and the
                // text from 2131952103; status 1 picks 2131100631 and 2131952104.
                itemInfoStatusIsOne = itemInfoStatus == 1;
            if((dirtyFlags & 0x4L) != 0) {
                if(itemInfoStatusIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(itemInfoStatusIsOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                statusColor = ViewDataBinding.getColorFromResource(this.tvStatus, itemInfoStatusIsOne ? 2131100631 : 2131099758);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                statusText = this.tvStatus.getResources().getString(itemInfoStatusIsOne ? 2131952104 : 2131952103);
            }
        }
        // For status 0 the 0x44 block is skipped, so statusText stays null and both color and text
        // come from this branch.
        String statusDisplayText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemInfoStatusIsZero) {
                statusColor = ViewDataBinding.getColorFromResource(this.tvStatus, 2131099778);
            }
            statusDisplayText = itemInfoStatusIsZero ? this.tvStatus.getResources().getString(2131952105) : statusText;
        }
        else {
            // Without bits 0x3 nothing is written below, so this 0 never reaches the view.
            statusColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTestTime, testTimeText);
            TextViewBindingAdapter.setText(this.tvHospitalName, itemInfoHospitalName);
            // Color and text are both set on every pass after an item change, so a row bound to a
            // new item never keeps the old status color.
            this.tvStatus.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.tvStatus, statusDisplayText);
            TextViewBindingAdapter.setText(this.tvStartTime, startTimeText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
